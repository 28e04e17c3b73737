/*
 * Moves a small circle around a 50 pixel radius centred at (100,100), advancing 0.05 radians every
 * 300 ms and erasing each position in the background color.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

public class Ruum1 extends Applet implements Runnable {
 
 double nurk = 0;
 double nurgasamm = 0.05;
 double raadius = 50;
 int keskx = 100, kesky = 100;
 
 public Ruum1() {
  new Thread(this).start();      
 }
 
 void liigu() {
  nurk += nurgasamm;
 }
 
 void joonista(Graphics g) {
  // Screen y grows downward, so the sine term is subtracted to turn counterclockwise. The minus 5
  // centres the 10 pixel oval.
  g.drawOval(keskx+(int)(raadius*Math.cos(nurk))-5,
       kesky-(int)(raadius*Math.sin(nurk))-5, 10, 10);
 }
 
 public void run() {
  while(true) {
   try {
    Graphics g = getGraphics();
    liigu();
    g.setColor(Color.black);
    joonista(g);
    Thread.sleep(300);
    g.setColor(getBackground());
    joonista(g);
   } catch (Exception ex) {}
  }
 }
 
  public static void main(String[] args) {
  Frame f = new Frame();
  f.add(new Ruum1());
  f.setSize(200,200);
  f.setVisible(true);
 }  
}
