/*
 * Animates a yellow oval moving down over a picture, drawing each frame into an offscreen image
 * first. The constructor creates the buffer and its graphics, then starts a thread that calls
 * joonista every ooteaeg milliseconds while veel is true. joonista clears the buffer, draws the
 * picture and oval into it, copies the whole buffer to the screen in one call, and moves y down
 * one pixel.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

public class Liikumine2 extends Applet implements Runnable
{
    int y = 0;
    boolean veel = true;
    int ooteaeg = 50;

    Image taustapilt =
	Toolkit.getDefaultToolkit().getImage ("mets.jpg");

    // puhvripilt ja selle graafiline kontekst
    BufferedImage puhver;
    Graphics2D puhverg;

    public Liikumine2()
    { 
	// The buffer is fixed at 400 by 400, matching the cleared area and the frame size in main.
	puhver = new BufferedImage (400, 400, BufferedImage.TYPE_INT_RGB);
	puhverg = puhver.createGraphics();
	new Thread (this).start(); 
    }

    public void joonista()
    {
	Graphics g = getGraphics();
	// Nothing is drawn and y stays put while the component has no graphics yet.
	if (g != null)
	{
	    // joonista puhvrisse

	    puhverg.setColor (Color.white);
	    puhverg.fillRect (0, 0, 400, 400);
	    // Passing this as observer lets the component be told as the picture finishes loading.
	    puhverg.drawImage (taustapilt, 30, 50, this);
	    puhverg.setColor (Color.yellow);
	    puhverg.fillOval (60, y, 80, 40);

	    // kanna puhver ekraanile

	    g.drawImage (puhver, 0, 0, this);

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
	f.add (new Liikumine2());
	f.setSize (400, 400);
	f.setVisible (true);
    }
}
