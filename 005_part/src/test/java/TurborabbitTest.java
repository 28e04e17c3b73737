import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class TurborabbitTest {
	// valgeid (jänese) piksleid kaardi ruudus x, y
	static int janes(turborabbit t, int x, int y) {
		return Aken.loe(Aken.pilt(t).getSubimage(x * 18, y * 18, 18, 18), Color.white);
	}

	@Test
	public void janesKaibLabiKaikudeAgaMitteLabiSeinte() throws Exception {
		turborabbit t = new turborabbit();
		Aken.rakend(t, 300, 280);
		Aken.oota(1500); // algpaus (waiter)
		assertTrue("starts at the 9", janes(t, 1, 1) > 200);
		Aken.klahv(t, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED);     // sein
		Aken.klahv(t, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
		Aken.klahv(t, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
		Aken.klahv(t, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);   // sein
		assertEquals(0, janes(t, 1, 1));
		assertTrue("walked right, not through walls", janes(t, 3, 1) > 200);
		// The 18 px strip at y = 252 lies under the map. With about 256 white pixels per life,
		// five lives give 1280, within ±300.
		BufferedImage elud = Aken.pilt(t).getSubimage(0, 252, 300, 18);
		assertEquals("five lives under the map", 5 * 256, Aken.loe(elud, Color.white), 300);
	}
}
