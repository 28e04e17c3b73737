import static org.junit.Assert.*;

import java.awt.Color;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;

public class PildiredaktoridTest {
	@Test
	public void joonistavadKujundeid() throws Exception {
		Pildiredaktor1 p1 = new Pildiredaktor1();
		Aken.rakend(p1, 300, 300);
		Aken.klikk(p1, 150, 150);
		assertTrue(Aken.loe(Aken.pilt(p1), Color.white) > 40);
		Pildiredaktor2 p2 = new Pildiredaktor2();
		Aken.rakend(p2, 300, 300);
		p2.varvivalik.select("Sinine");
		Aken.klikk(p2, 150, 150);
		assertTrue(Aken.loe(Aken.pilt(p2), Color.blue) > 40);
		Pildiredaktor4 p4 = new Pildiredaktor4();
		Aken.rakend(p4, 300, 300);
		p4.varvivalik.select("Kollane");
		p4.kujundivalik.select("Täis ristkülik");
		// Dragged from (150,150) up and left to (50,50): the filled square is still 100 by 100, or
		// 10000 yellow pixels.
		Aken.lohista(p4, 150, 150, 50, 50);
		assertEquals(10000, Aken.loe(Aken.pilt(p4), Color.yellow), 300);
	}

	@Test
	public void salvestavadJaLoevadJpegi() throws Exception {
		Pildiredaktor5 p5 = new Pildiredaktor5();
		Aken.rakend(p5, 300, 300);
		p5.kujundivalik.select("Täis ristkülik");
		Aken.lohista(p5, 50, 50, 150, 150);
		Aken.vajuta(p5, "Salvesta");
		File fail = new File("pilt1.jpg");
		// The tolerance of 600 allows for JPEG blur at the edges.
		assertEquals("the red square in the JPEG", 10000, Aken.loe(ImageIO.read(fail), Color.red), 600);
		Pildiredaktor5 p = new Pildiredaktor5();
		Aken.rakend(p, 300, 300);
		// Loe reads the pilt1.jpg saved by the first window, so these steps must stay in this
		// order.
		Aken.vajuta(p, "Loe");
		assertEquals("the JPEG read back", 10000, Aken.loe(Aken.pilt(p), Color.red), 600);
		Pildiredaktor7 p7 = new Pildiredaktor7();
		Aken.rakend(p7, 600, 600);
		Aken.vajuta(p7, "Loe");
		// Twice as large both ways: 200 by 200 is 40000 pixels, and the tolerance is 4 times 600.
		assertEquals("read back and shown twice as large", 40000, Aken.loe(Aken.pilt(p7), Color.red), 2400);
		fail.delete();
	}

	@Test
	public void kopeeriJaKleebi() throws Exception {
		Pildiredaktor6 p6 = new Pildiredaktor6();
		Aken.rakend(p6, 300, 300);
		p6.kujundivalik.select("Täis ristkülik");
		Aken.lohista(p6, 50, 50, 100, 100);
		p6.kujundivalik.select("Kopeeri");
		// The copy area from 40 to 110 takes the whole 50 by 50 square with a margin.
		Aken.lohista(p6, 40, 40, 110, 110);
		p6.kujundivalik.select("Kleebi");
		Aken.klikk(p6, 150, 150);
		// The original square plus the pasted copy: 2 times 2500 red pixels.
		assertEquals(5000, Aken.loe(Aken.pilt(p6), Color.red), 200);
	}
}
