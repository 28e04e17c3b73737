/*
 * Applet that shows one random lowercase letter (97 is 'a') at a random position in 0..299.
 * Pressing that key overdraws the letter in white, but paint still draws it, so a later repaint
 * shows it again.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class Klahvikuular extends Applet implements KeyListener
{
	int x = (int)(Math.random()*300), y = (int)(Math.random()*300);
	String taht=""+(char)((int)(Math.random()*26)+97);

	public void init()
	{
		addKeyListener(this);
	}

	public void paint(Graphics g)
	{
		g.drawString(taht, x, y);
	}

	public void keyPressed(KeyEvent e)
	{
		System.out.println("Klahv alla " + e.getKeyChar());

		if(e.getKeyChar()==taht.charAt(0))
		{
			Graphics g = getGraphics();
			g.setColor(Color.white);
			g.drawString(taht, x, y);
		}
	}

	public void keyReleased(KeyEvent e){}
	public void keyTyped(KeyEvent e){}
}
