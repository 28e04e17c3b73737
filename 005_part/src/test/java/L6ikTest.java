import static org.junit.Assert.*;

import org.junit.Test;

public class L6ikTest {
	@Test
	public void kaugusProjektsioonJaNihe() {
		L6ik l = new L6ik(0, 0, 4, 0);
		// The segment runs along the x axis from 0 to 4, so (2, -3) is 3 away.
		assertEquals(3, l.punktiKaugus(new Punkt(2, -3)), 1e-9);
		Punkt p = l.proj(new Punkt(2, 3));
		assertEquals(2, p.x, 1e-9);
		assertEquals(0, p.y, 1e-9);
		L6ik k = new L6ik(l.a, l.b); // koopia, mitte samad punktid
		l.translate(1, 1);
		// After the shift the segment runs from (1, 1) to (5, 1), so (2, 3) is 2 away.
		assertEquals(2, l.punktiKaugus(new Punkt(2, 3)), 1e-9);
		assertEquals(5, l.b.x, 0);
		assertEquals(0, k.a.y, 0);
	}
}
