/*
 * Animates the same circle fractal as a white outline, but builds each frame in a new off-screen
 * image and copies it to the component with one drawImage call. A new TYPE_INT_RGB image starts
 * black, so each frame covers the last one without an erase pass.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class Ringid7 extends Applet implements Runnable {

 double nurk1 = Math.PI/2,
        nurk2 = 7*Math.PI/6,
        nurk3 = -Math.PI/6;
 double suurimraadius = 100;
 BufferedImage pilt;

 public Ringid7() {
  new Thread(this).start();
 }

 /**
  * Children have radius r/3 and sit at the centre and 2r/3 away at 90, 210 and -30 degrees. With r
  * = 100 the offset is 66, because r*2/3 uses integer math.
  */
 public void joonistaKujund(Graphics g, int x, int y, int r) {
  g.drawOval(x-r,y-r,2*r,2*r);
  if (r>1) {
   joonistaKujund(g,x,y,r/3);

   joonistaKujund(g,
    (int)(x+r*2/3*Math.cos(nurk1)),
    (int)(y-r*2/3*Math.sin(nurk1)),
    r/3);

   joonistaKujund(g,
    (int)(x+r*2/3*Math.cos(nurk2)),
    (int)(y-r*2/3*Math.sin(nurk2)),
    r/3);

   joonistaKujund(g,
    (int)(x+r*2/3*Math.cos(nurk3)),
    (int)(y-r*2/3*Math.sin(nurk3)),
    r/3);
  }
 }
public void joonista() {

  pilt = new BufferedImage(getWidth(),getHeight(),BufferedImage.TYPE_INT_RGB);
   Graphics g = pilt.createGraphics();
   
   try {
   
   Thread.sleep(100);
  } catch (Exception ex) {}
  
  
   g.setColor(Color.white);
  
  joonistaKujund(g,
   getWidth()/2,getHeight()/2,(int)suurimraadius);

  
  getGraphics().drawImage(pilt, 0, 0, this);
  
  suurimraadius *= 1.05;
  if (suurimraadius > getWidth()) {
   suurimraadius /= 3;
  }
 }

 public void run() {
  while(true){
   try {
    joonista();
   } catch (Exception ex) {}
  }
 }

 public static void main(String[] args) {
  Frame f = new Frame();
  f.add(new Ringid7());
  f.setSize(300,300);
  f.setVisible(true);
 }
}
