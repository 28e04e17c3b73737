/*
 * Paints a fixed 20 by 20 pixel square in one color as a Swing icon; paintIcon fills that square
 * from the corner it is given, using its own size methods.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/** Annab odavasti v‰rviikooni */
   
class ColorIcon implements Icon {
  Color color;

  public ColorIcon(Color c) {
    color=c;
  }  
    
  public void paintIcon(Component c, Graphics g, int x, int y) {
    g.setColor(color);
    g.fillRect(x,y,getIconWidth(),getIconHeight());
  }
    
  public int getIconWidth() { return 20; }
  public int getIconHeight() { return 20; }
}
