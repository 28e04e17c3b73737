/*
 * Applet animating a small circle that bounces horizontally between x=0 and x=270 at y=150. The
 * left and right arrow keys change the speed m. A thread started in the constructor calls joonista
 * in a loop, which moves x by m+k, draws the circle black, waits 50 ms and erases it in white.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class Koduliik extends Applet implements Runnable, KeyListener
{
	int y=150;
	int x=20;
	int m=1; 
	int k=0;
	boolean veel=true;

	public Koduliik()
	{
		addKeyListener(this);
		requestFocus();
		Thread t = new Thread(this );
		t.start();
	}

	public void joonista()
	{
			Graphics g = getGraphics();
			// getGraphics returns null until the component is displayed, so the thread skips
			// drawing until then.
			if(g!=null)
			{

					// A wall hit flips the sign of both m and k, reversing direction. k starts at
					// 0 and nothing in this class changes it otherwise.
					if(x > 270) { m=-m; k= -k; }
					if(x < 0 ) {m=-m; k= -k; }
					x=x+m+k;
					g.setColor(Color.black);
					g.drawOval(x,y,10,10);
					try {Thread.sleep(50);} catch(Exception e) {}
					g.setColor(Color.white);
					g.drawOval(x,y,10,10);
			}
	}

	public void run()
	{
		while(veel) {
			joonista();
		}
	}

	public void keyPressed(KeyEvent e)
	{
		int keyCode = e.getKeyCode();

		if(keyCode == KeyEvent.VK_LEFT)
			m=m-1;
		if(keyCode == KeyEvent.VK_RIGHT)
			m=m+1;
	}
	public void keyReleased(KeyEvent e) {}

	public void keyTyped(KeyEvent e) {}

	public static void main(String arg[])
	{
		Frame f = new Frame();
		f.add(new Koduliik());
		f.setSize(300,300);
		f.setVisible(true);
	}
}
