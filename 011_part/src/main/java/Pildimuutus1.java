/*
 * Captures the top-left 400×300 area of the screen, darkens every pixel to 80% brightness, and
 * shows the original and the darkened copy side by side in an 800-wide window.
 */
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;

public class Pildimuutus1 extends Frame {
	Image pilt, pilt2;
	int laius = 400, korgus = 300;
	public Pildimuutus1()  {
		try {
			double heledus = 0.8;
			pilt = new Robot().createScreenCapture(
					new Rectangle(0,0,laius,korgus));
			
			int[] pikslid = new int[laius * korgus];
			// PixelGrabber fills pikslid row by row with ARGB values; pixel (x,y) is at index
			// y*laius+x.
			new PixelGrabber(pilt,0,0,laius,korgus,pikslid,0,laius).grabPixels();
			for (int y=0;y<korgus;y++)
				for (int x=0;x<laius;x++)
				{
					int varv = pikslid[y*laius+x]; 
					// Each colour channel is taken out, scaled and truncated, so red 200 becomes
					// 160. Alpha is set to fully opaque.
					pikslid[y*laius+x] = 0xFF000000 
							| ((int)(((varv>>16) & 0xFF)*heledus))<<16
							| ((int)(((varv>>8) & 0xFF)*heledus))<<8
							| ((int)((varv & 0xFF)*heledus))<<0;
				}
			pilt2=Toolkit.getDefaultToolkit().
				createImage(new MemoryImageSource(laius,korgus,pikslid,0,laius));

			setSize(800, 300);
			setLocation(200,100);
			setVisible(true);
		} catch (Exception ex) {}
	}
	public void paint(Graphics g) {
		g.drawImage(pilt, 0, 0, this);
		// The darkened copy is drawn laius pixels to the right, next to the original.
		g.drawImage(pilt2, laius, 0, this);
	}
	public static void main(String[] args) {
		new Pildimuutus1();
	}
}
