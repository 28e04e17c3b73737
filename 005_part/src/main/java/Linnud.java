/*
 * Opens a frame where a number typed into the field and confirmed with OK becomes nr. Then paint
 * draws inverted-V shapes in two rows starting at x 300, y 100: each step moves the right row 25
 * to the right, the left row 25 to the left, and both rows 50 down.
 */
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Linnud extends Frame implements ActionListener {
	
  int nr;
  /**
   * nr is still 0 here, so the field starts as " 0"; the trim in actionPerformed drops the leading
   * space.
   */
  TextField tf=new TextField(" "+nr);
  Button nupp=new Button(" OK ");

  public Linnud() {
	setLayout(new FlowLayout());
	add(tf);
	add(nupp);
	nupp.addActionListener(this);
	setSize(600,600);
	setVisible(true);	
  }
 
  public void paint(Graphics g) {  
	
	int i=1,x=2, nihutaX=25;
	int absX=30*(10*i), kohtY=100;
	int vasakX=30*(10*i), absY=100;
			
    // Even nr gives nr/2 steps of two shapes, and odd nr gives nr/2+1 steps, so nr 3 draws four
    // shapes; the first step places both shapes on the same spot.
    if (nr%2==0) {
		for (i=1; i<=nr/2; i++) {
			g.drawLine(absX , kohtY, absX+25,       kohtY-10);       // päripidine
			g.drawLine(absX+50, kohtY, absX+25, kohtY-10);       // pöördvõrdeline
			kohtY = kohtY + 50;  // paari võrra allapoole
			absX = absX + nihutaX;
			g.drawLine(vasakX , absY, vasakX+25,       absY-10);       // päripidine
			g.drawLine(vasakX+50, absY, vasakX+25, absY-10);       // pöördvõrdeline
			vasakX = vasakX - nihutaX;
			absY = absY + 50;
		}   
	}else {
		for (i=1; i <=nr/2+1; i++) {
			g.drawLine(absX , kohtY, absX+25,       kohtY-10);       // päripidine
			g.drawLine(absX+50, kohtY, absX+25, kohtY-10);       // pöördvõrdeline
			kohtY = kohtY + 50;  // paari võrra allapoole
			absX = absX + nihutaX;
			g.drawLine(vasakX , absY, vasakX+25,       absY-10);       // päripidine
			g.drawLine(vasakX+50, absY, vasakX+25, absY-10);       // pöördvõrdeline
			vasakX = vasakX - nihutaX;
			absY = absY + 50;
		}   
	}
  }
  public void actionPerformed(ActionEvent e) {
	// Non-numeric input throws before nr changes, so the old picture stays.
	nr=Integer.parseInt(tf.getText().trim());  
	repaint();  // teeb paint(g)
  }

  public static void main(String s[]) {
	new Linnud(); 
  }
}
