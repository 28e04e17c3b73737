/*
 * Applet that draws a circle which turns black with the pressed key's character in red while a key
 * is held, and light gray otherwise. The key handlers only set keyIsDown and keyChar and request a
 * repaint, and paint draws from that state. update calls paint directly because the circle always
 * covers the same area.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class KeyDown extends Applet implements KeyListener {
  private String keyChar = null;
  private int x = 0, y = 100;
  private boolean keyIsDown = false;

  public KeyDown() {
    this.addKeyListener(this);
  }

  public void keyPressed(KeyEvent evt) {
    keyIsDown = true;
    keyChar = evt.getKeyChar() + "";
    repaint();
  }

  public void keyTyped(KeyEvent evt) {}

  public void keyReleased(KeyEvent evt) {
    keyIsDown = false;
    repaint();
  }

  public void paint(Graphics g) {
    if (keyIsDown) {
      g.setColor(Color.black);
      g.fillOval(x,y,100,100);
      g.setColor(Color.red);
      g.setFont(new Font("Times New Roman", Font.BOLD, 48));
      g.drawString(keyChar, x + 40, y + 60);
      System.out.println( keyChar );
    }
    else {
      g.setColor(Color.lightGray);
      g.fillOval(x,y,100,100);
    }
  }

    public void update(Graphics g){
	    paint(g);
    }

  }
