/*
 * Animates a yellow oval moving down over a picture. The constructor starts a thread whose run
 * loop calls joonista every ooteaeg milliseconds while veel is true. joonista draws straight to
 * the component: it clears a 400 by 400 area, draws the picture and the oval, then moves y down
 * one pixel.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

public class Liikumine1 extends Applet implements Runnable
{
    int y = 0;
    boolean veel = true;
    int ooteaeg = 50;

    Image taustapilt =
	Toolkit.getDefaultToolkit().getImage ("mets.jpg");

    public Liikumine1()
    { new Thread (this).start(); }

    public void joonista()
    {
	Graphics g = getGraphics();
	// getGraphics is null until the component is shown, so those passes draw nothing and y does
	// not advance.
	if (g != null)
	{
	    g.setColor (Color.white);
	    g.fillRect (0, 0, 400, 400);
	    g.drawImage (taustapilt, 30, 50, this);
	    g.setColor (Color.yellow);
	    g.fillOval (60, y, 80, 40);
	    y++;
	}
    }

    public void run()
    {
	while (veel)
	{
	    joonista();
	    try { Thread.sleep (ooteaeg); }
	    catch (Exception e) { e.printStackTrace(); }
	}
    }

    public static void main (String a[])
    {
	Frame f = new Frame();
	f.add (new Liikumine1());
	f.setSize (400, 400);
	f.setVisible (true);
    }
}
