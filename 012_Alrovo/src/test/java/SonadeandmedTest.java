import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;

public class SonadeandmedTest {
	@Test
	public void pakibTekstiSonanumbriteks() throws Exception {
		Alrovo.Application1.main(new String[0]);
		File pakitud = new File("D:\\psonad.txt");
		List<String> read = Files.readAllLines(pakitud.toPath());
		pakitud.delete();
		int sonu = Integer.parseInt(read.get(0));
		assertEquals(6, sonu);
		String lahti = "";
		for (String nr : read.subList(1 + sonu, read.size()))
			lahti += " " + read.get(Integer.parseInt(nr));
		String tekst = new String(Files.readAllBytes(new File("D:\\sonad.txt").toPath()));
		assertEquals("the indexes give the text back", tekst.replaceAll("\\s+", " ").trim(), lahti.trim());
	}

	@Test
	public void pakibPikaTeksti() throws Exception { // 150 distinct words, 1200 words
		File f = new File("D:\\sonad.txt"), pakitud = new File("D:\\psonad.txt");
		byte[] vana = Files.readAllBytes(f.toPath());
		String tekst = "";
		for (int i = 0; i < 1200; i++)
			tekst += "s" + i % 150 + (i % 12 == 11 ? "\n" : " ");
		try {
			Files.write(f.toPath(), tekst.getBytes());
			Alrovo.Application1.main(new String[0]);
		} finally {
			// sonad.txt gets its old content back even if main throws.
			Files.write(f.toPath(), vana);
		}
		List<String> read = Files.readAllLines(pakitud.toPath());
		pakitud.delete();
		assertEquals("150", read.get(0));
		// 1 count line, 150 word lines and 1200 indexes.
		assertEquals(1 + 150 + 1200, read.size());
		// The last word, s149, was seen 150th, so its line is 150.
		assertEquals("150", read.get(read.size() - 1));
	}
}
