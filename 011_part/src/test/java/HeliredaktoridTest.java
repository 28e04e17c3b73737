import static org.junit.Assert.*;

import java.awt.*;
import java.io.File;
import java.nio.file.Files;
import javax.sound.sampled.*;
import org.junit.Test;

public class HeliredaktoridTest {
	/** Starts the program's main and returns the Panel its window shows. */
	<T> T ava(Runnable main, Class<T> k) {
		main.run();
		// Polls up to 100 times, 100 ms apart, for a showing Frame whose first component has type
		// k.
		for (int i = 0; i < 100; i++, Aken.oota(100))
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && f.getComponentCount() > 0 && k.isInstance(f.getComponent(0))) {
					// Gives the panel 300 ms more before its size or pixels are read.
					Aken.oota(300);
					return k.cast(f.getComponent(0));
				}
		throw new AssertionError("no window " + k);
	}

	/**
	 * Each save is read once and deleted, so a later check cannot pass on an old file.
	 */
	byte[] salvestis() throws Exception {
		File f = new File("salvestis.wav");
		byte[] b = Files.readAllBytes(f.toPath());
		f.delete();
		return b;
	}

	@Test
	public void margistusalaValibHiirega() {
		Margistusala1 m1 = ava(() -> Margistusala1.main(null), Margistusala1.class);
		// Dragged from right to left: the marked area runs from x 150 to 270, and 120 by 200
		// pixels turn black.
		Aken.lohista(m1, 270, 100, 150, 100);
		assertEquals(120 * 200, Aken.loe(Aken.pilt(m1), Color.black), 400);
		assertEquals(25000, m1.algKaader());
		assertEquals(45000, m1.loppKaader());
		((Frame) m1.getParent()).dispose();
		Margistusala2 m2 = ava(() -> Margistusala2.main(null), Margistusala2.class);
		Aken.lohista(m2, 270, 100, 150, 100);
		assertEquals(120 * 200, Aken.loe(Aken.pilt(m2), Color.black), 400);
		((Frame) m2.getParent()).dispose();
	}

	@Test
	public void vaigistabJaLoikabLoigu() throws Exception {
		Digiheliredaktor1 d1 = ava(() -> Digiheliredaktor1.main(null), Digiheliredaktor1.class);
		Aken.vajuta(d1, "Lae fail");
		Aken.lohista(d1.ala, 0, 50, d1.ala.getWidth() / 2, 50);
		Aken.vajuta(d1, "Vaikseks");
		Aken.vajuta(d1, "Salvesta fail");
		((Frame) d1.getParent()).dispose();
		byte[] b = salvestis();
		// A 44-byte WAV header plus 16000 data bytes.
		assertEquals(44 + 16000, b.length);
		// The drag covered the first half of the strip, so the bytes before 8000 are zero and
		// those past 8100 are not.
		assertEquals("silenced", 0, b[44 + 100] | b[44 + 7900]);
		assertNotEquals("kept", 0, b[44 + 8100] | b[44 + 8102]);

		Digiheliredaktor2 d2 = ava(() -> Digiheliredaktor2.main(null), Digiheliredaktor2.class);
		for (Component c : new Component[] {d2.mangiLoik, d2.tfSalvesta})   // the last control of each row is in sight
			assertTrue(c.getY() + c.getHeight() <= c.getParent().getHeight());
		Aken.vajuta(d2, "Lae fail");
		Aken.lohista(d2.ala, 0, 50, d2.ala.getWidth() / 4, 50);
		Aken.vajuta(d2, "Lõika");
		Aken.vajuta(d2, "Salvesta fail");
		// Cutting the first quarter leaves 12000 of the 16000 data bytes.
		assertEquals(44 + 12000, salvestis().length);
	}

	/** Silences from the middle to past the right edge, overwrites the end with the first quarter, then loads and saves the file f. */
	void muudaJaLae(Panel d, Component ala, TextField lae, TextField salv, File f) {
		int w = ala.getWidth();
		Aken.vajuta(d, "Lae fail"); // esimene.wav
		Aken.lohista(ala, 0, 50, w / 4, 50);
		Aken.vajuta(d, "Kopeeri");
		Aken.lohista(ala, w / 2, 50, w + 30, 50); // released right of the strip
		Aken.vajuta(d, "Vaikseks");
		Aken.lohista(ala, w * 9 / 10, 50, w - 1, 50);
		Aken.vajuta(d, "Kirjuta üle"); // the copied quarter reaches past the end
		lae.setText(f.getPath());
		salv.setText(f.getPath());
		Aken.vajuta(d, "Lae fail");
		Aken.vajuta(d, "Salvesta fail");
		((Frame) d.getParent()).dispose();
	}

	@Test
	public void muudavadLopuniJaLaevadKuueteistbitise() throws Exception {
		File f = File.createTempFile("heli16", ".wav");
		f.deleteOnExit();
		// 2000 frames of 16-bit mono silence, which is 4000 bytes.
		AudioSystem.write(new AudioInputStream(new java.io.ByteArrayInputStream(new byte[4000]), new AudioFormat(8000, 16, 1, true, false), 2000), AudioFileFormat.Type.WAVE, f);
		Digiheliredaktor1 d1 = ava(() -> Digiheliredaktor1.main(null), Digiheliredaktor1.class);
		muudaJaLae(d1, d1.ala, d1.tfLae, d1.tfSalvesta, f);
		// 4000 bytes for 2000 frames: every 16-bit sample of f is kept after loading.
		assertEquals(4000, d1.andmed.length);
		// Loading and then saving f keeps its 2000 frames.
		assertEquals(2000, AudioSystem.getAudioFileFormat(f).getFrameLength());
		Digiheliredaktor2 d2 = ava(() -> Digiheliredaktor2.main(null), Digiheliredaktor2.class);
		muudaJaLae(d2, d2.ala, d2.tfLae, d2.tfSalvesta, f);
		assertEquals(4000, d2.andmed.length);
		assertEquals(2000, AudioSystem.getAudioFileFormat(f).getFrameLength());
	}
}
