/*
 * Keeps a 300×300 picture in an off-screen image. Each mouse press draws a 20-pixel circle centred
 * on the press into that image and repaints, so the circles build up over time.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

public class Pildiredaktor1 extends Applet implements MouseListener {
	/**
	 * The picture lives in this image, so what has been drawn survives every repaint; paint only
	 * copies the image to the screen.
	 */
	BufferedImage pilt = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
	Graphics2D piltg= pilt.createGraphics();
	public Pildiredaktor1() {
		addMouseListener(this);
	}
	public void paint(Graphics g) {
		g.drawImage(pilt, 0, 0, this);
	}
	@Override
	public void mousePressed(MouseEvent e) {
		// Moving back 10 in x and y centres the 20-pixel circle on the pressed point.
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
		frame.add(new Pildiredaktor1());
		frame.setSize(200, 200);
		frame.setVisible(true);
	}
}
