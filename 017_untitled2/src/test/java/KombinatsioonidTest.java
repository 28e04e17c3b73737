import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.*;
import org.junit.Test;

public class KombinatsioonidTest {
	@Test
	public void loebPaarideKordused() {
		ByteArrayOutputStream v = new ByteArrayOutputStream();
		PrintStream vana = System.out;
		System.setOut(new PrintStream(v));
		untitled2.Application1.main(new String[] {"kass ja sajab kaka"});
		System.setOut(vana);
		// ka occurs once in kass and twice in kaka; the pairs are printed most frequent first.
		assertEquals("ka - 3\nja - 2\nsa - 1\n", v.toString());
	}

	@Test
	public void loebPikaFailiJaTeatabPuuduvast() throws Exception { // 120 pairs, then no file
		Path f = Paths.get("D:\\komb.txt");
		byte[] vana = Files.readAllBytes(f);
		String paarid = "";
		for (int i = 0; i < 120; i++)
			paarid += (char) ('a' + i / 26) + "" + (char) ('a' + i % 26) + "\n";
		ByteArrayOutputStream v = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(v));
		try {
			Files.write(f, paarid.getBytes());
			untitled2.Application1.main(new String[] {"ea"});
			// The second run with the file gone must print a message naming it.
			Files.delete(f);
			untitled2.Application1.main(new String[] {"ea"});
		} finally {
			System.setOut(out);
			// komb.txt and System.out are restored even if main throws.
			Files.write(f, vana);
		}
		assertTrue(v.toString().contains("\nea - 1\n"));
		assertTrue("the missing file is told", v.toString().contains("komb.txt"));
	}
}
