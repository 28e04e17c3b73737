import static org.junit.Assert.*;

import java.net.Socket;
import org.junit.Test;

public class M2ngTest {
	@Test(timeout = 20000)
	public void kaksMängijatKäivadKordamööda() throws Exception {
		new Thread(() -> { try { M2ng.main(null); } catch (Exception e) {} }).start();
		Yhendus p1 = null;
		// Retries until the server listens. The test timeout bounds the loop.
		while (p1 == null)
			try { p1 = new Yhendus(new Socket("localhost", 3001)); } catch (java.net.ConnectException e) { Thread.sleep(100); }
		assertTrue(p1.loe().startsWith("Tere tulemast"));
		Yhendus p2 = new Yhendus(new Socket("localhost", 3001));
		assertTrue(p2.loe().startsWith("Tere! Sind"));
		// The first player is told when the second one joins.
		assertTrue(p1.loe().startsWith("Hurraa"));
		assertTrue(p1.loe().startsWith("Tee oma"));
		p1.kirjuta("e2e4");
		assertTrue(p2.loe().startsWith("Oota"));
		// The move is passed to the opponent unchanged.
		assertEquals("e2e4", p2.loe());
		assertTrue(p2.loe().startsWith("Tee oma"));
		p2.kirjuta("e7e5");
		assertTrue(p1.loe().startsWith("Oota"));
		assertEquals("e7e5", p1.loe());
		assertTrue(p1.loe().startsWith("Tee oma"));
		p1.kirjuta("."); // lõpp: vastasele teade ja ühendused kinni
		assertTrue(p2.loe().startsWith("Oota"));
		assertEquals("Vastane lahkus.", p2.loe());
		// null means the server has closed the connection.
		assertNull(p2.loe());
	}
}
