import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class Ringid3 extends Applet implements AdjustmentListener {
	// suund, algväärtus, nähtav osa, miinimum, maksimum; väärtus määrab suurima ringi raadiuse
	Scrollbar sb = new Scrollbar(Scrollbar.VERTICAL, 3, 1, 0, 300);

	
	public Ringid3() {
		
		setLayout(new BorderLayout());
		add(sb, BorderLayout.WEST);
		sb.addAdjustmentListener(this);
	}
	
	public void paint(Graphics g) {
		
		// küsi keskpunkti koordinaadid vaid korra
		int keskX = getWidth()/2;
		int keskY = getHeight()/2;
		int r = sb.getValue();
		// Radii of 5 or less are not drawn, so values up to 5 show nothing. Example: 100 gives
		// radii 100, 66, 44, 29, 19, 12, 8.
		while (r > 5) {
			g.drawOval(keskX - r, keskY - r, r*2, r*2);
			// iga järgmise ringi raadius on 2/3 eelmisest
			r = r * 2 / 3;
		}	
	}
	
	public void adjustmentValueChanged(AdjustmentEvent ae) {
		
		repaint(); 
		
	}
	public static void main(String[] args) {
		Frame f = new Frame();
		f.add(new Ringid3());
		f.setSize(200, 200);
		f.setVisible(true);
	}

}
