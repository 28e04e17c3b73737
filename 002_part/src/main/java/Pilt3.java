/*
 * Draws an optics scene in an AWT frame: an object image, a lens, a device image, yellow ray lines
 * through the lens and two zigzag lines above and below them. All positions live in static fields
 * that the mouse listener rewrites, and the constructor stores the frame in ise so the listener
 * can redraw it. paint builds each frame off-screen and also updates the ka counters, so calls are
 * not free of side effects.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class Pilt3 extends Frame
{
     /**
      * x1 is where every ray starts and the object image's right edge; c1-4*ka11-4*ka12 is the
      * lens x used throughout paint.
      */
     static int x1 = 150;
     static int y1 = 150;
     static int x2 = 150;
     static int a1 = 82;
     static int b1 = 102;
     static int a2 = 362;
     static int b2 = 342;
     static int c1 = 590;
     static int c2 = 590;
     static int ka11 = 0;
     static int ka21 = 0;
     static int ka12 = 0;
     static int ka22 = 0;
     static int toke = 0;
     static Pilt3 ise;
public Pilt3(){
		ise = this;
} 


public static void main (String[] args)
  {    
  Image img = Toolkit.getDefaultToolkit().getImage("optik.gif");
  Pilt3 pilt = new Pilt3 ();//Frame esemeid rohkem ühte ise ei saa
  
  pilt.setSize      (800, 600);
  pilt.setLocation  (50,50);
  pilt.setIconImage (img);
  pilt.setBackground(new Color(200,200,255));  
  
  pilt.addMouseMotionListener (new Hkuular());
  pilt.addMouseListener(new Hkuular());
  pilt.show();
  pilt.addWindowListener
    (
        new WindowAdapter()
            {
             public void windowClosing(WindowEvent e)
               {System.exit(0);}
             }
    );
  }

  /**
   * getImage loads asynchronously from the working directory; passing ise as observer lets the
   * frame redraw as image data arrives.
   */
  Image objekt=Toolkit.getDefaultToolkit().getImage("objekt.gif");
  Image lens1=Toolkit.getDefaultToolkit().getImage("lens1.gif");
  Image aparaat1=Toolkit.getDefaultToolkit().getImage("aparaat1.gif");
  Image taust;
   
   
public void paint (Graphics g)
   {
   // The buffer is created once and reused, and it is refilled with the background colour so the
   // previous frame is erased.
   if (taust==null) taust = createImage(800,600);
   Graphics t=taust.getGraphics();
   t.setColor(new Color(200,200,255));
   t.fillRect(0,0,800,600);


   
   t.drawImage(aparaat1,440,51,350,337,ise);
   t.drawImage(lens1, c1-4*ka11-4*ka12-38, 80, 75, 285, ise);
   
   
   t.drawImage(objekt,x1-10,150,10,120,ise);
   t.setColor(new Color(255,255,0));
        
        
        // With lens x L, this pair runs from the object's top (150) and bottom (270) to the lens,
        // crosses at (L+100,210), labelled F, and ends at L+200.
        t.drawLine (x1,150,c1-4*ka11-4*ka12,150);
        t.drawLine (x1,270,c1-4*ka11-4*ka12,270);
        t.drawLine (c1-4*ka11-4*ka12,150,c1-4*ka11-4*ka12+100,210);
        t.drawLine (c1-4*ka11-4*ka12,270,c1-4*ka11-4*ka12+100,210);
        t.drawLine (c1-4*ka11-4*ka12+100,210,c1-4*ka11-4*ka12+200,150);
        t.drawLine (c1-4*ka11-4*ka12+100,210,c1-4*ka11-4*ka12+200,270);
	
	
        // This pair passes the lens centre (L,210) and spreads by 4*(ka11+ka12) at L+200, so with
        // both counters 0 it ends at 150 and 270.
        t.drawLine (x1,150,c1-4*ka11-4*ka12,210);
        t.drawLine (x1,270,c1-4*ka11-4*ka12,210);
        t.drawLine (c1-4*ka11-4*ka12,210,c1-4*ka11-4*ka12+200,150-4*ka11-4*ka12);
        t.drawLine (c1-4*ka11-4*ka12,210,c1-4*ka11-4*ka12+200,270+4*ka11+4*ka12);




        t.setColor(new Color(0,0,30));
        t.drawString("F",c1-4*ka11-4*ka12+100,210);

        t.drawString ("Hea kasutaja, sa saad k\u00fc\u00fcnlast hiirega kinni v\u00f5tta ja seda lohistada.",100,580);
        t.drawString ( ""+x1,x1-10,50);
        System.out.println("Joonistab");
       
       // When toke is non-zero, each call grows ka11 and ka21 by 1; the else branch decrements and
       // then re-increments them, leaving them unchanged, while ka12 and ka22 end one below.
       if (toke!=0)
      {
       // Each upper zigzag V is 2*ka11 wide, so c1=590 and ka11=3 give points 590, 587, 584.
       t.drawLine (c1,a1,c1-ka11,b1-ka11);
       t.drawLine (c1-ka11,b1-ka11,c1-2*ka11,a1);
       ka11=ka11+1;
       ka12=ka11-1;
       
       t.drawLine (c1-ka11-ka12,a1,c1-2*ka11-ka12,b1-ka11);
       t.drawLine (c1-2*ka11-ka12,b1-ka11,c1-2*ka11-2*ka12,a1);
       ka12=ka11-1;

       t.drawLine (c1-2*ka11-2*ka12,a1,c1-3*ka11-2*ka12,b1-ka11);
       t.drawLine (c1-3*ka11-2*ka12,b1-ka11,c1-3*ka11-3*ka12,a1);
       ka12=ka11-1;
       
       t.drawLine (c1-3*ka11-3*ka12,a1,c1-4*ka11-3*ka12,b1-ka11);
       t.drawLine (c1-4*ka11-3*ka12,b1-ka11,c1-4*ka11-4*ka12,a1);
       
       // The lower zigzag mirrors the upper one from a2 (362) towards b2+ka21, driven by c2 and
       // ka21.
       t.drawLine (c2,a2,c2-ka21,b2+ka21);
       t.drawLine (c2-ka21,b2+ka21,c2-2*ka21,a2);
       ka21=ka21+1;
       ka22=ka21-1;
       
       t.drawLine (c2-ka21-ka22,a2,c2-2*ka21-ka22,b2+ka21);
       t.drawLine (c2-2*ka21-ka22,b2+ka21,c2-2*ka21-2*ka22,a2);
       ka22=ka21-1;

       t.drawLine (c2-2*ka21-2*ka22,a2,c2-3*ka21-2*ka22,b2+ka21);
       t.drawLine (c2-3*ka21-2*ka22,b2+ka21,c2-3*ka21-3*ka22,a2);
       ka22=ka21-1;
       
       t.drawLine (c2-3*ka21-3*ka22,a2,c2-4*ka21-3*ka22,b2+ka21);
       t.drawLine (c2-4*ka21-3*ka22,b2+ka21,c2-4*ka21-4*ka22,a2);
      } 
       else 
       
      {ka11=ka11-1;
      ka21=ka21-1;
      t.drawLine (c1,a1,c1-ka11,b1-ka11);
       t.drawLine (c1-ka11,b1-ka11,c1-2*ka11,a1);
       ka11=ka11+1;
       ka12=ka11-1;
       
       t.drawLine (c1-ka11-ka12,a1,c1-2*ka11-ka12,b1-ka11);
       t.drawLine (c1-2*ka11-ka12,b1-ka11,c1-2*ka11-2*ka12,a1);
       ka12=ka11-1;

       t.drawLine (c1-2*ka11-2*ka12,a1,c1-3*ka11-2*ka12,b1-ka11);
       t.drawLine (c1-3*ka11-2*ka12,b1-ka11,c1-3*ka11-3*ka12,a1);
       ka12=ka11-1;
       
       t.drawLine (c1-3*ka11-3*ka12,a1,c1-4*ka11-3*ka12,b1-ka11);
       t.drawLine (c1-4*ka11-3*ka12,b1-ka11,c1-4*ka11-4*ka12,a1);
       
       t.drawLine (c2,a2,c2-ka21,b2+ka21);
       t.drawLine (c2-ka21,b2+ka21,c2-2*ka21,a2);
       ka21=ka21+1;
       ka22=ka21-1;
       
       t.drawLine (c2-ka21-ka22,a2,c2-2*ka21-ka22,b2+ka21);
       t.drawLine (c2-2*ka21-ka22,b2+ka21,c2-2*ka21-2*ka22,a2);
       ka22=ka21-1;

       t.drawLine (c2-2*ka21-2*ka22,a2,c2-3*ka21-2*ka22,b2+ka21);
       t.drawLine (c2-3*ka21-2*ka22,b2+ka21,c2-3*ka21-3*ka22,a2);
       ka22=ka21-1;
       
       t.drawLine (c2-3*ka21-3*ka22,a2,c2-4*ka21-3*ka22,b2+ka21);
       t.drawLine (c2-4*ka21-3*ka22,b2+ka21,c2-4*ka21-4*ka22,a2);}
   g.drawImage(taust, 0, 0, this);
       }
 
 /**
  * update calls paint without clearing the window first, since the copied buffer already covers
  * it.
  */
 public void update (Graphics g)
  {
    paint(g);
  }


}
