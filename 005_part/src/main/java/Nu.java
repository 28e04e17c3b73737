/*
 * Applet playing tic-tac-toe against random moves on a 300 by 300 board of 100-pixel cells. vali
 * holds the nine cells row by row: 0 is empty, 1 is the player and 2 is the applet, and each value
 * also indexes the images 0.jpg to 2.jpg. mouseDown places both moves and calls konec after each
 * one; konec reports a win or draw and clears the board.
 */
import java.applet.Applet;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class Nu extends Applet {
int column, row, cell, kount, n;
int vali[];
  Image pic[];
  public void init(){
    n = 0; 
    vali = new int[9];	          
	  pic = new Image[3];
    for (int i=0; i<=2; i++){
			  pic[i] = getImage(getDocumentBase(),i+".jpg");
     }
    for (int i=0; i<=8; i++){
	  vali[i] = 0;
    }
    }

  public void konec(){
	kount = 0;
    // Lines are checked for the player (a=1) first; a player win sets a to 5, ending the loop
    // before the applet is checked.
    for(int a=1; a<=2; a++) {
        	if(vali[0] == a & vali[1] == a & vali[2] == a) {
              	kount = a;
            	}
        	if(vali[0] == a & vali[4] == a & vali[8] == a) {
              	kount = a;
            	}
        	if(vali[0] == a & vali[3] == a & vali[6] == a) {
              	kount = a;
            	}
        	if(vali[1] == a & vali[4] == a & vali[7] == a) {
              	kount = a;
            	}
        	if(vali[2] == a & vali[5] == a & vali[8] == a) {
              	kount = a;
            	}
        	if(vali[3] == a & vali[4] == a & vali[5] == a) {
              	kount = a;
            	}
        	if(vali[2] == a & vali[4] == a & vali[6] == a) {
        		kount = a;
        	}
        	if(vali[6] == a & vali[7] == a & vali[8] == a) {
        		kount = a;
        	}
        	if(a == 1){
	      		if(kount == 1){ 
	      			showStatus("You won last game!"); a=5;
			} 
			else kount=0;}
            if(kount == 2){ 
                showStatus("I won last game!");
            }
       }
       
       if (kount != 0) // initsialiseerime siis mänguruudu uueks mänguks
      	  for (int a=0; a<=8; a++){
	     vali[a] = 0; n=0;
          }

        // n counts the marks placed, so 9 with no winner is a draw.
        if(kount == 0 & n == 9) {
           	showStatus("A draw");
		// initsialiseerime mänguruudu uueks mänguks
           	  for (int a=0; a<=8; a++){
	       	     vali[a] = 0; n=0;
          	  }
           	return;
         }
  	  return;
     }  
        
  public boolean mouseDown(Event e, int x, int y) {
    // A click at (250,130) gives column 2, row 1, cell 5.
    column = x / 100;
    row = y / 100;
    cell = column + 3 * row;
    if (vali[cell] == 0){
   	  vali[cell]=1;
   	  n=n+1;
   	  repaint();
   	  konec();
	  // Draws random cells until an empty one turns up.
	  while (vali[cell]!=0){
      cell = (int)(9.0 * Math.random());
      }
	  vali[cell]=2;
	  repaint();
	  n=n+1;
	  konec();
	  return true;  }
	  else {
  	  return true;  }
  }

  public void paint(java.awt.Graphics g){
	  g.drawLine(0,100,300,100);
  	  g.drawLine(0,200,300,200);
  	  g.drawLine(100,0,100,300);
  	  g.drawLine(200,0,200,300);
	  for(int i=0; i<=8; i++){ 
		  g.drawImage(pic[vali[i]], 2+(i-3*(i/3))*100, 2+(i/3)*100,this);
	  }
	  
    }

}
