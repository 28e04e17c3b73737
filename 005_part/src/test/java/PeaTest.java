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
		// Deleted first, so the log holds only this run's errors.
		new java.io.File("vead.log").delete();
		// aadressid.txt: lehed/a.html (lingid b ja c#algus) ja puuduv leht
		Pea.main(new String[] {"kass", "koer"});
		String v = loe("vastus.txt");
		assertTrue(v.contains("2 s\u00f5na kokkulangevusega oli 1\n1 s\u00f5na kokkulangevusega oli 1"));
		int a = v.indexOf("file:lehed/a.html"), b = v.indexOf("file:lehed/b.html");
		assertTrue("a (both words) ranks before b (one word)", a > 0 && b > a);
		assertFalse("c holds no word", v.contains("lehed/c.html"));
		// Repeated links must not be queued again.
		assertEquals("each link is queued once", 4, Kontroll.sr2.size());
		assertTrue("the missing start page is logged", loe("vead.log").contains("puudub.html"));
	}

	@Test
	public void aadressifailitaJaLinkideta() throws Exception {
		java.io.File f = new java.io.File("aadressid.txt"), t = new java.io.File("aadressid.bak");
		// The address file is renamed away and restored in finally, even if main throws.
		f.renameTo(t);
		try {
			Pea.main(new String[] {"kass"}); // aadressid.txt puudub
		} finally {
			t.renameTo(f);
		}
		assertTrue(loe("vastus.txt").contains("Yhtegi sobivat URL i ei leidnud!"));
		Analyys[] a = Analyys.uuriteksti("<html><title>T</title>kass</html>", new String[] {"kass"}, false, "file:x.html", new String[] {"file"});
		// Text with no link after it is credited to the page's own link.
		assertEquals("page text without links belongs to the page", "file:x.html", a[a.length - 1].link);
	}
}
