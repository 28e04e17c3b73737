/*
 * Builds a jagged line from (10,10) to (200,300). Every segment longer than 5 is split at a
 * randomly shifted midpoint until all segments are short; paint then joins the points in order.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.util.LinkedList;

public class Murdjoon4 extends Applet {
	LinkedList punktid = new LinkedList();
	int pikimaJoonePikkus = 5;
	public Murdjoon4() {
		punktid.add(new Point(10, 10));
		punktid.add(new Point(200, 300));
		lisaVahePunktid();
	}
	public void lisaVahePunktid() {
		Point alguspunkt;
		Point lopppunkt;
		Point vahePunkt;
		int i = 0;
		// i marks the start of the segment being checked. It moves on only when the segment or its
		// new first half is at most 5 long, so a long first half is split again first.
		while (i + 1 < punktid.size()) {
			alguspunkt = (Point) punktid.get(i);
			lopppunkt = (Point) punktid.get(i + 1);
			double distance = alguspunkt.distance(lopppunkt);
			if (distance > pikimaJoonePikkus) {
				vahePunkt = new Point(
						(alguspunkt.x + lopppunkt.x) / 2
								+ (int) ((Math.random() - 0.5) * 0.4 * distance),
						(alguspunkt.y + lopppunkt.y) / 2
								+ (int) ((Math.random() - 0.5) * 0.4 * distance));
				punktid.add(i + 1, vahePunkt);
				if (alguspunkt.distance(vahePunkt) <= pikimaJoonePikkus) {
					i++;
				}
			}
			else {
				i++;
			}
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
		frame.add(new Murdjoon4());
		frame.setSize(300, 300);
		frame.setVisible(true);
	}
}
