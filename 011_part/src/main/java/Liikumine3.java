/*
 * Moves a yellow oval down over a picture without redrawing the background each step. paint draws
 * the picture, and the first paint starts the animation thread. Each pass of the loop draws the
 * oval in XOR mode, sleeps ooteaeg milliseconds, draws it again at the same y to erase it, and
 * then moves y down one pixel.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

public class Liikumine3 extends Applet implements Runnable
{
    int y = 0;
    boolean veel = true;
    boolean alustatud = false;
    int ooteaeg = 50;

    Image taustapilt =
	Toolkit.getDefaultToolkit().getImage ("mets.jpg");

    /** Joonista ära või kustuta */

    public void joonista (Graphics g)
    {
	// The same call both draws and erases, depending on whether the oval is already there.
	g.fillOval (60, y, 80, 40);
    }

    public void run()
    {
	while (veel)
	{
	    Graphics g = getGraphics();

	    // joonestamine

	    if (g != null)
	    {
		// XOR-režiimis kustutab teistkordne joonistamine kujundi
		// ja taastab tausta

		g.setXORMode (Color.white);
		g.setColor (Color.yellow);
		joonista (g);
	    }

	    try { Thread.sleep (ooteaeg); }
	    catch (Exception e) { e.printStackTrace(); }
	    // The second draw must come at the same y and with the same graphics before y++, or the
	    // old oval would stay on screen.
	    if (g != null)
	    {
		joonista (g);
		y++;
	    }
	}
    }

    public void paint (Graphics g)
    {
	g.drawImage (taustapilt, 40, 40, this);
	// paint runs on every repaint, so alustatud lets only the first call start a thread.
	if (!alustatud)
	{
	    new Thread (this).start();
	    alustatud = true;
	}
    }

    public static void main (String a[])
    {
	Frame f = new Frame();
	f.add (new Liikumine3());
	f.setSize (400, 400);
	f.setVisible (true);
    }
}
