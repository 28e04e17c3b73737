import static org.junit.Assert.*;

import java.io.File;
import org.junit.Test;

public class KataloogikustutusTest {
	@Test(timeout = 20000)
	public void deltreeKustutabKataloogi() throws Exception {
		File kala = new File("c:/temp/kala/sees");
		kala.mkdirs();
		new File(kala, "fail.txt").createNewFile();
		// Runs the program in a separate JVM with the same classpath, so its exit code can be
		// checked.
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "Kataloogikustutus");
		// The stub folder comes first on PATH, so commands the program starts are found there. The
		// ':' separator is the Unix one.
		pb.environment().put("PATH", new File("../stubs/bin").getAbsolutePath() + ":" + System.getenv("PATH"));
		assertEquals(0, pb.inheritIO().start().waitFor());
		while (new File("c:/temp/kala").exists()) Aken.oota(100);
		assertTrue(new File("c:/temp").isDirectory());
		// File.delete removes only empty folders.
		new File("c:/temp").delete();
		new File("c:").delete();
	}
}
