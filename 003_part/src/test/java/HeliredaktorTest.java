import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import javax.sound.sampled.*;
import org.junit.After;
import org.junit.Test;

public class HeliredaktorTest {
	/**
	 * Heliredaktor.main opens its own frames, so every frame is closed after each test.
	 */
	@After
	public void sulge() {
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	@Test
	public void laebVaigistabJaSalvestab() throws Exception {
		Heliredaktor.main(null);
		Heliredaktor h = (Heliredaktor) Aken.leia("").getComponent(0);
		File uus = File.createTempFile("salvestis", ".wav");
		uus.deleteOnExit();
		h.tfSalvesta.setText(uus.getPath());
		assertTrue("the button labels show on black", Aken.loe(Aken.pilt(h.play), Color.white) > 20);
		Aken.vajuta(h, "Lae fail");
		int w = h.ala.getWidth();
		// Choosing w/4 to w/2 selects about bytes 2000 to 4000 of the 8000.
		Aken.lohista(h.ala, w / 4, 10, w / 2, 10);
		assertTrue("selection shows", Aken.loe(Aken.pilt(h.ala), Color.orange) > w / 5 * h.ala.getHeight());
		Aken.vajuta(h, "Vaikseks");
		Aken.vajuta(h, "Salvesta fail");
		byte[] b = new byte[8000]; // 1 s, 8000 Hz, 8 bit
		new DataInputStream(AudioSystem.getAudioInputStream(uus)).readFully(b);
		int vaikseid = 0, valjas = 0;
		for (int i = 0; i < b.length; i++)
			if (b[i] == 0 && i >= 2100 && i < 3900) vaikseid++;
			else if (b[i] != 0 && (i < 1900 || i > 4100)) valjas++;
		assertEquals("the selected quarter is silent", 1800, vaikseid);
		// Outside 1900..4100 there are 1900 + 3899 = 5799 bytes, and over 5500 of them must be
		// non-zero.
		assertTrue("the rest keeps its tone", valjas > 5500);
	}

	@Test
	public void margistusalaValibTagurpidiLohistatuna() {
		Margistusala1.main(null);
		Frame f = Aken.leia("");
		Margistusala1 m = (Margistusala1) f.getComponent(0);
		// Dragging from right to left must still give start before end. The strip covers about
		// 50000 frames: 1/5 gives 10000 and 3/5 gives 30000.
		Aken.lohista(m, m.getWidth() * 3 / 5, 5, m.getWidth() / 5, 5);
		assertEquals(10000, m.algKaader(), 200);
		assertEquals(30000, m.loppKaader(), 200);
		assertTrue(Aken.loe(Aken.pilt(m), Color.orange) > m.getWidth() / 3 * m.getHeight());
	}

	@Test
	public void muudabLopuniJaLaebKuueteistbitise() throws Exception {
		Heliredaktor.main(null);
		Heliredaktor h = (Heliredaktor) Aken.leia("").getComponent(0);
		Aken.vajuta(h, "Lae fail"); // 8000 bytes
		int w = h.ala.getWidth();
		Aken.lohista(h.ala, 0, 10, w / 4, 10);
		Aken.vajuta(h, "Kopeeri");
		// Letting go past the right edge must still reach the last byte, 7999.
		Aken.lohista(h.ala, w / 2, 10, w + 30, 10); // released right of the strip
		Aken.vajuta(h, "Vaikseks");
		assertEquals(0, h.andmed[7999]);
		Aken.lohista(h.ala, w * 9 / 10, 10, w - 1, 10);
		// The 2000-byte copy starts at 9/10 of the strip and runs past the end of the data.
		Aken.vajuta(h, "Kirjuta üle"); // the copied quarter reaches past the end
		assertEquals(h.puhver[20], h.andmed[h.ala.algKaader() + 20]);
		File f = File.createTempFile("heli16", ".wav");
		f.deleteOnExit();
		// 40 frames of 16-bit mono are 80 bytes, so andmed must hold 80 bytes after loading.
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[80]), new AudioFormat(8000, 16, 1, true, false), 40), AudioFileFormat.Type.WAVE, f);
		h.tfLae.setText(f.getPath());
		Aken.vajuta(h, "Lae fail");
		assertEquals(80, h.andmed.length);
		Mixer m = AudioSystem.getMixer(null);
		int liine = m.getSourceLines().length;
		Aken.vajuta(h, "Mängi");
		// The count of source lines on the default mixer must be back where it was after playing.
		assertEquals("the line is closed", liine, m.getSourceLines().length);
	}
}
