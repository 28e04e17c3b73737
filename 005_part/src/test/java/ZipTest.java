import static org.junit.Assert.*;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;

public class ZipTest {
	@Test
	public void uusZipLoobFreeZipNäitabJaPakibLahti() throws Exception {
		File kaust = new File("target/ziptest").getAbsoluteFile();
		kaust.mkdirs();
		Files.write(new File(kaust, "a.txt").toPath(), "esimene rida\n".getBytes());
		Files.write(new File(kaust, "b.txt").toPath(), "teine\nfail\n".getBytes());
		// All 256 byte values, so the round trip shows binary content comes back unchanged.
		byte[] bin = new byte[256];
		for (int i = 0; i < 256; i++)
			bin[i] = (byte) i;
		Files.write(new File(kaust, "c.bin").toPath(), bin);
		FreeZip.main(new String[0]);
		Frame f = Aken.leia("FreeZip");
		FreeZip z = (FreeZip) f.getComponent(0);
		Aken.vajuta(f, "Loo uus zip");
		Frame uf = Aken.leia("Uus ZIP fail");
		UusZip u = (UusZip) uf.getComponent(0);
		for (String nimi : new String[] {"a.txt", "b.txt", "c.bin"}) {
			// Each "Lisa fail" press reads the chosen file from u.vv, so the dialog is replaced
			// before every press.
			u.vv = valik(kaust, nimi);
			Aken.vajuta(uf, "Lisa fail");
		}
		u.tf1.setText(kaust + "/proov.zip");
		Aken.vajuta(uf, "Valmis");
		uf.dispose();
		z.vv = valik(kaust, "proov.zip");
		java.awt.Component tabel = ((java.awt.Container) z.getContentPane().getComponent(0)).getComponent(2);
		// Dark gray pixels before opening. After "Ava zip" there must be over 50 more, without any
		// further repaint.
		int tyhi = Aken.loe(Aken.pilt(tabel), java.awt.Color.darkGray);
		Aken.vajuta(f, "Ava zip");
		assertEquals("b.txt", z.andmed[1][0]);
		assertTrue("the listing shows at once", Aken.loe(Aken.pilt(tabel), java.awt.Color.darkGray) > tyhi + 50);
		Aken.vajuta(f, "Paki lahti");
		// The archive proov.zip is unpacked into a folder named proov beside it.
		assertEquals("teine\nfail\n", new String(Files.readAllBytes(new File(kaust, "proov/b.txt").toPath())));
		assertArrayEquals(bin, Files.readAllBytes(new File(kaust, "proov/c.bin").toPath()));
		f.dispose();
	}

	@Test
	public void pakibLahtiKaustadegaJaNaitabViga() throws Exception {
		File kaust = new File("target/ziptest").getAbsoluteFile();
		kaust.mkdirs();
		ZipOutputStream z = new ZipOutputStream(new FileOutputStream(new File(kaust, "pesa.zip")));
		// A new folder name on every run, so extracting has to create the folders itself.
		String k = "k" + System.currentTimeMillis();   // a folder not made yet
		z.putNextEntry(new ZipEntry(k + "/l/c.txt"));   // no entries for the folders k/ and k/l/
		z.write("pesas\n".getBytes());
		z.close();
		FreeZip fz = new FreeZip();
		fz.vv = valik(kaust, "pesa.zip");
		fz.Ava();
		fz.Extract();
		assertEquals("pesas\n", new String(Files.readAllBytes(new File(kaust, "pesa/" + k + "/l/c.txt").toPath())));
		byte[] b = Files.readAllBytes(new File(kaust, "pesa.zip").toPath());
		// Only the first 40 bytes are kept. Opening and extracting this must end with a message
		// starting with "Viga" in tf1.
		Files.write(new File(kaust, "katki.zip").toPath(), java.util.Arrays.copyOf(b, 40));   // cut off
		fz.vv = valik(kaust, "katki.zip");
		fz.Ava();
		fz.Extract();
		assertTrue(fz.tf1.getText(), fz.tf1.getText().startsWith("Viga"));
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
