/*
 * Animates a circle rolling to the right while a point inside it turns. A press inside the circle
 * drawn at the top left picks the point. joonista then moves the circle two pixels per frame and
 * turns the point by the matching angle.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Lauri extends Applet implements MouseListener {
   int raadius = 100;

   public Lauri() {
     addMouseListener(this);
   }

   public void mousePressed(MouseEvent e) {
      int x = e.getX(),
          y = e.getY();
      // Tests whether the press falls inside the circle with centre (100,100) and radius 100; the
      // coordinates passed on are relative to that centre.
      if( (x-raadius)*(x-raadius) + (y-raadius)*(y-raadius) <= raadius*raadius ) {
         double d = 0.5;
         joonista(getGraphics(), (x-raadius), (y-raadius) );
      }
   }

   public void mouseReleased(MouseEvent e) { }
   public void mouseEntered(MouseEvent e) { }
   public void mouseExited(MouseEvent e) { }
   public void mouseClicked(MouseEvent e) { }

   void joonista( Graphics g, int x, int y ) {
      int d,
          alg = raadius,
          yra = 0;

      double nurk = 45;
      int samm = 2;
      // d is the point's distance from the centre and stays constant while it turns; the starting
      // angle stays 45 unless both offsets are positive.
      d = (int)Math.sqrt( x*x + y*y );
      if ( x > 0 & y > 0 ) {
         nurk = Math.PI/2 * y / (x+y)  ;
      }
      // 500 frames, each with an 8 ms sleep plus drawing, take about four seconds, and they run on
      // the event thread.
      for( int l=0; l<1000; l+=samm ) {
         // let's redraw the circle
         g.setColor(Color.black);
         g.drawOval(l, yra, 2*alg, 2*alg);

         // advance the angle
         nurk += samm * 2 * Math.PI / (2 * Math.PI * alg );

         // calculate pixel value
         g.drawRect( (int)(d*Math.cos(nurk)+l+alg), (int)(d*Math.sin(nurk)+alg), 1, 1 );

         // let's be slow
         try{ Thread.sleep(8);} catch (Exception e){};

         // whip the area clean
         g.setColor(Color.white);
         g.drawOval(l, yra, 2*alg, 2*alg);
      }

   }

   public void paint(Graphics g) {
      g.setColor(Color.black);
      g.drawOval(0, 0, 2*raadius, 2*raadius);
   }

   public static void main(String[] args) {

      Frame aken = new Frame();
      aken.add(new Lauri());
      aken.setSize(1000,300);
      aken.setVisible(true);
    }
}
