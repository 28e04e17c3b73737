import static org.junit.Assert.*;

import java.awt.Color;
import org.junit.Test;

// Ekraan draws for ever in a thread of its own: its own test class (JVM)
public class EkraanTest {
	@Test
	public void joonistabKujundeid() throws Exception {
		Ekraan e = new Ekraan();
		Aken.rakend(e, 500, 500);
		Aken.oota(1500);
		java.awt.image.BufferedImage p = Aken.pilt(e);
		assertTrue(Aken.loe(p, Color.red) > 100 && Aken.loe(p, Color.blue) > 100);
		boolean[] vaba = {false};
		// This runs only if the event thread gets free; the flag shows paint has returned.
		java.awt.EventQueue.invokeLater(() -> vaba[0] = true);
		Aken.oota(500);
		assertTrue("paint gives the event thread back", vaba[0]);
	}
}
