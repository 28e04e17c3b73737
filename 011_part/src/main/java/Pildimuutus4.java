/*
 * Shows the same white, black and blue test image, then greens a block of same-coloured pixels
 * starting at the pressed point. Rows are filled downward, each one going rightward from the
 * pressed column. mousePressed stores the point, muudaPilt rebuilds the copy from the original,
 * and paint shows both images.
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

public class Pildimuutus4 extends Frame implements MouseListener {
	Image pilt2;
	BufferedImage pilt;
	int laius = 400, korgus = 300;
	int hx, hy;
	public Pildimuutus4()  {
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
	public void muudaPilt() {
		try {
			
			int[] pikslid = new int[laius * korgus];
			new PixelGrabber(pilt,0,0,laius,korgus,pikslid,0,laius).grabPixels();
			// algx stays fixed, and every row restarts its rightward run at that column.
			int y=hy, x, algx=hx;
			int algvarv = pikslid[y*laius+algx];
			// Rows go on downward only while the pixel in the start column keeps the start colour,
			// so the fill stops at the first row where that column changes.
			while (y<korgus && pikslid[y*laius+algx] == algvarv) {
				x = algx;
				// Example: a press at image point (10,0) in the white half greens every row from
				// x=10 to 199, since the start column is white all the way down. This gives a
				// green rectangle.
				while (x<laius && pikslid[y*laius+x] == algvarv) {
					int varv = pikslid[y*laius+x]; 
					int punane = (varv>>16) & 0xFF;
					int roheline = (varv>>8) & 0xFF;
					int sinine = (varv & 0xFF);
					pikslid[y*laius+x] = 0xFF000000 
							| 0<<16
							| 255<<8
							| 0<<0;
					x++;
				}
				y++;
			}
			// Any failure prints its stack trace; pilt2 then keeps its previous image.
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
		new Pildimuutus4();
	}
}
