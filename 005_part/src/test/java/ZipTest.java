import static org.junit.Assert.*;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class ZipTest {
	@Test
	public void uusZipLoobFreeZipNäitabJaPakibLahti() throws Exception {
		File kaust = new File("target/ziptest").getAbsoluteFile();
		kaust.mkdirs();
		Files.write(new File(kaust, "a.txt").toPath(), "esimene rida\n".getBytes());
		Files.write(new File(kaust, "b.txt").toPath(), "teine\nfail\n".getBytes());
		FreeZip.main(new String[0]);
		Frame f = Aken.leia("FreeZip");
		FreeZip z = (FreeZip) f.getComponent(0);
		Aken.vajuta(f, "Loo uus zip");
		Frame uf = Aken.leia("Uus ZIP fail");
		UusZip u = (UusZip) uf.getComponent(0);
		for (String nimi : new String[] {"a.txt", "b.txt"}) {
			u.vv = valik(kaust, nimi);
			Aken.vajuta(uf, "Lisa fail");
		}
		u.tf1.setText(kaust + "/proov.zip");
		Aken.vajuta(uf, "Valmis");
		uf.dispose();
		z.vv = valik(kaust, "proov.zip");
		java.awt.Component tabel = ((java.awt.Container) z.getContentPane().getComponent(0)).getComponent(2);
		int tyhi = Aken.loe(Aken.pilt(tabel), java.awt.Color.darkGray);
		Aken.vajuta(f, "Ava zip");
		assertEquals("b.txt", z.andmed[1][0]);
		assertTrue("the listing shows at once", Aken.loe(Aken.pilt(tabel), java.awt.Color.darkGray) > tyhi + 50);
		Aken.vajuta(f, "Paki lahti");
		assertEquals("teine\nfail\n", new String(Files.readAllBytes(new File(kaust, "proov/b.txt").toPath())));
		f.dispose();
	}

	/** The file dialog with the file chosen, as the user would pick it. */
	static FileDialog valik(File kaust, String nimi) {
		FileDialog d = new FileDialog(new Frame()) {
			public void setVisible(boolean b) {
			}
		};
		d.setDirectory(kaust + "/");
		d.setFile(nimi);
		return d;
	}
}
