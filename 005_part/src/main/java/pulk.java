/*
 * Draws a red upright oval and moves it one pixel per arrow-key press, repainting after each key.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class pulk extends Applet implements KeyListener{
	int x=150,y=150;
	
	/**
	 * Calling `init` here registers the key listener as soon as the object is built.
	 */
	public pulk(){
		//loome init() automaatselt
		init();
	}
	
	public void init(){
		//reageerib klahvivajutustele.
		addKeyListener(this);
	}
	
	public void paint(Graphics g){
		g.setColor(Color.red);
		// The oval's bounding box is 10 wide and 60 tall, with its top-left corner at (x, y).
		g.fillOval(x,y,10,60);
	}

	public void keyPressed(KeyEvent e){
		int keyCode=e.getKeyCode();
		//'Astake vasakule'
		if(keyCode==KeyEvent.VK_LEFT)
			x--;
		//'Astake paremale'
		if(keyCode==KeyEvent.VK_RIGHT)
			x++;
		//'Astake üles'
		if(keyCode==KeyEvent.VK_UP)
			y--;
		//'Astake alla'
		if(keyCode==KeyEvent.VK_DOWN)
			y++;
		// Repaints after every key press, including keys that moved nothing.
		repaint();
	}
	
	public void keyReleased(KeyEvent e){}
	
	public void keyTyped(KeyEvent e){}
}
