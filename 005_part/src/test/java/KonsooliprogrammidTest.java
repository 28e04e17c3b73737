import static org.junit.Assert.*;

import java.io.*;
import java.net.Socket;
import java.nio.file.Files;
import org.junit.Test;

// 005: console programs (standard input, files, folders) and the chat relay server
public class KonsooliprogrammidTest {
	interface Programm { void kaivita() throws Exception; }

	/**
	 * Swaps standard input and output for one run. The finally block restores them even when the
	 * program throws.
	 */
	static String valjund(String sisend, Programm p) throws Exception {
		InputStream in = System.in; PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(sisend.getBytes("UTF-8")));
		System.setOut(new PrintStream(b, true, "UTF-8"));
		try { p.kaivita(); } finally { System.setIn(in); System.setOut(out); }
		return b.toString("UTF-8");
	}

	@Test
	public void lugevadJaArvutavad() throws Exception {
		assertTrue(valjund("tere vana maailm\n", () -> Lause.main(null)).contains("3 s6na!"));
		assertTrue(valjund("kodu on tugev kabinet\n", () -> Lause2.main(null)).contains("(3) sisaldav s6na oli: kabinet"));
		assertTrue(valjund("\n", () -> Lause2.main(null)).contains("S6nu polnudki!"));
		// The third root is 1, printed with rounding error, so only a prefix is matched.
		String k = valjund("", () -> kuup.main(null));   // 2x^3 - 4x^2 - 22x + 24 = 0
		assertTrue(k, k.contains("x1=4.0") && k.contains("x2=-3.0") && k.contains("x3=0.99999"));
		File f = new File("target/sonad.txt");
		// Case and punctuation are ignored, so kass counts 3, koer 2 and hiir 1.
		Files.write(f.toPath(), "Kass, koer; kass!\nKOER kass hiir".getBytes());
		assertTrue(valjund("", () -> WordFrequency.main(new String[] {f.getPath()})).contains("Kõige sagedamini (3) esines sõna: kass"));
		// Both words occur once, so the tie gets the list form.
		Files.write(f.toPath(), "kass koer".getBytes());
		assertTrue(valjund("", () -> WordFrequency.main(new String[] {f.getPath()})).contains("(1) esinesid järgmised sõnad:"));
	}

	@Test
	public void laoktrViibValeFaili() throws Exception {
		File vigane = new File("s:/ektaco/vigane_test"), vale = new File("i:/bat/ladu/vale/vigane_test");
		// Files.write creates no folders, so s:/ektaco must already exist.
		Files.write(vigane.toPath(), "x ei ole tellimus\n".getBytes());
		File tyhi = new File("s:/ektaco/tyhi_test");
		tyhi.createNewFile();
		Laoktr.main(null);
		assertFalse(vigane.exists());
		assertEquals("x ei ole tellimus\n", new String(Files.readAllBytes(vale.toPath())));
		assertTrue(vale.delete());
		assertFalse("an empty file is a wrong order too", tyhi.exists());
		assertTrue(new File("i:/bat/ladu/vale/tyhi_test").delete());
		assertTrue(new File("s:/ektaco/tellimus1").exists());
	}

	@Test
	public void laoktrTyhiKaust() throws Exception {
		// The folder is renamed away so Laoktr sees an empty one. The finally block puts it back.
		// The test passes as long as main throws nothing.
		File k = new File("s:/ektaco"), ajutine = new File("s:/ektaco_test");
		assertTrue(k.renameTo(ajutine));
		k.mkdir();
		try { Laoktr.main(null); } finally { k.delete(); ajutine.renameTo(k); }
	}

	@Test
	public void serverSaadabReaKoigile() throws Exception {
		new Thread(() -> { try { server.main(null); } catch (IOException e) {} }).start();
		Socket a = null;
		// Up to 50 tries 100 ms apart, about 5 s, while the server starts.
		for (int i = 0; a == null && i < 50; i++)
			try { a = new Socket("localhost", 3001); } catch (IOException e) { Aken.oota(100); }
		Socket b = new Socket("localhost", 3001);
		// Gives the server time to take b before a sends, or b could miss the line.
		Aken.oota(300);
		new PrintWriter(a.getOutputStream(), true).println("tere koigile");
		// The sender gets its own line back too.
		for (Socket s : new Socket[] {a, b})
			assertEquals("tere koigile", new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
	}
}
