/*
 * Like the plain circle drawer, but with a drop-down of three colours. Each press sets the drawing
 * colour from the current choice and then adds a circle to the off-screen image, which paint
 * copies to the screen.
 */
import java.applet.Applet;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

public class Pildiredaktor2 extends Applet implements MouseListener {
	BufferedImage pilt = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
	Graphics2D piltg= pilt.createGraphics();
	/**
	 * Parallel arrays: the choice index picks both the name and the colour, so the two must keep
	 * the same length and order.
	 */
	String[] varvinimed = {"Punane", "Sinine", "Kollane"};
	Color[] varvid = {Color.red, Color.blue, Color.yellow};
	Choice varvivalik = new Choice();
	public Pildiredaktor2() {
		addMouseListener(this);
		for (int i=0;i<varvinimed.length;i++)
			varvivalik.addItem(varvinimed[i]);
		// The drop-down is added after it is filled, using the applet's default layout.
		add(varvivalik);
	}
	public void paint(Graphics g) {
		g.drawImage(pilt, 0, 0, this);
	}
	/**
	 * Calling paint directly skips the default clearing of the background. The image covers the
	 * 300×300 area anyway, so clearing is not needed.
	 */
	public void update(Graphics g) {
		paint(g);
	}
	@Override
	public void mousePressed(MouseEvent e) {
		// The selection is read on each press, so a new colour applies to the next circle, and
		// circles already drawn keep their colour.
		piltg.setColor(varvid[varvivalik.getSelectedIndex()]);
		piltg.drawOval(e.getX()-10, e.getY()-10, 20, 20);
		repaint();
	}
	@Override
	public void mouseReleased(MouseEvent e) {
	}
	@Override
	public void mouseClicked(MouseEvent e) {
	}
	@Override
	public void mouseEntered(MouseEvent e) {
	}
	@Override
	public void mouseExited(MouseEvent e) {
	}
	public static void main(String[] args) {
		Frame frame = new Frame();
		frame.add(new Pildiredaktor2());
		frame.setSize(200, 200);
		frame.setVisible(true);
	}
}
