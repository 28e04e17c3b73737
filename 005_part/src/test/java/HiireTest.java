import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class HiireTest {
	@Test
	public void joonis3TõmbabJoone() {
		Joonis3.main(new String[0]);
		Frame f = Aken.leia("Vajutage aknale");
		Component j = f.getComponent(0);
		// From (50, 50) to (300, 150): the midpoint is (175, 100).
		Aken.lohista(j, 50, 50, 300, 150);
		BufferedImage p = Aken.pilt(j);
		f.dispose();
		assertTrue(Aken.loe(p, Color.black) > 200);
		assertEquals(Color.black.getRGB(), p.getRGB(175, 100)); // joone keskpunkt
	}

	@Test
	public void kodune1RingidVähenevad() {
		Kodune1.main(new String[0]);
		Kodune1 k = (Kodune1) Aken.leia("Ringikesed");
		Aken.klikk(k, 100, 100);
		Aken.klikk(k, 250, 250);
		assertEquals(2, k.rarv);
		assertEquals(40, k.s[0]);
		int punane = Aken.loe(Aken.pilt(k), Color.red); // ringid läbimõõduga 40 ja 50
		// Areas 3.14 × 20² + 3.14 × 25² ≈ 1257 + 1963 = 3220 pixels.
		assertTrue(punane > 2800 && punane < 3600);
		for (int i = 0; i < 6; i++)
			Aken.klikk(k, 300, 300);
		assertEquals(5, k.rarv); // kahanenud ringid kaovad
		k.dispose();
	}

	@Test
	public void lahimMärgibLähimaRingi() {
		Lahim.main(new String[0]);
		Frame f = Aken.leia("");
		Lahim l = (Lahim) f.getComponent(0);
		// The first click comes before the positions are set.
		Aken.klikk(l, 10, 10);
		int[][] r = {{10, 10}, {150, 10}, {10, 150}, {150, 150}, {220, 220}};
		for (int i = 0; i < 5; i++)
			l.pd[i] = new koord(r[i][0], r[i][1]);
		// (150, 150) is about 14 px away, every other point at least 100.
		Aken.klikk(l, 160, 140);
		BufferedImage p = Aken.pilt(l);
		f.dispose();
		assertEquals(Color.red.getRGB(), p.getRGB(175, 170));
		// Only the nearest circle is red.
		assertTrue(Aken.loe(p, Color.red) < 2000);
	}
}
