/*
 * Paints five concentric circles around the applet's center; the first has a radius of three
 * quarters of the shorter half-side, and each next one is two thirds of the last.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;

public class Ringid1 extends Applet {
	public void paint(Graphics g) {
		int keskX = getWidth()/2;
		int keskY = getHeight()/2;
		int r = Math.min(keskX, keskY) * 3/4;
		for (int i = 0; i < 5; i++) {
			g.drawOval(keskX - r, keskY - r, r*2, r*2);
			// iga järgmise ringi raadius on 2/3 eelmisest
			r = r * 2 / 3;
		}	
	}
	
	public static void main(String[] args) {
		Frame f = new Frame();
		f.add(new Ringid1());
		f.setSize(200, 200);
		f.setVisible(true);
	}

}
