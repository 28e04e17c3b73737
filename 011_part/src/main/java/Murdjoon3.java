/*
 * Draws one line from (10,10) to (200,100), kept as a list of points, with at most one randomly
 * shifted point inserted between its ends. The constructor builds the list, and paint joins each
 * pair of neighbouring points.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.util.LinkedList;

public class Murdjoon3 extends Applet {
	/**
	 * Points of the line in drawing order; paint relies on neighbouring entries being joined.
	 */
	LinkedList punktid = new LinkedList();
	int pikimaJoonePikkus = 20;
	public Murdjoon3() {
		punktid.add(new Point(10, 10));
		punktid.add(new Point(200, 100));
		lisaVahePunktid();
	}
	public void lisaVahePunktid() {
		Point alguspunkt;
		Point lopppunkt;
		Point vahePunkt;
		alguspunkt = (Point) punktid.get(0);
		lopppunkt = (Point) punktid.get(1);
		double distance = alguspunkt.distance(lopppunkt);
		// The ends are about 210 apart, which is over 20, so a point is added near the midpoint
		// (105,55), shifted by 0 to 42 in both x and y. The random term is never negative, so the
		// point only moves right and down.
		if (distance > pikimaJoonePikkus) {
			vahePunkt = new Point(
					(alguspunkt.x + lopppunkt.x) / 2 + (int) (Math.random() * 0.2 * distance),
					(alguspunkt.y + lopppunkt.y) / 2 + (int) (Math.random() * 0.2 * distance));
			// Inserting at the end point's index places the new point between the two ends, so
			// paint draws two segments.
			punktid.add(punktid.indexOf(lopppunkt), vahePunkt);
		}
	}
	public void paint(Graphics g) {
		for(int i = 0; i < punktid.size() - 1; i++) {
			Point alguspunkt = (Point) punktid.get(i);
			Point lopppunkt = (Point) punktid.get(i + 1);
			g.drawLine(alguspunkt.x, alguspunkt.y, lopppunkt.x, lopppunkt.y);
		}
	}
	public static void main(String[] args) {
		Frame frame = new Frame();
		frame.add(new Murdjoon3());
		frame.setSize(300, 300);
		frame.setVisible(true);
	}
}
