/*
 * Draws a flower of four blue petals and a yellow center on a green stem whose segment count is
 * typed in the field; pressing Enter in the field repaints with the new count.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Lill extends Applet implements ActionListener {

  TextField tf=new TextField("1");

  public Lill() {
    add(tf);
    tf.addActionListener(this);
  }

  public void paint(Graphics g) {
    // Text that is not an integer makes parseInt throw inside paint, so nothing after this line is
    // drawn.
    int mituArve=Integer.parseInt(tf.getText().trim());
    int i=1;
    int lisaY=50;
    g.setColor(Color.blue);
    g.fillOval(150, 150, 40, 40);
    g.fillOval(150, 100, 40, 40);
    g.fillOval(120, 125, 40, 40);
    g.fillOval(180, 125, 40, 40);
    g.setColor(Color.yellow);
    g.fillOval(150, 130, 40, 30);
    g.setColor(Color.green);
    // The lowest stem piece and the three leaf lines sit below the loop's segments: with mituArve
    // 1 the loop fills y 190 to 240, this piece fills 240 to 290, and the leaves start at y 250.
    g.fillRect(166,190+mituArve*50,8,50);
    g.drawLine(130,200+mituArve*50,166,240+mituArve*50);
    g.drawLine(210,200+mituArve*50,174,240+mituArve*50);
    g.drawLine(185,210+mituArve*50,173,240+mituArve*50);
    while (i<=mituArve) {
      g.setColor(Color.green);
      g.fillRect(166,140+lisaY,8,50);
      i++;
      lisaY+=50;
    }
  }

  public void actionPerformed(ActionEvent e) {
    repaint();
  }

  public static void main(String s[]) {
    Frame f=new Frame("Exami lill");
    f.add(new Lill());
    f.setSize(350,450);
    f.setVisible(true);
  }

}
