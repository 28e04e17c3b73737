/*
 * Each frame builds a matrix from the current angle, applies it to two stored points, and draws
 * the first two coordinates of each result as a dot. The same draw, wait, erase cycle repeats
 * every 100 ms.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

public class Ruum4 extends Applet implements Runnable {
 
 double nurk = 0;
 double nurgasamm = 0.05;
 double raadius = 50;
 Maatriks kujund = new Maatriks(2,3);
 int keskx = 100, kesky = 100;
 
 public Ruum4() {
  new Thread(this).start();      
  // Each row of kujund holds one point: (raadius, 0, 0) and (0, 0, -raadius).
  kujund.m[0][0] = raadius;
  kujund.m[0][1] = 0;
  kujund.m[0][2] = 0;
    
  kujund.m[1][0] = 0;
  kujund.m[1][1] = 0;
  kujund.m[1][2] = -raadius;
 } 
 
 void liigu() {
  nurk += nurgasamm;
 }
 
 void joonista(Graphics g) {
  // The cosine and sine entries fill the first and third rows and columns, with 1 in the middle,
  // so the turn by nurk leaves the second coordinate unchanged.
  Maatriks pooramismaa = new Maatriks(Math.cos(nurk),0,-Math.sin(nurk),
                                0,1,0,
                                Math.sin(nurk),0,Math.cos(nurk));
  
  Maatriks pooratud = kujund.korruta(pooramismaa);
  g.fillOval(ex(pooratud.m[0][0])-5, ey(pooratud.m[0][1])-5, 10, 10);
  g.fillOval(ex(pooratud.m[1][0])-5, ey(pooratud.m[1][1])-5, 10, 10);
   
 }
 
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
  f.add(new Ruum4());
  f.setSize(200,200);
  f.setVisible(true);
 }  
}
