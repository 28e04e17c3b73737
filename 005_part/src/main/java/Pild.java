/*
 * Shows Toons.bmp and swaps in Toons2.bmp while the mouse button is held. The checkbox chooses
 * between stretching the image to the applet size and drawing it at its own size over a 200 by 200
 * white square cleared first. Press and release draw straight through getGraphics, so a later
 * repaint shows Toons.bmp at its own size again.
 */
import java.applet.Applet;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Pild extends Applet implements MouseListener {
    Checkbox toggle = new Checkbox();
  public void paint (Graphics g) {
   g.drawImage(getImage(getCodeBase(),"Toons.bmp"), 0, 0, this);
  }
  public void init (){
   addMouseListener(this);
   add(toggle);
  }

  public void mousePressed (MouseEvent ke) {
      if (toggle.getState()) {
       getGraphics().drawImage(getImage( getCodeBase(),"Toons2.bmp"), 0, 0, getSize().width, getSize().height,this);
      } else {
       Graphics g = getGraphics();
       g.setColor(Color.white);
       g.fillRect(0,0,200,200);
       g.drawImage(getImage( getCodeBase(),"Toons2.bmp"), 0, 0, this);
      }
  }
  public void mouseReleased (MouseEvent ke) {
      if (toggle.getState()) {
       getGraphics().drawImage(getImage( getCodeBase(),"Toons.bmp"), 0, 0, getSize().width, getSize().height,this);
      } else {
       Graphics g = getGraphics();
       g.setColor(Color.white);
       g.fillRect(0,0,200,200);
       g.drawImage(getImage( getCodeBase(),"Toons.bmp"), 0, 0, this);
      }
 }
 public void mouseExited (MouseEvent ke) {}
 public void mouseEntered (MouseEvent ke) {}
 public void mouseClicked (MouseEvent md) {}
}
