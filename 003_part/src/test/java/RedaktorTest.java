import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import javax.swing.UIManager;
import org.junit.Test;

public class RedaktorTest {
	static int punaseid(Redaktor r) {
		// The 100x100 area holds 10000 pixels, so over 9000 red means the rectangle fills it.
		return Aken.loe(Aken.pilt(r).getSubimage(200, 100, 100, 100), Color.red);
	}

	@Test(timeout = 60000)
	public void joonistabSalvestabJaAvab() throws Exception {
		Path fail = Paths.get("pilt1.jpg");
		// Saving overwrites pilt1.jpg, so the file is put back in finally.
		byte[] enne = Files.readAllBytes(fail);
		try {
			Redaktor.main(null);
			Redaktor r = (Redaktor) Aken.leia("").getComponent(0);
			r.kujund2.setState(true); // täis ristkülik, punane
			Aken.lohista(r, 200, 100, 300, 200);
			assertTrue(punaseid(r) > 9000);
			Aken.vajuta(r, "Salvesta");
			r.varvivalik2.setState(true); // sinine peale
			Aken.lohista(r, 200, 100, 300, 200);
			assertTrue(punaseid(r) < 100);
			// The open dialog is modal and blocks, so the button is pressed on another thread
			// while this one looks for the dialog.
			new Thread(() -> Aken.vajuta(r, "Ava")).start();
			Dialog d = null;
			while (d == null) {
				Aken.oota(200);
				for (Window w : Window.getWindows())
					if (w instanceof Dialog && w.isShowing())
						d = (Dialog) w;
			}
			// The cancel label comes from UIManager, so it works whatever the locale.
			Aken.vajuta(d, UIManager.getString("FileChooser.cancelButtonText"));
			Aken.oota(1000);
			assertTrue("the saved picture is back", punaseid(r) > 9000);
		} finally {
			Files.write(fail, enne);
		}
	}

	@Test
	public void pildifilterLaskebKaustuJaPilte() {
		Pildifilter p = new Pildifilter();
		// Folders are let through, and file extensions match in any case.
		assertTrue(p.accept(new File(".")) && p.accept(new File("a.JPG")) && p.accept(new File("b.gif")) && p.accept(new File("c.png")));
		assertFalse(p.accept(new File("esimene.wav")));
		assertFalse(p.getDescription().isEmpty());
	}
}
