import static org.junit.Assert.*;

import java.awt.*;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class PildimuutusedTest {
	int rohelisi(Frame f, int x, int y) {
		Aken.klikk(f, x, y);
		return Aken.loe(Aken.pilt(f), Color.green);
	}

	/** Pixels (blue channel) of the capture shown at dx in the window, scaled by k. */
	int samu(Image pilt, Frame f, int dx, double k, int laius, int korgus) {
		// pilt must be a BufferedImage. Only the blue channel is compared, after scaling and
		// truncating: 200 times 0.8 gives 160.
		BufferedImage p = (BufferedImage) pilt, ekraan = Aken.pilt(f);
		int n = 0;
		for (int x = 0; x < laius; x++)
			for (int y = 0; y < korgus; y++)
				n += (ekraan.getRGB(dx + x, y) & 0xFF) == (int) ((p.getRGB(x, y) & 0xFF) * k) ? 1 : 0;
		return n;
	}

	@Test
	public void ekraanipiltJaTumedamKoopia() throws Exception {
		// A window is opened first and given 500 ms, so the screen capture of Pildimuutus1 has
		// something on it.
		new Pildimuutus2();
		Aken.oota(500);
		Pildimuutus1 p = new Pildimuutus1();
		assertTrue("the capture is not blank", Aken.loe((BufferedImage) p.pilt, Color.white) > 10000);
		assertEquals("the capture on the left", 400 * 300, samu(p.pilt, p, 0, 1, 400, 300), 100);
		assertEquals("its darker copy on the right", 400 * 300, samu(p.pilt, p, 400, 0.8, 400, 300), 100);
		Robot2 r = new Robot2();
		assertEquals("Robot2 shows the screen", 300 * 200, samu(r.pilt, r, 0, 1, 300, 200), 100);
	}

	@Test
	public void varvivadKlikitudAla() throws Exception {
		// Green pixels are counted in each window after the click.
		assertEquals("first row of white", 200, Aken.loe(Aken.pilt(new Pildimuutus2()), Color.green));
		assertEquals("the row from the click", 100, rohelisi(new Pildimuutus3(), 100, 150));
		assertEquals("the rectangle right and below", 19400, rohelisi(new Pildimuutus4(), 100, 150), 50);
		assertEquals("the white half round the circle", 59370, rohelisi(new Pildimuutus5(), 50, 150), 400);
	}
}
