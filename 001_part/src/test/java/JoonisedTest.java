import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import org.junit.After;
import org.junit.Test;

/**
 * Each test must assign f, because the frame it holds is disposed after every test.
 */
public class JoonisedTest {
	Frame f;

	@After
	public void sulge() {
		f.dispose();
	}

	@Test
	public void kujund3JoonistabVarvilisePliiatsiga() {
		Kujund3.main(null);
		BufferedImage p = Aken.pilt(f = Aken.leia("Pliiatsijoonis"));
		assertTrue(Aken.loe(p, Color.red) > 50 && Aken.loe(p, new Color(0, 100, 100)) > 50);
	}

	@Test
	public void mustritaustKatabAkna() {
		Mustritaust.main(null);
		BufferedImage p = Aken.pilt((f = Aken.leia("Muster taustaks")).getComponent(0));
		// Black must cover more than half of the pixels, with over 3000 white ones as the pattern.
		assertTrue(Aken.loe(p, Color.black) > p.getWidth() * p.getHeight() / 2 && Aken.loe(p, Color.white) > 3000);
	}

	@Test
	public void punktiirJoonistabKatkendjooned() {
		Punktiir1.main(null);
		BufferedImage p = Aken.pilt((f = Aken.leia("Punktiir")).getComponent(0));
		assertTrue(Aken.loe(p, Color.black) > 1000);
	}

	@Test
	public void paigutusedNaitavadNuppe() {
		Paigutus1.main(null);
		Component teine = Aken.otsi(f = Aken.leia("Nupud"), "Teine");
		// The button's x plus its parent's x gives its place in the window, so over 150 means the
		// right side.
		assertTrue(teine.isShowing() && teine.getX() + teine.getParent().getX() > 150); // idaservas
		// Both layouts use the window title "Nupud", so the first window is closed before the
		// second opens.
		f.dispose();
		Paigutus3.main(null);
		f = Aken.leia("Nupud");
		assertTrue(Aken.otsi(f, "Kolmas").isShowing() && Aken.otsi(f, "Kolmas").getParent().getY() < 50); // põhjaservas
	}
}
