/*
 * Flood-fills the region of same-coloured pixels around the pressed point with green in a copy of
 * a white, black and blue test image. It uses a first-in, first-out queue of points and spreads to
 * the four direct neighbours. Each press fills again from the unchanged original, and paint shows
 * the original and the filled copy side by side.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.util.LinkedList;

public class Pildimuutus5 extends Frame implements MouseListener {
	Image pilt2;
	BufferedImage pilt;
	int laius = 400, korgus = 300;
	int hx, hy;
	/**
	 * Coordinate pair held in the queue of pixels whose neighbours are still to be examined.
	 */
	class Punkt {
		int x, y;
		public Punkt(int x, int y) {
			this.x = x; this.y = y;
		}
	}
	public Pildimuutus5()  {
		try {
			pilt = new BufferedImage(laius, korgus, BufferedImage.TYPE_INT_RGB);
			Graphics g = pilt.createGraphics();
			g.setColor(Color.white);
			g.fillRect(0,0,laius/2,korgus);
			
			g.setColor(Color.blue);
			g.fillOval(laius/2-20,korgus/2-20, 40, 40);
			
			muudaPilt();
			
			setSize(800, 350);
			setLocation(200,100);
			setVisible(true);
			addMouseListener(this);
		} catch (Exception ex) {}
	}
	/**
	 * Checks bounds and colour. A matching pixel is painted at once, which marks it as done, so it
	 * can't match again and is queued at most once.
	 */
	boolean kasVajaVarvida(int x, int y, int[] pikslid, int vanavarv, int uusvarv) {
		if (x >= 0 && y >= 0 && x < laius && y < korgus) {
			if (pikslid[y*laius+x] == vanavarv) {
				pikslid[y*laius+x] = uusvarv;
				return true;
			}
			else
				return false;
		}
		else
			return false;
	}
	public void muudaPilt() {
		try {
			
			int[] pikslid = new int[laius * korgus];
			new PixelGrabber(pilt,0,0,laius,korgus,pikslid,0,laius).grabPixels();
			
			int uusvarv = 0xFF000000 
							| 0<<16
							| 255<<8
							| 0<<0;
			int algvarv = pikslid[hy*laius+hx];
			// removeFirst together with add at the end makes the queue first-in, first-out, so the
			// fill spreads outward from the start in rings.
			LinkedList jargmised = new LinkedList();
			jargmised.add(new Punkt(hx, hy));
			while (jargmised.size() > 0) {
				Punkt hetkel = (Punkt)jargmised.removeFirst();
				// Only the start pixel is still unpainted here; every later point was already
				// painted when it was queued.
				pikslid[hetkel.y*laius+hetkel.x] = uusvarv;
				// Left, right, up and down are tried; diagonal pixels are reached only through
				// these.
				if (kasVajaVarvida(hetkel.x-1, hetkel.y, pikslid, algvarv, uusvarv))
					jargmised.add(new Punkt(hetkel.x-1, hetkel.y));
				if (kasVajaVarvida(hetkel.x+1, hetkel.y, pikslid, algvarv, uusvarv))
					jargmised.add(new Punkt(hetkel.x+1, hetkel.y));
				if (kasVajaVarvida(hetkel.x, hetkel.y-1, pikslid, algvarv, uusvarv))
					jargmised.add(new Punkt(hetkel.x, hetkel.y-1));
				if (kasVajaVarvida(hetkel.x, hetkel.y+1, pikslid, algvarv, uusvarv))
					jargmised.add(new Punkt(hetkel.x, hetkel.y+1));
			}
			// Example: a press in the white half fills all white pixels except those inside the
			// circle. The circle crosses x=200, so its left part stays blue.
			pilt2=Toolkit.getDefaultToolkit().
				createImage(new MemoryImageSource(laius,korgus,pikslid,0,laius));
		} catch (Exception ex) {ex.printStackTrace();}			
	}
	@Override
	public void mousePressed(MouseEvent e) {
		hx = e.getX();
		hy = e.getY()-50;
		muudaPilt();
		repaint();
	}

	@Override
	public void mouseReleased(MouseEvent e) {}

	@Override
	public void mouseClicked(MouseEvent e) {}

	@Override
	public void mouseEntered(MouseEvent e) {}

	@Override
	public void mouseExited(MouseEvent e) {}

	public void paint(Graphics g) {
		g.drawImage(pilt, 0, 50, this);
		g.drawImage(pilt2, laius, 50, this);
	}
	public static void main(String[] args) {
		new Pildimuutus5();
	}
}
