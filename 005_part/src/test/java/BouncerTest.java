import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.Test;

public class BouncerTest {
	@Test
	public void kolmRingiPõrkavad() throws Exception {
		Bouncer b = new Bouncer();
		Frame f = Aken.rakend(b, 300, 200);
		// Two snapshots taken one after another must differ, so the circles are moving.
		BufferedImage p1 = Aken.pilt(b), p2 = Aken.pilt(b);
		assertTrue(Aken.loe(p1, Color.yellow) > 30000);
		assertTrue(Aken.loe(p1, Color.red) + Aken.loe(p1, Color.blue) + Aken.loe(p1, Color.green) > 2500);
		assertFalse("ringid liiguvad", Arrays.equals(p1.getRGB(0, 0, 300, 200, null, 0, 300), p2.getRGB(0, 0, 300, 200, null, 0, 300)));
		b.stop();
		f.dispose();
	}

	@Test
	public void pallidTulevadHiirePoole() throws Exception {
		BouncingBallsApplet3 a = new BouncingBallsApplet3();
		Frame f = Aken.rakend(a, 200, 150);
		// Daemon, so this endless drag loop cannot keep the JVM alive; it stops once the applet is
		// no longer showing.
		Thread lohistaja = new Thread(() -> {
			while (a.isShowing())
				Aken.hiir(a, MouseEvent.MOUSE_DRAGGED, 50, 40);
		});
		lohistaja.setDaemon(true);
		lohistaja.start();
		int kaugel = -1;
		for (int i = 0; i < 40 && kaugel != 0; i++)
			kaugel = kaugel(Aken.pilt(a), Color.white.getRGB(), 50, 40);
		a.stop();
		f.dispose();
		assertEquals("pallid (raadius 10) on lohistamispunkti juures", 0, kaugel);
	}

	/** Pixels inside the border that are not of the background colour and lie over 30 px from (x, y). */
	static int kaugel(BufferedImage p, int taust, int x, int y) {
		int n = 0;
		for (int i = 1; i < p.getWidth() - 1; i++)
			for (int j = 1; j < p.getHeight() - 1; j++)
				if (p.getRGB(i, j) != taust && (i - x) * (i - x) + (j - y) * (j - y) > 900)
					n++;
		return n;
	}
}
