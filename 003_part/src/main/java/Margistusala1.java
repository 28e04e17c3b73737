/*
 * Mouse-driven selection strip: a press sets the start as a fraction of the panel width, a release
 * sets the end, and paint fills the span between them in orange. algKaader and loppKaader scale
 * those fractions by kogupikkus, which the owner replaces with the real data length; until then
 * 50000 and 0.1 to 0.4 apply.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Margistusala1 extends Panel implements MouseListener {
int kogupikkus;
double algusprotsent, loppprotsent;
Color margistusvarv;
public Margistusala1() { 
kogupikkus = 50000;
algusprotsent = 0.1;
loppprotsent = 0.4;
margistusvarv = Color.orange;
setBackground(Color.lightGray);
addMouseListener(this);
 }
 
public void paint(Graphics g) { 
g.setColor(margistusvarv);
g.fillRect((int) (algusprotsent * getWidth()), 0, (int) ((loppprotsent-algusprotsent) * getWidth()), getHeight()); 
}
 
public void mousePressed(MouseEvent e) { 
algusprotsent = (double) e.getX() / getWidth(); 
}
 
public void mouseReleased(MouseEvent e) { 
// The end is clamped to 0..1 and swapped with the start if it lies to its left, so after a release
// the start never exceeds the end.
loppprotsent = Math.min(Math.max((double) e.getX() / getWidth(), 0), 1); 
if (loppprotsent < algusprotsent) { 
double abi = algusprotsent;
algusprotsent = loppprotsent;
loppprotsent = abi;
}
repaint();
 }
  
 public int algKaader() { 
 return (int) (algusprotsent * kogupikkus); 
 }
  
 public int loppKaader() { 
 return (int) (loppprotsent * kogupikkus); 
 }
 
 public void mouseClicked(MouseEvent e) { }
 public void mouseEntered(MouseEvent e) { }
 public void mouseExited(MouseEvent e) { }
 
 public static void main(String[] args) { 
 Frame f = new Frame();
 f.add(new Margistusala1());
 f.setSize(500, 50);
 f.setVisible(true);
 }
}
