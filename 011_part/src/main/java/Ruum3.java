/*
 * Shows two dots on the same circle from the edge, started pi/5 (36 degrees) apart. Both advance
 * by the same step each frame, so the gap between them stays constant.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

public class Ruum3 extends Applet implements Runnable {
 
 double nurk = 0, nurk2=Math.PI/5;
 double nurgasamm = 0.05;
 double raadius = 50;
 int keskx = 100, kesky = 100;
 
 public Ruum3() {
  new Thread(this).start();      
 }
 
 void liigu() {
  nurk += nurgasamm;
  nurk2 += nurgasamm;
 }
 
 void joonista(Graphics g) {
  int px1 = (int) (raadius*Math.cos(nurk));
  int py1 = (int) (raadius*Math.sin(nurk));
  // The z coordinate is 0 for both points and is what ey receives. Both dots therefore move along
  // the row y = 100, and only their x values differ.
  int pz1 = 0;
  
  int px2 = (int) (raadius*Math.cos(nurk2));
  int py2 = (int) (raadius*Math.sin(nurk2));
  int pz2 = 0;
  
  g.fillOval(ex(px1)-5, ey(pz1)-5, 10, 10);
  g.fillOval(ex(px2)-5, ey(pz2)-5, 10, 10);
 }
 
 int ex(double x) { //2D ekraanipunkti x koordinaat
  return keskx + (int)x;
 }
 
 /**
  * A positive y goes up the screen; for example ey(20) = 80.
  */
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
  f.add(new Ruum3());
  f.setSize(200,200);
  f.setVisible(true);
 }  
}
