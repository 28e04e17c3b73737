/*
 * A freehand drawing applet. A press stores the start point, and each drag draws a segment from
 * the last point to the current one and then moves the last point there, so the stroke follows the
 * mouse. Lines go straight to the screen and are not kept, so a repaint erases them.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class Joonistus extends Applet
{
   /**
    * Created in the field initializer, before the constructor body registers it for both mouse and
    * motion events.
    */
   Hiireke kuular= new Hiireke(this);
 static class Hiireke extends MouseAdapter implements MouseMotionListener{
      int vanax,vanay,uusx,uusy;
      Joonistus uus;

      public Hiireke( Joonistus uus)
      {
         this.uus=uus;
      }

      public void mousePressed(MouseEvent evt)
      {
         vanax=evt.getX();
         vanay=evt.getY();
      }

      public void mouseDragged(MouseEvent e) {
	  uusx=e.getX();
          uusy=e.getY();
          uus.getGraphics().drawLine(vanax,vanay, uusx,uusy);
          // Moving the stored point makes each segment continue the previous one; without it every
          // segment would fan out from the press point.
          vanax=uusx;
          vanay=uusy;
      }

      public void mouseMoved(MouseEvent e) { }
};
    public Joonistus(){

        addMouseListener(kuular);
    	addMouseMotionListener(kuular);
    }



    public static void main(String[] args) {
    	Frame rame = new Frame("Siia saad hiirega joonistada");
        rame.add(new Joonistus());
        rame.setSize(500, 500);
        rame.setVisible(true);
        rame.addWindowListener(new Raamikuular());

    }
}
