import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.io.*;
import java.nio.file.Files;
import java.util.List;
import javax.sound.midi.*;
import org.junit.Test;

// 005: MIDI (muutmine, mangija, Pill) and the sound game Pildike6
public class HeliprogrammidTest {
	/**
	 * True while any live thread has exactly this name.
	 */
	static boolean loim(String nimi) {
		return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals(nimi));
	}

	@Test
	public void kaanonJaMangija() throws Exception {
		muutmine.main(null);
		Sequence algne = MidiSystem.getSequence(new File("koduke.mid")), kaanon = MidiSystem.getSequence(new File("muudetud.mid"));
		// The canon adds one track to the original.
		assertEquals(algne.getTracks().length + 1, kaanon.getTracks().length);
		assertTrue(kaanon.getTickLength() > 2 * algne.getTickLength());
		mangija.main(null);   // plays passport.mid
		Aken.oota(300);
		// Both threads show that playback has started.
		assertTrue(loim("Java Sound Sequencer") && loim("AudioPusher"));
		Sequencer s = MidiSystem.getSequencer();
		// Playing the canon checks that the written file is usable by the sequencer.
		s.open(); s.setSequence(kaanon); s.start();
		assertTrue(s.isRunning());
		s.close();
		new File("muudetud.mid").delete();
	}

	@Test
	public void pillVilistab() throws Exception {
		Pill p = new Pill();
		Aken.rakend(p, 400, 150);
		int punane = Aken.loe(Aken.pilt(p), Color.red);
		p.tf.setText("4");
		Aken.saada(p.tf, new ActionEvent(p.tf, ActionEvent.ACTION_PERFORMED, "4"));
		assertTrue(Aken.loe(Aken.pilt(p), Color.red) > punane + 2000);   // two holes more: a longer whistle
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		Aken.klikk(p, 300, 80);   // past the end of the whistle: no sound
		Aken.klikk(p, 30, 80);    // plays eight notes
		System.setOut(out);
		// One line per click and one when the notes are computed; \r is dropped for Windows line
		// ends.
		assertEquals("hiirt vajutati\nhiirt vajutati\non ka arvutatud\n", b.toString().replace("\r", ""));
	}

	@Test
	public void pildikeSulgubEnneMangu() throws Exception {
		java.awt.Frame f = Aken.rakend(new Pildike6(), 320, 480);
		Aken.saada(f, new java.awt.event.WindowEvent(f, java.awt.event.WindowEvent.WINDOW_CLOSING));
		assertFalse(f.isDisplayable());
	}

	@Test
	public void pildikeMangJaTulemus() throws Exception {
		File tulemused = new File("Tulemused.txt");
		// Remembered so a results file present before the test is not deleted.
		boolean oli = tulemused.exists();
		Pildike6 p = new Pildike6();
		Aken.rakend(p, 320, 480);   // the host has started it; "Mängi" comes a while later
		Aken.oota(1500);
		Aken.vajuta(p, "Mängi");
		Aken.oota(1000);
		assertTrue(Aken.loe(Aken.pilt(p.louend), new Color(0x20, 0x80, 0x20)) > 10000);   // the green field
		java.awt.image.BufferedImage pilt = Aken.pilt(p.louend);
		// Bottom 20 rows of the first 200 columns; alpha is masked off before comparing to white.
		assertTrue("the score line at the bottom", java.util.Arrays.stream(pilt.getRGB(0, pilt.getHeight() - 20, 200, 20, null, 0, 200)).filter(v -> (v & 0xffffff) == 0xffffff).count() > 50);
		Aken.klahv(p.louend, java.awt.event.KeyEvent.VK_RIGHT, java.awt.event.KeyEvent.CHAR_UNDEFINED);
		Aken.oota(500);
		assertTrue("the arrow moves the bug", p.putukax > 101);
		p.sblilletoenaosus.setValue(100);   // many faces, fast: ten get away soon and the game ends
		p.sbtaustasamm.setValue(100);
		Aken.saada(p.sbtaustasamm, new AdjustmentEvent(p.sbtaustasamm, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 100));
		for (int i = 0; i < 150 && p.veel; i++)
			Aken.oota(100);
		assertFalse(p.veel);
		p.tf.setText("Mari");
		Aken.vajuta(p, "Salvesta");
		List<String> read = Files.readAllLines(tulemused.toPath());
		// The name is the line before the last one.
		assertEquals("Mari", read.get(read.size() - 2));
		if (!oli)
			tulemused.delete();
	}

	@Test
	public void pildikeLopebKaksKorragaKadudes() throws Exception {   // two faces of one start time escape in one frame
		Pildike6 p = new Pildike6();
		// Statistics draw into a small image, so no window is needed.
		p.piltg = new java.awt.image.BufferedImage(10, 10, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
		// 9 lost plus 2 makes 11, past the limit of ten without ever equalling it.
		p.veel = true; p.kadunud = 9; p.aeg = 1000;
		p.lillekesed.addElement(new Lilleke4(0, 0)); p.lillekesed.addElement(new Lilleke4(0, 0));
		p.eemaldaVanadLilled(); p.joonistaStatistika();
		assertFalse(p.veel);
	}
}
