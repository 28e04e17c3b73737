/*
 * Panel where a mouse press and release mark a range, kept as fractions of the panel width and
 * drawn as a filled rectangle. The release value is clamped to 0 to 1 and swapped with the start
 * when smaller, so start never exceeds end after a release. algKaader and loppKaader turn the
 * fractions into indices by multiplying by kogupikkus, which the editor sets to its data length.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/** Margistusala */

public class Margistusala1 extends Panel implements MouseListener
{
    /** Andmemahu suuruse kaudu on kodeeritud valik */

    int kogupikkus = 50000;

    // valik protsentides
    double algusprotsent = 0.1;
    double loppprotsent = 0.4; 

    Color margistusvarv = Color.black;

    public Margistusala1()
    { addMouseListener (this); }

    /**
     * The rectangle spans from the start fraction to the end fraction of the current width, so it
     * follows resizing.
     */
    public void paint (Graphics g)
    {
	g.setColor (margistusvarv);
	g.fillRect ((int)(algusprotsent * getWidth()), 0,
		    (int) ((loppprotsent - algusprotsent) * getWidth()),
		    getHeight());
    }

    /** Seadista algprotsent siis kui hiirenupp vajutatakse */

    public void mousePressed (MouseEvent e)
    {
	// Press only stores the start and does not repaint; the range is shown after release.
	algusprotsent = (double)e.getX() / getWidth();
    }

    public void mouseClicked (MouseEvent e)
    { }
    public void mouseEntered (MouseEvent e)
    { }
    public void mouseExited (MouseEvent e)
    { }

    /** Seadista lõppprotsent */

    public void mouseReleased (MouseEvent e)
    {
	// Example: release at x 250 on a 200-wide panel gives 1.25, clamped to 1.
	loppprotsent = Math.min (Math.max ((double)e.getX() / getWidth(), 0), 1);
	// Dragging leftwards gives an end before the start, so the two are swapped.
	if (loppprotsent < algusprotsent)
	{
	    double p = algusprotsent;
	    algusprotsent = loppprotsent;
	    loppprotsent = p;
	}
	repaint();
    }

    /**
     * Indices are truncated: 0.1 and 0.4 with 50000 give 5000 and 20000.
     */
    public int algKaader()
    { return (int) (algusprotsent * kogupikkus); }
    public int loppKaader()
    { return (int) (loppprotsent * kogupikkus); }

    public static void main (String a[])
    {
	Frame f = new Frame();
	f.add (new Margistusala1());
	f.setSize (300, 200);
	f.setVisible (true);
    }
}
