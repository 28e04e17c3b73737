import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class JoonistusTest {
	@Test
	public void diagrammLoebAastadIgaKordNullist() throws Exception {
		Diagramm1 d = new Diagramm1();
		Aken.oota(1000);
		// Sums every decade counter after a repaint. The sum must still equal the file's line
		// count, so painting again must not add to counts already made.
		d.repaint();
		Aken.pilt(d);
		int kokku = d.ak09 + d.ak19 + d.ak29 + d.ak39 + d.ak49 + d.ak59 + d.ak69 + d.ak79 + d.ak89 + d.ak99 + d.ak109;
		assertEquals(Files.readAllLines(Paths.get("synniaastad.txt")).size(), kokku);
		assertTrue("yellow bar of the 1950s", Aken.loe(Aken.pilt(d), Color.yellow) > 500);
	}

	@Test
	public void diagrammVahesteAastategaJaFailita() throws Exception {
		java.nio.file.Path f = Paths.get("synniaastad.txt");
		byte[] vana = Files.readAllBytes(f);
		try {
			Files.write(f, "1952\n1955\n1967\n".getBytes()); // under ten in every decade
			Diagramm1 d = new Diagramm1();
			Aken.oota(1000);
			assertTrue("yellow bar of the 1950s", Aken.loe(Aken.pilt(d), Color.yellow) > 500);
			// With the file gone, the diagram must still draw its axes.
			Files.delete(f);
			d = new Diagramm1();
			Aken.oota(1000);
			assertTrue("axes drawn", Aken.loe(Aken.pilt(d), Color.black) > 500);
		} finally {
			// Puts the original years back even when an assertion fails.
			Files.write(f, vana);
		}
	}

	@Test
	public void punktiirKahePunktiVahel() {
		Punktiir1.main(null);
		Frame f = Aken.leia("Vajuta");
		Aken.klikk(f, 100, 100);
		Aken.klikk(f, 400, 300);
		assertTrue("dotted line drawn", Aken.loe(Aken.pilt(f), Color.black) > 100);
	}

	@Test
	public void markTabatakseVaidTapselt() throws Exception {
		Ringi2 r = new Ringi2();
		Aken.rakend(r, 400, 400);
		Aken.klikk(r, r.targetX + 1, r.targetY);
		// 200 px to the right of the target, wrapped below 380 to stay in the 400 px applet. This
		// click must miss, giving 1 hit out of 2.
		Aken.klikk(r, (r.targetX + 200) % 380, r.targetY);
		assertEquals(1, r.pihta);
		assertEquals(2, r.kokku);
		assertTrue(Aken.loe(Aken.pilt(r), new Color(210, 200, 15)) > 100000);
		Ringi23 s = new Ringi23();
		Aken.rakend(s, 700, 700);
		Aken.klikk(s, s.targetX, s.targetY - 5);
		assertEquals(0, s.pihta);
		assertEquals(1, s.kokku);
		s.targetX = s.targetY = 100; // the circle is drawn round the point that hits
		s.repaint();
		java.awt.image.BufferedImage p = Aken.pilt(s);
		// Pixels 8 px left and right of the centre match, so the circle is centred on the hit
		// point.
		assertEquals(p.getRGB(108, 100), p.getRGB(92, 100));
	}
}
