import static org.junit.Assert.*;

import java.io.*;
import java.net.Socket;
import java.nio.file.*;
import org.junit.Test;

public class Jututuba5Test {
	/** A telnet user: reads the server's lines until one holds the text; returns all it read. */
	static String kuni(BufferedReader r, String tekst) throws IOException {
		StringBuilder b = new StringBuilder();
		for (String s = r.readLine(); s != null; s = r.readLine()) {
			b.append(s).append('\n');
			if (s.contains(tekst))
				return b.toString();
		}
		return b.toString();
	}

	/**
	 * Up to about 50 tries 100 ms apart; the 10 s read timeout makes a missing line fail instead
	 * of hang.
	 */
	static Socket yhenda() throws Exception {
		for (int i = 0; ; i++)
			try {
				Socket s = new Socket("localhost", 3001);
				s.setSoTimeout(10000);
				return s;
			} catch (IOException e) {
				if (i > 50) throw e;
				Aken.oota(100);
			}
	}

	@Test
	public void kaksKasutajatVestlevadValeParoolTorjutakse() throws Exception {
		new Thread(() -> { try { Jututuba5.main(new String[0]); } catch (IOException e) { } }).start();
		// All three connect before any of them logs in.
		Socket a = yhenda(), b = yhenda(), c = yhenda();
		BufferedReader ra = new BufferedReader(new InputStreamReader(a.getInputStream(), "UTF-8"));
		PrintWriter wa = new PrintWriter(new OutputStreamWriter(a.getOutputStream(), "UTF-8"), true);
		// Name first, then password.
		wa.println("Peakasutaja"); wa.println("saladus");
		kuni(ra, ".käsk");
		BufferedReader rc = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8"));
		PrintWriter wc = new PrintWriter(c.getOutputStream(), true);
		// Two wrong passwords refuse the login and end the connection.
		wc.println("Haldur"); wc.println("vale"); wc.println("vale2");
		assertTrue(kuni(rc, "vale parooli, j").contains("ikka vale parooli"));
		assertNull("refused user's connection ends", rc.readLine());
		BufferedReader rb = new BufferedReader(new InputStreamReader(b.getInputStream(), "UTF-8"));
		PrintWriter wb = new PrintWriter(new OutputStreamWriter(b.getOutputStream(), "UTF-8"), true);
		// The same name with the right password is let in.
		wb.println("Haldur"); wb.println("saladus");
		wb.println("Tere kõik :)");
		assertTrue(kuni(rb, "Tere kõik").contains("Haldur naeratab:Tere kõik :)"));
		String a2 = kuni(ra, "Tere kõik");
		assertTrue(a2.contains("Jutukasse tuli Haldur"));
		// First and last index equal: exactly one announcement.
		assertEquals("the refused login is not announced", a2.indexOf("Jutukasse tuli"), a2.lastIndexOf("Jutukasse tuli"));
		wa.println(".kell"); // madli.ut.ee is this machine (stubs/hosts): its daytime service answers
		assertTrue(kuni(ra, "Praegu on aeg").matches("(?s).*Praegu on aeg \\S.*"));
		wb.println(".quit");
		assertTrue(kuni(ra, "läks ära").contains("Haldur läks ära"));
		Path f = Paths.get("kasutajad.txt"), l = Paths.get("levelid.txt");
		// Both files are kept and written back in finally, whatever the test does.
		byte[] fe = Files.readAllBytes(f), le = Files.readAllBytes(l);
		Files.delete(f); // esimene käivitus: kasutajate faili veel pole
		try {
			Socket d = yhenda(), e = yhenda();
			// Name, password and its repeat in one write.
			new PrintWriter(d.getOutputStream(), true).println("Uus\npw\npw");
			assertTrue(kuni(new BufferedReader(new InputStreamReader(d.getInputStream(), "UTF-8")), ".käsk").contains("Tere Uus"));
			new PrintWriter(e.getOutputStream(), true).println("uus!nimi\npw\npw"); // eraldaja nimes
			assertTrue(kuni(new BufferedReader(new InputStreamReader(e.getInputStream(), "UTF-8")), "!").contains("ei tohi"));
		} finally {
			Files.write(f, fe);
			Files.write(l, le);
		}
	}
}
