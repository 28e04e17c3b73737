import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import javax.sound.sampled.*;
import org.junit.Test;

public class HeliTest {
	static long mangivaid() {
		// Counts the PlayerThread instances still alive.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof PlayerThread).count();
	}

	/**
	 * Returns the first x in row 300 that is exactly red, or -1 if there is none.
	 */
	static int mangijaJoon(EditorRaam e) {
		BufferedImage p = Aken.pilt(e);
		for (int x = 0; x < p.getWidth(); x++)
			if (p.getRGB(x, 300) == Color.red.getRGB())
				return x;
		return -1;
	}

	@Test(timeout = 20000)
	public void mangijaKaivitabJupidJarjest() throws Exception {
		HeliEditor h = new HeliEditor();
		Aken.rakend(h, 500, 570);
		EditorRaam e = (EditorRaam) h.getContentPane().getComponent(0);
		for (int i = 1; i < 4; i++) { // husdaralo.wav (2 s, the whole width) stays at 0, the others are dragged to 150
			HeliJupp jupp = (HeliJupp) e.getHeliJupid().get(i);
			Aken.hiir(jupp, MouseEvent.MOUSE_PRESSED, 10, 10);
			Aken.hiir(jupp, MouseEvent.MOUSE_DRAGGED, 160, 10);
			Aken.hiir(jupp, MouseEvent.MOUSE_RELEASED, 160, 10);
			assertEquals(150, jupp.getX());
		}
		while (mangivaid() > 0) // the clips played by the drags
			Aken.oota(100);
		Aken.vajuta(h, "Mängi!");
		Aken.oota(100);
		// Right after the press only the clip at x = 0 is playing.
		assertEquals(1, mangivaid());
		int x = mangijaJoon(e);
		assertTrue("playhead at " + x, x > 0 && x < 150);
		for (int i = 0; i < 30 && mangivaid() < 4; i++) // the playhead reaches 150 in about 0.6 s, later on a busy machine
			Aken.oota(100);
		assertEquals(4, mangivaid());
		assertTrue(mangijaJoon(e) > 150);
	}

	@Test(timeout = 20000)
	public void korgusJargibHiirt() {
		UjuHiir.main(null);
		UjuHiir u = (UjuHiir) Aken.leia("Piiks").getComponent(0);
		while (u.line.getFramePosition() < 2000) // the sound device is playing
			Aken.oota(100);
		for (int y : new int[] { 100, 500 }) {
			Aken.hiir(u, MouseEvent.MOUSE_MOVED, 50, y);
			Aken.oota(1000);
			int nullkohti = 0; // a tone of f Hz crosses zero 2f times a second, the buffer holds 1/4 s
			for (int i = 1; i < u.andmed.length; i++)
				if ((u.andmed[i - 1] < 0) != (u.andmed[i] < 0))
					nullkohti++;
			// Since the buffer holds 1/4 s, the zero crossings number f/2, so the frequency is
			// crossings × 2. For y = 100 that is 900 Hz, about 450 crossings, within ±20 Hz.
			assertEquals(1000 - y, nullkohti * 2, 20);
		}
	}

	@Test(timeout = 20000)
	public void juppLaebJaMangibKuueteistbitise() throws Exception {
		assertEquals(16000, new HeliJupp(new File("husdaralo.wav")).getHeliPikkus()); // 2 s, 8000 Hz, 8 bit
		File f = File.createTempFile("heli16", ".wav");
		f.deleteOnExit();
		AudioFormat a = new AudioFormat(8000, 16, 1, true, false);
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[1600]), a, 800), AudioFileFormat.Type.WAVE, f);
		// 1600 bytes of 16-bit mono is 800 frames. The expected 1600 is the byte count.
		assertEquals(1600, new HeliJupp(f).getHeliPikkus());
		Throwable[] viga = new Throwable[1];
		Mixer m = AudioSystem.getMixer(null);
		// If the line count is the same after playing as before, the player closed its line.
		int liine = m.getSourceLines().length;
		PlayerThread p = new PlayerThread(new byte[1600], a);
		// join does not rethrow the thread's exceptions, so the handler records them for the check
		// below.
		p.setUncaughtExceptionHandler((t, e) -> viga[0] = e);
		p.start();
		p.join();
		assertNull(viga[0]);
		assertEquals("the line is closed", liine, m.getSourceLines().length);
	}
}
