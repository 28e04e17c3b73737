/*
 * Fills the whole applet with a repeating pattern: a 15×40 image holding a small figure of an oval
 * and lines is drawn once, wrapped in a TexturePaint, and paint fills the component's current size
 * with that paint, so the figure tiles every 15 pixels across and every 40 down.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

/**
 * Mustritaust
 */

public class Mustritaust extends Applet {
  BufferedImage bi = new BufferedImage(15,40,BufferedImage.TYPE_INT_RGB);
  TexturePaint tp;

  public Mustritaust () {
    Graphics2D g = bi.createGraphics();
    g.drawOval(5,3,5,7);
    g.drawLine(7,10,7,20);
    g.drawLine(7,20,0,40);
    g.drawLine(7,20,15,40);
    g.drawLine(7,12,0,22);
    g.drawLine(7,12,15,22);
    tp = new TexturePaint(bi,new Rectangle(0,0,15,40));
  }

  public void paint(Graphics g) {
    Graphics2D g2d = (Graphics2D) g;
    g2d.setPaint(tp);
    g2d.fillRect(0,0,getWidth(),getHeight());
  }
  
  public static void main(String[] args) {
    Frame f = new Frame("Muster taustaks");
    f.add(new Mustritaust());
    f.setSize(250,250);
    f.setVisible(true);
  }

}
