/*
 * Animates a black ball swinging back and forth along a parabola, like a pendulum, without end.
 * When paint runs on the event dispatch thread it only starts one drawing thread, which calls
 * paint again off that thread and stays in the loop; each step draws the ball, waits 50 ms and
 * erases it in white.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics;

public class Pendel extends Applet {
  Thread joonistaja;
  public void paint (Graphics g) {
   if (EventQueue.isDispatchThread()) { // pendel kõigub omas lõimes
     if (joonistaja == null) { joonistaja = new Thread() { public void run() { paint(getGraphics()); } }; joonistaja.start(); }
     return;
   }
   int vaadeldav = 0, x = 0, y = 0, kaskaugus = 0;
   double a = 2.5;
   double v = 0;
   boolean start = true;
   int y2;
   while (start == true) {
     for (int time = 50; time <100; time++) {
       a = a - 0.1;
       // a runs from 2.5 down to about -2.5 and back; at a=2.5 the ball is at x=375, y2=238, and
       // at a=0 at x=250, y2=300, its lowest point.
       x = (int)(a*50) + 250;
       y = (int)(a*a*10) - 300;
       y2=-y;
       g.setColor(Color.black);
       g.fillOval(x, y2, 20, 20);
       g.drawOval(x, y2, 20, 20);
       try {Thread.sleep(50);}
         catch (Exception e) {}
       g.setColor(Color.white);
       g.fillOval(x, y2, 20, 20);
       g.drawOval(x, y2, 20, 20);
     }
     for(int t =100; t>50; t--) {
       a = a + 0.1;
       x = (int)(a*50) + 250;
       y = (int)(a*a*10) - 300;
       y2=-y;
       g.setColor(Color.black);
       g.fillOval(x, y2, 20, 20);
       g.drawOval(x, y2, 20, 20);
       try {Thread.sleep(50);}
         catch (Exception e) {}
       g.setColor(Color.white);
       g.fillOval(x, y2, 20, 20);
       g.drawOval(x, y2, 20, 20);
     }
   }
  }
}
