/*
 * Draws a jagged outline made from ten fixed points, split the same way as a random line, inside a
 * view that can be panned and zoomed with six buttons. Each button changes the view centre or the
 * scale and asks for a repaint. paint maps every point from outline coordinates to the panel
 * through ekraaniX and ekraaniY, using the panel centre it has just measured.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;

public class Murdjoon5 extends Applet implements ActionListener {
	Button yles = new Button("Üles");
	Button alla = new Button("Alla");
	Button vasakule = new Button("Vasakule");
	Button paremale = new Button("Paremale");
	Button suurenda = new Button("Suurenda");
	Button vahenda = new Button("Vähenda");
	
	LinkedList punktid = new LinkedList();
	int pikimaJoonePikkus = 5;
	/**
	 * vx and vy are the outline point shown at the panel centre. Each move button shifts it by
	 * vsamm.
	 */
	int vx = 286, vy = 120, vsamm = 5;
	/**
	 * Panel centre in pixels, which paint sets before mapping any point.
	 */
	int ekeskx, ekesky;
	/**
	 * suurendus is the current scale. Each zoom press multiplies or divides it by 1.1, so two
	 * presses of Suurenda give 1.21.
	 */
	double suurendus = 1.0, suurenduskordaja = 1.1;
	
	public Murdjoon5() {
		add(yles);
		add(alla);
		add(vasakule);
		add(paremale);
		add(suurenda);
		add(vahenda);
		yles.addActionListener(this);
		alla.addActionListener(this);
		vasakule.addActionListener(this);
		paremale.addActionListener(this);
		suurenda.addActionListener(this);
		vahenda.addActionListener(this);
		punktid.add(new Point(186,249));
		punktid.add(new Point(198,180));
		punktid.add(new Point(170,197));
		punktid.add(new Point(129,155));
		punktid.add(new Point(129,61));
		punktid.add(new Point(219,21));
		punktid.add(new Point(267,27));
		punktid.add(new Point(270,6));
		punktid.add(new Point(352,17));
		punktid.add(new Point(455,33));
		lisaVahePunktid();
	}
	/**
	 * Pressing Üles lowers vy, so the outline moves down on screen, because points are drawn
	 * relative to the view centre.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == yles) vy -= vsamm;
		if(e.getSource() == alla) vy += vsamm;
		if(e.getSource() == vasakule) vx -= vsamm;
		if(e.getSource() == paremale) vx += vsamm;
		if(e.getSource() == suurenda) suurendus *= suurenduskordaja;
		if(e.getSource() == vahenda) suurendus /= suurenduskordaja;
		repaint();
	}
	public void lisaVahePunktid() {
		Point alguspunkt;
		Point lopppunkt;
		Point vahePunkt;
		int i = 0;
		// Works along the whole ten-point list, so every original segment is split until no
		// segment is longer than 5.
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
	
	/**
	 * Example with vx 286, scale 1.0 and a panel 300 wide: x 186 maps to 150 + (186 - 286) = 50.
	 * At scale 2.0 it maps to -50, outside the panel.
	 */
	int ekraaniX(int x) {return ekeskx + (int)((x-vx)*suurendus);}
	int ekraaniY(int y) {return ekesky + (int)((y-vy)*suurendus);}
	
	public void paint(Graphics g) {
		// The centre is measured again on every paint, so the view stays centred after the panel
		// is resized.
		ekeskx = getWidth()/2;
		ekesky = getHeight()/2;
		for(int i = 0; i < punktid.size() - 1; i++) {
			Point alguspunkt = (Point) punktid.get(i);
			Point lopppunkt = (Point) punktid.get(i + 1);
			g.drawLine(ekraaniX(alguspunkt.x), ekraaniY(alguspunkt.y), 
					ekraaniX(lopppunkt.x), ekraaniY(lopppunkt.y));
		}
	}
	public static void main(String[] args) {
		Frame frame = new Frame();
		frame.add(new Murdjoon5());
		frame.setSize(300, 300);
		frame.setVisible(true);
	}
}
