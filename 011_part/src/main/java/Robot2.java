/*
 * Captures the top-left 400 by 300 screen area once, when the window is built, and paints it into
 * a 300 by 200 window where only the part that fits shows.
 */
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Robot;

public class Robot2 extends Frame {
 Image pilt;

 public Robot2() {
  try {
   Robot r = new Robot();
   pilt = r.createScreenCapture(new Rectangle(0,0,400,300));

   setSize(300,200);
   setLocation(200,100);
   setVisible(true);
  } catch (Exception ex) {}
 }

 public void paint(Graphics g) {
  g.drawImage(pilt, 0, 0, this);
 }

 public static void main(String[] args) {
  new Robot2();
 }
}
