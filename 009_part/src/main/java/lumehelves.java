import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

// loogika, mida järgisin:

/*Kasutaja sisestab esimesed punkti koordinaadid x1 ja y1
  Kasutaja sisestab teise punkti koordinaadid x2 ja y2
  Programm võtab sisendandmed ning nende abil määrab järgnevate punktide koordinaadid.*/


public class lumehelves extends Applet implements MouseListener {
        /**
         * -1 marks "no point yet". The first press sets point 1, and the second press draws the
         * shape.
         */
        int x1=-1,y1=-1,x2=-1,y2=-1,xpunkt1=-1,ypunkt1=-1,xpunkt2=-1,ypunkt2=-1,xpunkt3=-1,ypunkt3=-1,korgus=0,laius=0;

public lumehelves() {
addMouseListener(this);
   }

 public void mousePressed(MouseEvent e) {
    // Drawing goes straight to the screen, so it is not kept when the applet repaints.
    Graphics g=getGraphics();
     if ((x1==-1) && (y1==-1)) {
    x1=e.getX();
    y1=e.getY();
    g.drawOval(x1-2,y1-2,4,4);
    g.drawString("("+x1+","+y1+")",x1,y1);
    }

    else {
    x2=e.getX();
    y2=e.getY();
    g.drawOval(x2-2,y2-2,4,4);
    g.drawString("("+x2+","+y2+")",x2,y2);

    if(x2 > x1 ){                //vahepunktide x-koordinaadid
    // Width is split into thirds with integer division. For x1=10 and x2=100, laius=30, xpunkt1=40
    // and xpunkt2=100.
    laius=((x2-x1)/3);

	xpunkt1=x1+laius;
    xpunkt2=x1+laius*3;
	}

	else
	{
	laius=((x1-x2)/3);

	xpunkt1=x2+laius;
    xpunkt2=x1+laius*3;
	}

   // The intermediate y values lie one third in from each end. For y1=0 and y2=90, they are 30 and
   // 60.
   if(y2 > y1 ){
   korgus=((y2-y1)/3);                 //vahepunktide y-koordinaadid
   ypunkt1=y1+korgus;
   ypunkt2=y2-korgus;
   }

   else
   {
   korgus=((y1-y2)/3);
   ypunkt1=y2+korgus;
   ypunkt2=y1-korgus;
   }


    g.drawLine(x1,y1,xpunkt2,ypunkt1);  // esimesest punktist punkti (xpunkt2, ypunkt1)

    g.drawString("(x2,y2)",x2,y2);
    g.drawLine(xpunkt2,ypunkt1,xpunkt1,ypunkt1);
    g.drawLine(xpunkt1,ypunkt1,xpunkt1,ypunkt2);
    g.drawLine(xpunkt1,ypunkt2,x2,y2);

    // Resetting here makes the next press start a new pair.
    x1=-1;
    y1=-1;
    x2=-1;
    y2=-1;
}

}

public void mouseReleased(MouseEvent e){

}
public void mouseClicked(MouseEvent e) {}
public void mouseEntered(MouseEvent e) {}
public void mouseExited(MouseEvent e) { }

public static void main(String[] arg) {
    Frame frame = new Frame();
    lumehelves program = new lumehelves();
    frame.add(program);
    frame.setSize(300,300);
    frame.setVisible(true);
  }

}
