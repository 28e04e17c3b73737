import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JTextField;
import org.junit.Test;

public class FMG3Test {
	@Test
	public void kirjutabKaustaSisuFaili() throws Exception {
		File kaust = Files.createTempDirectory("fmg").toFile();
		new File(kaust, "alam").mkdir();
		new File(kaust, "alam/fail.txt").createNewFile();
		FMG3.main(null);
		Frame f = Aken.leia("FMG 3.5");
		((JTextField) ((JFrame) f).getContentPane().getComponent(0)).setText(kaust.getPath());
		Aken.vajuta(f, "Create file");
		File tulemus = new File("1_content.txt");
		List<String> read = Files.readAllLines(tulemus.toPath());
		tulemus.delete();
		// Both the subfolder and the file inside it are written with full paths.
		assertTrue(read.contains(kaust + File.separator + "alam"));
		assertTrue(read.contains(kaust + File.separator + "alam" + File.separator + "fail.txt"));
	}
}
