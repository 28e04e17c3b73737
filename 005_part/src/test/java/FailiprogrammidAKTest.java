import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import org.junit.Test;

public class FailiprogrammidAKTest {
	static String loe(String fail) throws IOException {
		return new String(Files.readAllBytes(Paths.get(fail)), "UTF-8");
	}

	@Test
	public void aastadJaAllkiri() throws Exception {
		Aastad.main(new String[0]);
		List<String> aastad = Files.readAllLines(Paths.get("synniaastad.txt"));
		assertEquals(500, aastad.size());
		for (String a : aastad)
			assertTrue(a, Integer.parseInt(a) >= 1920 && Integer.parseInt(a) < 2000);
		Files.delete(Paths.get("synniaastad.txt"));
		Allkiri.main(new String[0]);
		Allkiri.main(new String[0]); // appends
		// Split yields one piece more than there are matches when text follows the last one; two
		// runs make 2.
		assertEquals(2, loe("kiri.txt").split("Näidise tn. 1-1").length - 1);
		Files.delete(Paths.get("kiri.txt"));
	}

	@Test
	public void arvutabelLeiabSuurima() throws Exception {
		PrintStream vana = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		Arvutabel1.main(new String[0]);
		// Restored before the assertion, so a failure reports to the real console.
		System.setOut(vana);
		assertTrue(b.toString().endsWith("12 30 2 27" + System.lineSeparator() + "41" + System.lineSeparator()));
	}

	@Test
	public void kalender2027() throws Exception {
		// Writes index.html and 1.html to 12.html into the working directory; all are deleted at
		// the end.
		new Kalender("2027").genereeri();
		assertTrue(loe("index.html").contains("<title>Aasta 2027 Kalender</title>") && loe("index.html").contains("<a href=\"12.html\">Detsember</a>"));
		assertTrue(loe("2.html").contains("<tr><td>1(2)</td>")); // 1 February 2027 is a Monday
		assertTrue(loe("8.html").contains("31(3)")); // August starts on a Sunday: its sixth row
		Files.delete(Paths.get("index.html"));
		for (int k = 1; k <= 12; k++)
			Files.delete(Paths.get(k + ".html"));
	}
}
