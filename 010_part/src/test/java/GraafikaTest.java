import static org.junit.Assert.*;

import java.awt.Color;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;

public class GraafikaTest {
	@Test
	public void joonistabSalvestabJaLoebJpegi() throws Exception {
		Graafika g = new Graafika();
		Aken.rakend(g, 600, 600);
		g.valik3.select("Seest täis");
		Aken.klikk(g, 300, 300);   // in the mode "Lõika"
		g.valik2.select("Ristkülik");
		Aken.klikk(g, 100, 100);
		assertTrue("blue circle and rectangle on the screen", Aken.loe(Aken.pilt(g), Color.blue) > 600);
		Aken.vajuta(g, "Salvesta");
		// Salvesta writes Pilt.jpg into the working directory; the second window opens that same
		// file.
		File fail = new File("Pilt.jpg");
		// The limit is lower than on screen because lossy JPEG colours drift away from pure blue.
		assertTrue("blue circle in the JPEG", Aken.loe(ImageIO.read(fail), Color.blue) > 200);

		Graafika g2 = new Graafika();
		Aken.rakend(g2, 600, 600);
		g2.fail.setText("Pilt.jpg");
		Aken.vajuta(g2, "Ava fail");
		assertTrue("the opened JPEG is shown", Aken.loe(Aken.pilt(g2), Color.blue) > 200);
		fail.delete();
	}
}
