/*
 * Draws a jagged line from (10,20) to (150,200) by splitting it recursively. A segment longer than
 * pikimaJoonePikkus gets its midpoint moved randomly in x and y, and both halves are drawn the
 * same way; shorter segments are drawn straight. New random offsets are chosen on each paint.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;

public class Murdjoon2 extends Applet
{
    int pikimaJoonePikkus = 20;

    public double kaugus (int p1x, int p1y, int p2x, int p2y)
    {
	int dx = p2x - p1x;
	int dy = p2y - p1y;
	return Math.sqrt (dx*dx+dy*dy);
    }

    public void murdJoon (Graphics g, int p1x, int p1y, int p2x, int p2y)
    {
	double kaugus = kaugus (p1x, p1y, p2x, p2y);
	if (kaugus > pikimaJoonePikkus)
	{
	    int kx = (p1x+p2x)/2, ky = (p1y+p2y)/2;
	    // The offset ranges from -0.2 to 0.2 times the length; for a 100-pixel segment that is -20
	    // to 20 pixels.
	    int nx = kx + (int)(Math.random()*kaugus*0.4-kaugus*0.2);
	    int ny = ky + (int)(Math.random()*kaugus*0.4-kaugus*0.2);
	    // Each half is shorter than the whole for small offsets, so the recursion ends once
	    // segments fall to 20 pixels or less.
	    murdJoon (g, p1x, p1y, nx, ny);
	    murdJoon (g, nx, ny, p2x, p2y);
	}
	else
	    g.drawLine (p1x, p1y, p2x, p2y);
    }

    public void paint (Graphics g)
    {
	murdJoon (g, 10, 20, 150, 200);
    }

    public static void main (String a[])
    {
	Frame f = new Frame();
	f.add (new Murdjoon2());
	f.setSize (300, 300);
	f.setVisible (true);
    }
}
