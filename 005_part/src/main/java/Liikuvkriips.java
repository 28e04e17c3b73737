import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class Liikuvkriips extends Applet implements KeyListener {

  int  x =250, y=250;

  public Liikuvkriips() {  // Konstruktor
    init();
  }

  public void init() {      // init() võib üle laadida
    removeKeyListener(this);  // brauser kutsub init() teist korda: kuular ainult üks
    addKeyListener(this);
    // Key events reach the applet only while it has focus.
    requestFocus();
  }

  public void paint(Graphics g) {
    g.setColor(Color.blue);
    // The 4×20 bar is centred on (x, y).
    g.fillRect(x-2, y-10, 4, 20);
  }

  public void keyPressed(KeyEvent k) {
    int kood=k.getKeyCode();
    // x and y have no bounds, so the bar can leave the visible area.
    if (kood==KeyEvent.VK_LEFT)  x--;
    if (kood==KeyEvent.VK_RIGHT) x++;
    if (kood==KeyEvent.VK_UP)    y--;
    if (kood==KeyEvent.VK_DOWN)  y++;
    repaint();  // kutsub välja paint(), kui selle üle laadisin
  }

  public void keyReleased(KeyEvent k) {

  }

  public void keyTyped(KeyEvent k) {

  }
}
