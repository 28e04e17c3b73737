/*
 * Shows a red, a yellow and a green circle one after another, each for 3.6 seconds, erasing each
 * by painting it over in white and pausing 0.36 seconds before the next. The sleeps run inside
 * paint, so one call holds the painting thread for about 11.5 seconds.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

public class LiikuvRing extends Applet {

  public void paint(Graphics g) {
     g.setColor(Color.red);
     g.drawOval(90, 90,       // koordinaat
                20,20);      // suurus
     g.fillOval(90, 90,
                20,20);      // täita ring
     try {Thread.sleep(3600);}
     catch (Exception e) {}

     // Erasing this way only works while the background is white.
     g.setColor(Color.white); // kustutan ringi
     g.drawOval(90, 90, 20, 20);
     g.fillOval(90, 90, 20, 20);
     try {Thread.sleep(360);}
     catch (Exception e) {}

     g.setColor(Color.yellow);
     g.drawOval(90, 100, 20, 20);
     g.fillOval(90, 100, 20, 20);
     try {Thread.sleep(3600);}
     catch (Exception e) {}

     g.setColor(Color.white);
     g.drawOval(90, 100, 20, 20);
     g.fillOval(90, 100, 20, 20);
     try {Thread.sleep(360);}
     catch (Exception e) {}

     g.setColor(Color.green);
     g.drawOval(90, 150, 20, 20);
     g.fillOval(90, 150, 20, 20);
     try {Thread.sleep(3600);}
     catch (Exception e) {}

     g.setColor(Color.white);
     g.drawOval(90, 150, 20, 20);
     g.fillOval(90, 150, 20, 20);
  }
}
