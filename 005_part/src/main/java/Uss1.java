/*
 * Draws two rows of 20-pixel circles, black and green, across the applet, each row stepping upward
 * as it goes, and pauses between circles. The delay comes from the number typed in the text field,
 * read into arv. Pressing Enter in the field stores the number and repaints.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Uss1 extends Applet implements ActionListener {

	/**
	 * Diameter of each circle and also the horizontal step between circles.
	 */
	int nr = 20;
	int arv = 1;
	TextField tf1 = new TextField("1");

	public Uss1() {
		add(tf1);
		tf1.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		arv = Integer.parseInt(tf1.getText());
		repaint();
	}

	public void paint(Graphics g) {
		int a = 0;
		int r = 10;
		int k = 200;
		int v = 200;
		int x = -70;
		int y = 10;
		int i = 0;
		int koef = 0;
		
		for (i = 0; i < 16; i++) {
			try {
				// With arv = 1 each step waits 100 ms, and with 4 it waits 25 ms. With 0 the
				// division throws inside the try, so the steps are drawn with no delay.
				Thread.sleep(100 / arv);
			} catch (Exception ex) {
			}

			g.setColor(Color.black);
			g.fillOval(y, k, nr, nr);
			g.setColor(Color.green);
			g.fillOval(x, v, nr, nr);
			x += nr;
			y += nr;

			// koef counts steps from 1 to 8 and then resets, so k drops 10 at steps 4 and 12 and v
			// drops 10 at steps 8 and 16.
			if (++koef == 4) {
				k -= 10;
			}
			if (koef == 8) {
				v -= 10;
				koef -= 8;
			}
		}
	}

	public static void main(String[] args) {
		Frame f = new Frame("Ussisuss");
		f.setSize(500, 400);
		f.setBackground(Color.green);
		f.add(new Uss1());
		f.setVisible(true);
	}
}
