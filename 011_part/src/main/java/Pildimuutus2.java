/*
 * Paints the left half of a 400×300 image white and leaves the rest black. It then turns green the
 * pixels of the top row, starting at x=0, while they keep the first pixel's colour. The original
 * and the result are shown side by side, 50 pixels down.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;

public class Pildimuutus2 extends Frame {
	Image pilt2;
	BufferedImage pilt;
	int laius = 400, korgus = 300;
	public Pildimuutus2()  {
		try {
			pilt = new BufferedImage(laius, korgus, BufferedImage.TYPE_INT_RGB);
			Graphics g = pilt.createGraphics();
			g.setColor(Color.white);
			g.fillRect(0,0,laius/2,korgus);
			
			int[] pikslid = new int[laius * korgus];
			new PixelGrabber(pilt,0,0,laius,korgus,pikslid,0,laius).grabPixels();
			int y=0, x=0;
			int algvarv = pikslid[y*laius+x];
			// The left half is white, so the run ends at x=200, where black begins. Only the first
			// 200 pixels of row 0 turn green.
			while (pikslid[y*laius+x] == algvarv && x < laius)
				{
					int varv = pikslid[y*laius+x]; 
					int punane = (varv>>16) & 0xFF;
					int roheline = (varv>>8) & 0xFF;
					int sinine = (varv & 0xFF);
					// The new colour is opaque pure green, 0xFF00FF00.
					pikslid[y*laius+x] = 0xFF000000 
							| 0<<16
							| 255<<8
							| 0<<0;
					x++;
				}
			// The recoloured array becomes a separate image, so pilt itself stays unchanged.
			pilt2=Toolkit.getDefaultToolkit().
				createImage(new MemoryImageSource(laius,korgus,pikslid,0,laius));

			setSize(800, 350);
			setLocation(200,100);
			setVisible(true);
		} catch (Exception ex) {}
	}
	public void paint(Graphics g) {
		g.drawImage(pilt, 0, 50, this);
		g.drawImage(pilt2, laius, 50, this);
	}
	public static void main(String[] args) {
		new Pildimuutus2();
	}
}
