/*
 * Shows circular motion seen edge-on. The dot follows the cosine of the angle horizontally while
 * its height stays fixed, and it is drawn and erased every 100 ms.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

public class Ruum2 extends Applet implements Runnable {
 
 double nurk = 0;
 double nurgasamm = 0.05;
 double raadius = 50;
 int keskx = 100, kesky = 100;
 
 public Ruum2() {
  new Thread(this).start();
 }
 
 void liigu() {
  nurk += nurgasamm;
 }
 
 void joonista(Graphics g) {
  int px = (int) (raadius*Math.cos(nurk));
  int py = (int) (raadius*Math.sin(nurk));
  
  // With ey(0) the dot sits on the row kesky = 100, so it slides between x 50 and x 150.
  g.fillOval(ex(px)-5, ey(0)-5, 10, 10);
 }
 
 /**
  * ex and ey map centred math coordinates to screen pixels; for example ex(30) = 130 and ey(30) =
  * 70.
  */
 int ex(double x) { //2D ekraanipunkti x koordinaat
  return keskx + (int)x;
 }
 
 int ey(double y) { //2D ekraanipunkti y koordinaat
  return kesky - (int)y;
 }
 
 public void run() {
  while(true) {
   try {
    Graphics g = getGraphics();
    liigu();
    g.setColor(Color.black);
    joonista(g);
    Thread.sleep(100);
    g.setColor(getBackground());
    joonista(g);
   } catch (Exception ex) {}
  }
 }
 
  public static void main(String[] args) {
  Frame f = new Frame();
  f.add(new Ruum2());
  f.setSize(200,200);
  f.setVisible(true);
 }  
}
