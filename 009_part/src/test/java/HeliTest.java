import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.AdjustmentEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import javax.sound.midi.*;
import javax.sound.sampled.AudioSystem;
import javax.swing.*;
import javax.swing.tree.*;
import org.junit.Test;

public class HeliTest {
	@Test
	public void digitalLaebLoikabJaSalvestab() throws Exception {
		Digital.main(null);
		Digital d = (Digital) JoonistusTest.osa(Digital.class);
		// The last control in each row must fit inside its parent's height.
		for (Component c : new Component[] {d.hiir, d.tfSalvesta})   // the last control of each row is in sight
			assertTrue(c.getY() + c.getHeight() <= c.getParent().getHeight());
		Aken.vajuta(d, "Lae fail"); // esimene.wav, 8000 frames
		assertEquals(8000, d.andmed.length);
		Aken.lohista(d.ala, 0, 5, d.ala.getWidth() / 2, 5);
		Aken.vajuta(d, "Kopeeri");
		Aken.vajuta(d, "Kleebi"); // over the marked half: as long as before, the mark cleared
		Aken.vajuta(d, "Kleebi"); // at the start
		// Pasting over the marked half leaves the length as it was; pasting at the start adds the
		// whole buffer.
		assertEquals(8000 + d.puhver.length, d.andmed.length);
		// The buffer is the copied half of 8000 frames, about 4000.
		assertEquals(4000, d.puhver.length, 100);
		Aken.vajuta(d, "Salvesta fail");
		// The saved file must hold as many frames as the data. It is then removed.
		assertEquals(d.andmed.length, AudioSystem.getAudioFileFormat(new File("salvestis.wav")).getFrameLength());
		assertTrue(new File("salvestis.wav").delete());
		Aken.hiir(d.ala, MouseEvent.MOUSE_MOVED, 30, 40); // the two tones of the theremin
		// The y of the mouse sets korgus and the x sets korgus2.
		assertEquals(40, d.korgus);
		assertEquals(30, d.korgus2);
	}

	@Test(timeout = 30000)
	public void kMidiAvabMuudabSalvestabJaMangib() throws Exception {
		KMidi.main(null);
		KMidi k = (KMidi) ((JFrame) Aken.leia("KMidi")).getContentPane();
		// The chooser answers with gamma.mid at once, without showing a dialog.
		k.fc = JoonistusTest.valib("gamma.mid");
		EventQueue.invokeAndWait(k.mnLoad::doClick);
		DefaultMutableTreeNode lugu = (DefaultMutableTreeNode) k.rootNode.getChildAt(0);
		EventQueue.invokeAndWait(() -> k.tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) lugu.getChildAt(1)).getPath())));
		// Row 0 of the second child of the first song holds the note number, 60.
		assertEquals(60, k.table.getValueAt(0, 3));
		EventQueue.invokeAndWait(() -> k.table.setValueAt(72L, 0, 3)); // C4 -> C5
		Aken.vajuta(k, "Kopeeri");
		Aken.vajuta(k, "Kleebi"); // a third track
		EventQueue.invokeAndWait(() -> k.tree.setSelectionPath(new TreePath(lugu.getPath())));
		k.fc = JoonistusTest.valib("target/uus.mid");
		EventQueue.invokeAndWait(k.mnSave::doClick);
		Sequence s = MidiSystem.getSequence(new File("target/uus.mid"));
		assertEquals(3, s.getTracks().length);
		// The edit of row 0 was saved into track 1.
		assertEquals(72, ((ShortMessage) s.getTracks()[1].get(0).getMessage()).getData1());
		Aken.vajuta(k, "Play");
		assertTrue(k.sekventser.isRunning());
		while (k.sekventser.isRunning()) // five notes at 120 bpm
			Aken.oota(100);
		EventQueue.invokeAndWait(() -> k.table.setValueAt(24L, 0, 0)); // the first note moved past the last
		Track t = k.sekvents.getTracks()[1];
		// After moving a tick, the track's events must still be sorted by tick.
		for (int i = 1; i < t.size(); i++)
			assertTrue("events stay in time order", t.get(i - 1).getTick() <= t.get(i).getTick());
	}

	static long kestus(Container c, String nupp) throws InterruptedException { // from the press till the notes end
		long t = System.currentTimeMillis();
		Aken.vajuta(c, nupp);
		assertTrue("the window answers while the notes play", System.currentTimeMillis() - t < 1000);
		mangija(c).join();
		return System.currentTimeMillis() - t;
	}

	static Thread mangija(Object o) { // the thread that plays o's notes, while it plays
		for (Thread l : Thread.getAllStackTraces().keySet())
			if (l.getClass().getName().startsWith(o.getClass().getName() + "$"))
				return l;
		return null;
	}

	@Test
	public void noodikordajadMangivadNiiMituKordaKuiValitud() throws Exception {
		Midimangija.main(null);
		Midimangija m = (Midimangija) JoonistusTest.osa(Midimangija.class);
		m.repeat1.setValue(3);
		m.tempo1.setValue(500);
		// The listener is given the event directly, so it acts on the new value.
		Aken.saada(m.tempo1, new AdjustmentEvent(m.tempo1, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 500));
		// 3 repeats at 500 take at least 3 × 500 = 1500 ms.
		assertTrue(kestus(m, "M\u00e4ngi ette") >= 3 * 500);
		noot.main(null);
		noot n = (noot) JoonistusTest.osa(noot.class);
		n.sbkordus.setValue(2);
		n.sbtempo.setValue(700);
		Aken.saada(n.sbtempo, new AdjustmentEvent(n.sbtempo, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 700));
		assertTrue(kestus(n, "Kuula") >= 2 * 700);
		rytmiautomaat1.main(null);
		rytmiautomaat1 r = (rytmiautomaat1) ((JFrame) Aken.leia("Rütmiautomaat")).getContentPane().getComponent(0);
		// The sliders are set on the event thread, like any Swing change.
		EventQueue.invokeAndWait(() -> { r.sbKordi.setValue(2); r.sbTempo.setValue(700); r.sbKorgus.setValue(60); r.sbValjus.setValue(90); });
		assertTrue(kestus(r, "M\u00e4ngi") >= 2 * 700);
	}

	@Test
	public void noodikordajadMangivadLiugureidLiigutamata() throws Exception {
		rytmiautomaat1 r = new rytmiautomaat1();
		r.init();
		// Fresh windows with sliders never moved must still play what the sliders show.
		Container[] c = {new Midimangija(), new noot(), r};
		String[] nupp = {"M\u00e4ngi ette", "Kuula", "M\u00e4ngi"};
		for (int i = 0; i < 3; i++) {
			Aken.vajuta(c[i], nupp[i]);
			Aken.oota(2000); // ten notes of a second or more
			assertNotNull("plays what the sliders show", mangija(c[i]));
			// Stops each player, so the next window's thread is the one found.
			mangija(c[i]).interrupt();
		}
	}

	@Test
	public void digitalMuudabLopuniJaLaebKuueteistbitise() throws Exception {
		Digital.main(null);
		Digital d = (Digital) JoonistusTest.osa(Digital.class);
		Aken.vajuta(d, "Lae fail"); // esimene.wav, 8000 frames
		int w = d.ala.getWidth();
		Aken.lohista(d.ala, 0, 5, w / 4, 5);
		Aken.vajuta(d, "Kopeeri");
		Aken.lohista(d.ala, w / 2, 5, w + 30, 5); // released right of the strip
		Aken.vajuta(d, "Vaikseks");
		// Silencing up to a release past the strip reaches the last frame, 7999.
		assertEquals(0, d.andmed[7999]);
		Aken.lohista(d.ala, w * 9 / 10, 5, w - 1, 5);
		Aken.vajuta(d, "Kirjuta \u00fcle"); // the copied quarter reaches past the end
		// Frame 20 of the copy lands 20 frames after the mark's start, even though the copy runs
		// past the end.
		assertEquals(d.puhver[20], d.andmed[d.ala.algKaader() + 20]);
		File f = File.createTempFile("heli16", ".wav");
		f.deleteOnExit();
		// 4000 zero bytes of 16-bit mono make 2000 frames. The data below counts bytes, the file
		// counts frames.
		AudioSystem.write(new javax.sound.sampled.AudioInputStream(new java.io.ByteArrayInputStream(new byte[4000]), new javax.sound.sampled.AudioFormat(8000, 16, 1, true, false), 2000), javax.sound.sampled.AudioFileFormat.Type.WAVE, f);
		d.tfLae.setText(f.getPath());
		Aken.vajuta(d, "Lae fail");
		assertEquals(4000, d.andmed.length);
		d.tfSalvesta.setText(f.getPath());
		Aken.vajuta(d, "Salvesta fail");
		assertEquals(2000, AudioSystem.getAudioFileFormat(f).getFrameLength());
	}
}
