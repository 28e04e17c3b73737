/*
 * Swing button whose icon is a square of the given color, which it also stores.
 */
import java.awt.Color;

import javax.swing.JButton;

class ColorButton extends JButton {
  Color color;

  public ColorButton(Color c) {
    setIcon(new ColorIcon(c));
    color=c;
  }  
}
