/*
 * Panel where a mouse press and release mark a range, kept as fractions of the width and drawn as
 * a filled rectangle over a line graph of the data. seaAndmed sets the data and kogupikkus
 * together, so algKaader and loppKaader, which scale the fractions by kogupikkus, give indices
 * into that data. Release clamps the end to 0 to 1 and swaps it with the start when smaller. With
 * no data set, only the range and the start marker are drawn.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Margistusala koos andmete graafikuga
 */

public class Margistusala2 extends Panel implements MouseListener
{
    /** Andmemahu suuruse kaudu on kodeeritud valik */

    private int kogupikkus = 50000;

    /**
     * The same array the editor holds; seaAndmed stores the reference.
     */
    byte andmed[];
    // valik protsentides
    double algusprotsent = 0.1;
    double loppprotsent = 0.4; 

    Color margistusvarv = Color.black;

    public Margistusala2()
    { addMouseListener (this); }

    public void paint (Graphics g)
    {
	g.setColor (margistusvarv);
	g.fillRect ((int)(algusprotsent * getWidth()), 0,
		    (int) ((loppprotsent - algusprotsent) * getWidth()),
		    getHeight());
	// A line from mid-height down at the start fraction shows the start even when the range is
	// empty.
	g.drawLine ((int)(algusprotsent * getWidth()), getHeight()/2,
		    (int)(algusprotsent * getWidth()), getHeight());
	// Each byte is a point: x is its index fraction of the width, y is half the height minus
	// value/150 of the height; value 75 on a 200-high panel sits at 100 - 100 = 0.
	if (andmed != null)
	{
	    // graafik
	    for (int i = 1; i < andmed.length; i++)
		g.drawLine ((int) (((double)(i-1)/andmed.length) * getWidth()),
			    (int)(getHeight()/2-(((double)andmed[i-1]/150)
						 * getHeight())),
			    (int) (((double) i/andmed.length) * getWidth()),
			    (int)(getHeight()/2-(((double)andmed[i]/150)
						 * getHeight())));
	}
    }

    /**
     * Setting array and length together keeps selection indices within the data after its length
     * changes.
     */
    public void seaAndmed (byte a[])
    {
	andmed = a;
	kogupikkus = andmed.length;
    }

    /** Seadista algprotsent siis kui hiirenupp vajutatakse */

    public void mousePressed (MouseEvent e)
    {
	// Press stores only the start; the range is repainted on release.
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
	// A leftward drag gives an end before the start, so they are swapped.
	if (loppprotsent < algusprotsent)
	{
	    double p = algusprotsent;
	    algusprotsent = loppprotsent;
	    loppprotsent = p;
	}
	repaint();
    }

    /**
     * Indices are truncated: 0.1 and 0.4 of 1000 bytes give 100 and 400.
     */
    public int algKaader()
    { return (int) (algusprotsent * kogupikkus); }
    public int loppKaader()
    { return (int) (loppprotsent * kogupikkus); }

    public static void main (String a[])
    {
	Frame f = new Frame();
	f.add (new Margistusala2());
	f.setSize (300, 200);
	f.setVisible (true);
    }
}
