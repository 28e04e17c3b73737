import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * Five balls bounce in the applet. Dragging the mouse steers them all toward the pointer.
 */
public class BouncingBallsApplet3 extends SimpleAnimationApplet
                                  implements MouseMotionListener {

   BouncingBall[] balls;   // An array that will hold 5 objects of type BouncingBall.
                           // Set in init();

   final static int ballCount = 5;
   Color mycolor;
   public void init() {
      addMouseMotionListener(this);
      int width, height;
      width = getSize().width;
      height = getSize().height;
      // All balls start at the centre, using the size read when init runs.
      balls = new BouncingBall[ballCount];
      for (int i = 0; i < ballCount; i++) {

	 int r,g,b;
	 // 256*random truncates to 0..255, the valid range for each colour component.
	 r = (int)(256 * Math.random());
	 g = (int)(256 * Math.random());
	 b = (int)(256 * Math.random());
	 // mycolor ends up holding only the last ball's colour.
	 mycolor = new Color(r,g,b);

         // Create a moving ball at the center with random color and velocity.
         // 1st parameter is color, 2nd and 3rd the initial position,
         //    4th is radius.
         balls[i] = new BouncingBall(mycolor, width/2, height/2, 10);
      }
      setMillisecondsPerFrame(50);

   }

   public void drawFrame(Graphics g, int width, int height) {
      g.setColor(Color.white);
      g.fillRect(0,0,width,height);
      g.setColor(Color.black);
      g.drawRect(0,0,width-1,height-1);
      for (int i = 0; i < ballCount; i++)
         balls[i].doFrame(g, width, height);
   }

    public void mouseDragged(MouseEvent evt) {
         // This method is called when the user moves the mouse with
         // a button pressed.  (Dragging is moving with the button down.)
         // Change the velocities of the balls so they head towards
         // the mouse.

      int x = evt.getX();
      int y = evt.getY();
      for (int i = 0; i < ballCount; i++) {
         // headTowards changes only the direction; each ball keeps its own speed.
         balls[i].headTowards(x,y);
      }
   }

    /**
     * Required by MouseMotionListener; plain moves do nothing.
     */
    public void mouseMoved(MouseEvent evt) {
    }

} // end class BouncingBallsApplet3
