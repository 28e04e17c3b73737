import static org.junit.Assert.*;

import java.awt.Color;
import org.junit.Test;

// Ekraan draws for ever inside paint, holding the event thread: its own test class (JVM)
public class EkraanTest {
	@Test
	public void joonistabKujundeid() throws Exception {
		Ekraan e = new Ekraan();
		Aken.rakend(e, 500, 500);
		Aken.oota(1500);
		java.awt.image.BufferedImage p = Aken.pilt(e);
		assertTrue(Aken.loe(p, Color.red) > 100 && Aken.loe(p, Color.blue) > 100);
	}
}
