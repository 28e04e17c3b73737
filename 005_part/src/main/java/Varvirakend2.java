/*
 * Puts a vertical scrollbar beside a Varv canvas and passes each scrollbar value to it, so
 * dragging changes the brightness of the fill.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class Varvirakend2 extends Applet implements AdjustmentListener {
	Varv ng	= new Varv( );
	/**
	 * The range is 0 to 1000 with a visible amount of 2, so the value reaches at most 998 and the
	 * brightness at most 0.998.
	 */
	Scrollbar sb = new Scrollbar(Scrollbar.VERTICAL,0,2,0,1000);

	public void init () {
		setLayout (new BorderLayout());
		add(sb, BorderLayout.WEST);
		add(ng, BorderLayout.CENTER);
		sb.addAdjustmentListener(this);
	}

	public void adjustmentValueChanged(AdjustmentEvent e) {
		ng.muudaVarv(e.getValue());
	}
}
