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
}
