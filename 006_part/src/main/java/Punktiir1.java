/*
 * Draws a dotted line between two mouse clicks: the first press stores its point, and the second
 * draws short diagonal dashes from the first point toward it, then resets the counter. Coordinates
 * and the counter are static fields shared by the frame and its listener.
 */
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Line2D;

public class Punktiir1 extends Frame
{ 
   public static double x1,y1,x2,y2,dx,dy, ko1,ko2,ko3,ko4;
   public static int nr;

  public Punktiir1() 
  { super();
    setTitle("Vajuta hiirega!");
    setSize(500, 500);
    setLocation(300, 100);
    setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
    addWindowListener(new WindowAdapter() 
      { public void windowClosing(WindowEvent e)
        { System.exit(0); }
      });
    addMouseListener(new HiireKuular(this));
    setVisible(true);
  }

  public static void main(String[] args) 
  { new Punktiir1(); 
  }
	
  static class HiireKuular extends MouseAdapter 
  { private final Punktiir1 frame;

    HiireKuular(Punktiir1 frame)
    { this.frame = frame;
    }

    public void mousePressed(MouseEvent e)
    { nr++;
      Graphics2D g = (Graphics2D)frame.getGraphics();
      if (nr==1)
      { x1=e.getX();
        y1=e.getY(); // hiire esimese koha koordinaadid
      }  
      else 
      { x2=e.getX();
        y2=e.getY(); // teise koha koordinaadid
        dy=y1-y2;
        dx=x1-x2;
        // Each dash moves x by ko1+0.1 and y by ko3, which equals dy*(ko1+0.1)/dx, so the slope is
        // kept; clicks at (0,0) then (100,50) give ko1 2 and ko3 1.05, so each step goes 2.1 right
        // and 1.05 down.
        ko1=Math.abs(dx/dy);
        ko2=dx/(ko1+0.1);
        ko3=dy/ko2;
       
			if(x1<x2){
				double x=x1; 
				double y=y1;
				double D;
				while(x<x2){
				D=x-0.9+ko1;
				g.draw(new Line2D.Double(D,y,D+1,y+1));
				y=y+ko3;
				x=D+1;
				}			
			}
		    if(x1>x2)
			{
				double x=x1; 
				double y=y1;
				double D;
				while(x>x2){
				D=x+0.9-ko1;
				g.draw(new Line2D.Double(D,y,D-1,y-1));
				y=y-ko3;
				x=D-1;
				}			
			}
 
          nr=0;
      }
     
    }
  }
}
