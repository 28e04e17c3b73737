import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class KonsooliTest {
	@Test
	public void jouJaMproTrykivad() {
		ByteArrayOutputStream valja = new ByteArrayOutputStream();
		// Output is captured, and reset between programs so each check sees only its own program's
		// lines.
		System.setOut(new PrintStream(valja, true));
		jou.main(null);
		assertEquals("1", valja.toString().trim());
		valja.reset();
		mpro.main(null);
		assertEquals(15, valja.toString().trim().split("\n").length); // laeva 2-d ja ruudu 2-d kattuvad
		assertTrue(valja.toString().contains("laev 0 2= ruudu 1 2"));
	}

	@Test
	public void nootMangibJaLopetab() throws Exception {
		// Noot runs in a separate JVM, so its exit cannot end the test run. It must finish within
		// 30 s with status 0.
		Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path"), "Noot").inheritIO().start();
		assertTrue(p.waitFor(30, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue());
	}
}
