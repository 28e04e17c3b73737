/*
 * Draws an accordion: a keyboard of rectangles, a red strip and sloping rows of bass buttons whose
 * row and column counts come from the two text fields. Enter in either field repaints. Dragging
 * the mouse moves the outline box and the bass buttons sideways.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class Akordion extends Applet implements ActionListener,MouseMotionListener
{
 TextField tf=new TextField("9");
 int bassirida=0;
 int nihe=400;
 int kastliigub=0;
 TextField tf1=new TextField("4");
 int bassiveerg=0;
 public Akordion()
 {
  add(tf);
  add(tf1);
  tf.addActionListener(this);
  tf1.addActionListener(this);
  addMouseMotionListener(this);
 }
 public void paint(Graphics g)
 {
  int jx=0,jy=80;
  g.setColor(Color.black);
  g.drawRect(kastliigub,80,300,293);
  jx=0;
  jy=80;
  // Draws 14 keys, at y = 80, 101, … 353.
  while(jy<360)
  {
	g.drawRect(jx,jy,100,20);
        jy=jy+21;
  }
  jx=40;
  jy=93;
  g.fillRect(jx,jy,60,15);
  g.fillRect(jx,jy+23,60,15);
  g.fillRect(jx,jy+64,60,15);
  g.fillRect(jx,jy+87,60,15);
  g.fillRect(jx,jy+108,60,15);
  g.fillRect(jx,jy+149,60,15);
  g.fillRect(jx,jy+172,60,15);
  g.fillRect(jx,jy+211,60,15);
  g.fillRect(jx,jy+232,60,15);
  g.fillRect(jx,jy+254,60,15);
  g.setColor(Color.red);
  g.fillRect(100,80,80,293);
  g.setColor(Color.black);
  g.drawRect(100,80,80,293);

  bassirida=Integer.parseInt(tf.getText().trim());
  bassiveerg=Integer.parseInt(tf1.getText().trim());

  setBackground(Color.white);
  g.setColor(Color.black);
  int x=0,y=100;
  int rida=0;
  int veerg=0;
  int nextveerx=x+bassiveerg*15;
  int nextcrd=y+bassirida*50;

  // Each row draws bassiveerg buttons 15 px apart, each 4 px higher than the last, then moves down
  // 40 px; with 4 buttons a row starts 40 − 16 = 24 px below the one before.
  while(rida<bassirida)
  {
	  // üks bassirida, iga järgmine nupp veidi kõrgemal
	  while(x<=nextveerx-15)
	  {
	    g.fillOval(x+nihe,y,10,10);
	    x=x+15;
	    y=y-4;
	  }
	  rida++;
	  y=y+40;
	  x=0;
  }
 }
 public void mouseMoved(MouseEvent me) { }
 public void mouseDragged(MouseEvent me)
 {
  // Buttons start 240 px right of the pointer; the keys stay put and only the outline rectangle
  // follows.
  nihe=me.getX()+240;
  kastliigub=me.getX();
  repaint();
 }
 public void actionPerformed(ActionEvent ae)
 {
  repaint();
 }

 public static void main(String []args)
 {
  Frame aken=new Frame("Lalalalallllaalalalaaaa...");
  aken.setSize(840,970);
  aken.add(new Akordion());
  aken.setVisible(true);
 }
}
