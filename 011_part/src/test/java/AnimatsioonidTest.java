import static org.junit.Assert.*;

import java.applet.Applet;
import java.awt.*;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class AnimatsioonidTest {
	/**
	 * Counts differing pixels; b must be at least as large as a.
	 */
	int erinevaid(BufferedImage a, BufferedImage b) {
		int n = 0;
		for (int x = 0; x < a.getWidth(); x++)
			for (int y = 0; y < a.getHeight(); y++)
				if (a.getRGB(x, y) != b.getRGB(x, y))
					n++;
		return n;
	}

	/** Shows the applet (windows stay open: the animations have no stop) and tells whether its picture moves. */
	boolean liigub(Applet a, Color taust, int taustaPiksleid) throws Exception {
		Aken.rakend(a, 400, 400);
		BufferedImage enne = Aken.pilt(a);
		// The background only needs to reach its count in one of the captures.
		boolean liigub = false, taustOn = Aken.loe(enne, taust) >= taustaPiksleid;
		for (int i = 0; i < 8 && !(liigub && taustOn); i++) { // drawn, erased and turning: look a few times
			Aken.oota(300);
			BufferedImage parast = Aken.pilt(a);
			// Only more than 20 changed pixels count as movement, so a few flickering pixels are
			// not enough.
			liigub |= erinevaid(enne, parast) > 20;
			taustOn |= Aken.loe(parast, taust) >= taustaPiksleid;
		}
		assertTrue(a.getClass().getName() + " background", taustOn);
		return liigub;
	}

	@Test
	public void animatsioonidLiiguvad() throws Exception {
		Color mets = new Color(0x22, 0x8B, 0x22);
		for (Applet a : new Applet[] {new Liikumine1(), new Liikumine2(), new Liikumine3()})
			assertTrue(a.getClass().getName(), liigub(a, mets, 50000));
		for (Applet a : new Applet[] {new Ringid4(), new Ringid6(), new Ringid7(), new Ruum1(), new Ruum2(), new Ruum3(), new Ruum4()})
			assertTrue(a.getClass().getName(), liigub(a, Color.black, 20));
	}

	@Test
	public void ilutulestikLendabKlikiKohalt() throws Exception {
		ilutulestik i = new ilutulestik();
		Aken.rakend(i, 1000, 740);
		BufferedImage enne = Aken.pilt(i);
		assertTrue("the night sky", Aken.loe(enne, new Color(0, 0, 0x33)) > 500000);
		Aken.klikk(i, 500, 600);
		Aken.oota(150);
		BufferedImage parast = Aken.pilt(i);
		// Only the 70 by 170 strip above the click is compared, so a change elsewhere does not
		// pass.
		assertTrue("the rocket flies", erinevaid(enne.getSubimage(470, 450, 70, 170), parast.getSubimage(470, 450, 70, 170)) > 20);
	}
}
