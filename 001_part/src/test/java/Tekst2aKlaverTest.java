import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class Tekst2aKlaverTest {
	/**
	 * JUnit builds a new instance for each test, so each test gets an empty buffer.
	 */
	ByteArrayOutputStream valja = new ByteArrayOutputStream();

	@Test
	public void tulpdiagrammPaistab() {
		System.setOut(new PrintStream(valja, true));
		Tekst2a.main(null);
		Tekst2a t = (Tekst2a) Aken.leia("Ruudu joonistamine").getComponent(0);
		t.pikkus.setText("2");
		t.pikkus1.setText("5");
		// The label text, spaces included, must match the button exactly.
		Aken.vajuta(t, "  OK  ");
		assertTrue("bars and axis below the fields", Aken.loe(Aken.pilt(t).getSubimage(0, 250, 300, 560), Color.black) > 1000);
		// The year is read from aasta.txt, so that file must contain 2005.
		assertTrue("year read from aasta.txt", valja.toString().contains("2005"));
	}

	@Test
	public void klaveriKlahvMangibNoodi() throws Exception {
		System.setOut(new PrintStream(valja, true));
		Klaver.main(null);
		Frame f = Aken.leia("Klaver");
		assertTrue(f.getWidth() > 100 && f.getHeight() > 100);
		Klaver k = (Klaver) f.getComponent(0);
		assertNotNull("synthesizer channel", k.kanal);
		Aken.klahv(k, KeyEvent.VK_C, 'c');
		// 67 is the value of KeyEvent.VK_C, the key pressed above.
		assertTrue(valja.toString().contains("67"));
	}
}
