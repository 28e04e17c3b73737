import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class PeaTest {
	static String loe(String fail) throws Exception {
		return new String(Files.readAllBytes(Paths.get(fail)), "ISO-8859-1");
	}

	@Test
	public void otsibLinkideKaudu() throws Exception {
		new java.io.File("vead.log").delete();
		// aadressid.txt: lehed/a.html (lingid b ja c#algus) ja puuduv leht
		Pea.main(new String[] {"kass", "koer"});
		String v = loe("vastus.txt");
		assertTrue(v.contains("2 s\u00f5na kokkulangevusega oli 1\n1 s\u00f5na kokkulangevusega oli 1"));
		int a = v.indexOf("file:lehed/a.html"), b = v.indexOf("file:lehed/b.html");
		assertTrue("a (both words) ranks before b (one word)", a > 0 && b > a);
		assertFalse("c holds no word", v.contains("lehed/c.html"));
		assertEquals("each link is queued once", 4, Kontroll.sr2.size());
		assertTrue("the missing start page is logged", loe("vead.log").contains("puudub.html"));
	}
}
