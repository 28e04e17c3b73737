/*
 * Draws a speech bubble: a rounded box holding text, with an arrow whose tip is at (x, y). A
 * thread started in the constructor handles timing. Each show() adds one pending showing and
 * interrupts the thread. For each pending showing, the thread keeps visible true for delay ms.
 * When none are pending, it waits on lukk until the next interrupt ends the wait.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class Pilv extends Thread {
	String text = "";
	PuhverLouend joonistusAla;
	boolean visible = false;
	Font font = new Font("sanserif", 0, 14);

	int x; // keskpunkti koordinaat
	int y;
	int nooleKõrgus = 15;
	int baseLineX, baseLineY;
	int pilveRaamiPaksusX = 10;
	int pilveRaamiPaksusY = 10;
	int pilveKõrgus, pilveLaius;
	int pilvLeft, pilvTop;
	Object lukk = new Object();
	/**
	 * Milliseconds per showing, set by show from the text length.
	 */
	int delay; // milihetkedes
	int kordiVajaNäidata = 0;

	public Pilv(PuhverLouend joonistusAla) {
		this.joonistusAla = joonistusAla;
		start();
	}

	/**
	 * (x, y) is the arrow tip; the box is centred above it. This uses the current size, so call it
	 * after setText. Example: width 90, height 27, tip (200, 100) gives left 155 and top 58.
	 */
	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
		pilvLeft = this.x - pilveLaius / 2;
		pilvTop = this.y - pilveKõrgus - nooleKõrgus;
	}

	public void run() {

		int kordiNäidatud = 0;
		while (true) {
			System.out.println("pilv: for: kordiNäidatud=" + kordiNäidatud
					+ " kordiVajaNäidata=" + kordiVajaNäidata);
			if (kordiNäidatud < kordiVajaNäidata) {
				visible = true;
				// An interrupt from a new show() ends this sleep early, which cuts the current
				// showing short.
				yield();
				System.out.println("pilv: start sleep " + delay);
				try {
					sleep(delay);
				} catch (Exception e) {
				}
				;
				visible = false;
				kordiNäidatud++;
			} else {
				try {
					System.out.println("pilv: syncro");
					synchronized (lukk) {
						// Nothing calls notify; only the interrupt from show() ends this wait,
						// through an exception that is caught.
						lukk.wait();
					}
				} catch (Exception e) {
				}
			}
		}
	}

	// koostab näitamise valmis teksti
	public void show() {

		// Example: 10 characters give 3000 + 10 * 140 = 4400 ms.
		delay = 3000 + text.length() * 140;
		kordiVajaNäidata++;
		interrupt();

	}

	public void setText(String text) {
		this.text = text;
		FontMetrics fm = joonistusAla.getFontMetrics(font);
		int h = fm.getHeight();
		int l = fm.stringWidth(this.text);
		// The box is the text size plus the frame padding, and the text baseline is inset by half
		// the padding.
		pilveKõrgus = h + pilveRaamiPaksusY;
		pilveLaius = l + pilveRaamiPaksusX;
		baseLineX = pilveRaamiPaksusX / 2;
		baseLineY = pilveRaamiPaksusY / 2 + fm.getAscent() + fm.getLeading();
		show(); // vähemalt üks näitamine peab toimuma
	}

	public void paint(Graphics g) {
		g.setFont(font);

		// valge taust
		g.setColor(Color.white);
		// Arc sizes equal the padding, so the corner rounding grows with the frame thickness.
		g.fillRoundRect(pilvLeft, pilvTop, pilveLaius, pilveKõrgus,
				pilveRaamiPaksusX, pilveRaamiPaksusY);

		// must raam
		g.setColor(Color.black);
		g.drawRoundRect(pilvLeft, pilvTop, pilveLaius, pilveKõrgus,
				pilveRaamiPaksusX, pilveRaamiPaksusY);

		// tekst
		g.drawString(text, pilvLeft + baseLineX, pilvTop + baseLineY);

		// noole valge taust
		g.setColor(Color.white);
		// The arrow is a 6-pixel-wide triangle hanging nooleKõrgus pixels below the box centre;
		// the white fill hides the border under it.
		int[] p1x = { pilvLeft + pilveLaius / 2 - 3,
				pilvLeft + pilveLaius / 2, pilvLeft + pilveLaius / 2 + 3 };
		int[] p1y = { pilvTop + pilveKõrgus, pilvTop + pilveKõrgus + nooleKõrgus,
				pilvTop + pilveKõrgus };
		g.fillPolygon(p1x, p1y, 3);

		g.setColor(Color.black);
		g.drawPolyline(p1x, p1y, 3);

	}
}
