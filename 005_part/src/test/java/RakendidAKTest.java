import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class RakendidAKTest {
	/**
	 * Sends an action event, as Enter in a text field would.
	 */
	static void tegevus(Component c) {
		Aken.saada(c, new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ""));
	}

	/**
	 * Counts differing pixels. b must be at least as large as a, or getRGB throws.
	 */
	static int erinevaid(BufferedImage a, BufferedImage b) {
		int n = 0;
		for (int x = 0; x < a.getWidth(); x++)
			for (int y = 0; y < a.getHeight(); y++)
				if (a.getRGB(x, y) != b.getRGB(x, y))
					n++;
		return n;
	}

	@Test
	public void arvutavadRakendid() throws Exception {
		Applet1 a = new Applet1();
		Aken.rakend(a, 420, 300);
		a.esimene_arv.setText("7"); a.teine_arv.setText("12");
		Aken.vajuta(a, "LAHUTAMINE");
		// 12 is larger than 7, so the larger number goes first.
		assertTrue(a.tekst.getText().startsWith("12 > 7\n12 - 7 = 5"));
		a.esimene_arv.setText("20");
		Aken.vajuta(a, "LAHUTAMINE");
		assertEquals("20 - 12 = 8", a.tekst.getText());
		Esimene e = new Esimene();
		Aken.rakend(e, 500, 300);
		e.raadius.setText("60");
		Aken.vajuta(e, "  Joonista ja arvuta ring  ");
		assertEquals("94.2", e.summa.getText());
		assertTrue(Aken.loe(Aken.pilt(e), Color.red) > 2000);
		Exam x = new Exam();
		Aken.rakend(x, 300, 300);
		x.tf.setText("6"); x.tx.setText("7");
		tegevus(x.tx);
		assertTrue(Aken.loe(Aken.pilt(x), Color.red) > 20);
		// 6 * 7 = 42.
		assertEquals(42, x.nr1 * x.nr2);
		Joon j = new Joon();
		Aken.rakend(j, 300, 330);
		TextField[] v = { j.startX1Field, j.startY1Field, j.endX1Field, j.endY1Field, j.startX2Field, j.startY2Field, j.endX2Field, j.endY2Field };
		// (0,0)-(50,50) and (-60,0)-(0,60) both have slope 1.
		String[] arvud = { "0", "0", "50", "50", "-60", "0", "0", "60" };
		for (int i = 0; i < 8; i++)
			v[i].setText(arvud[i]);
		tegevus(v[0]);
		assertEquals("Jooned on paraleelsed", j.para.getText());
		assertTrue(Aken.loe(Aken.pilt(j), Color.red) > 40);
		// With an end y of 90 the second slope is 1.5, so the message is cleared.
		v[7].setText("90");
		tegevus(v[0]);
		assertEquals("", j.para.getText());
		for (TextField t : v)
			t.setText("");
		v[2].setText("80");
		tegevus(v[2]);   // the other fields still empty: they count as 0
		assertEquals(80, j.loppX1);
	}

	@Test
	public void emaRääbibPiKeelt() throws Exception {
		Ema e = new Ema();
		Aken.rakend(e, 400, 300);
		Aken.vajuta(e, "Fill");
		// Black is counted before the text is typed, so the check compares with this count.
		int enne = Aken.loe(Aken.pilt(e), Color.black);
		e.tekst.setText("kalamees");
		Aken.vajuta(e, "Fill");
		assertTrue(Aken.loe(Aken.pilt(e), Color.black) > enne + 50);
		Ema2 e2 = new Ema2();
		Aken.rakend(e2, 400, 300);
		Aken.vajuta(e2, "Fill");
		assertTrue(Aken.loe(Aken.pilt(e2), Color.black) > 100);
	}

	@Test
	public void hiirega() throws Exception {
		Joonis j = new Joonis();
		Aken.rakend(j, 400, 300);
		Aken.lohista(j, 50, 50, 300, 200);
		assertTrue(Aken.loe(Aken.pilt(j), Color.black) > 200);
		Joonistus t = new Joonistus();
		Aken.rakend(t, 400, 300);
		Aken.lohista(t, 50, 250, 350, 20);
		assertTrue(Aken.loe(Aken.pilt(t), Color.black) > 200);
		Kuular k = new Kuular();
		Aken.rakend(k, 400, 300);
		Aken.lohista(k, 20, 20, 380, 280);
		assertTrue(Aken.loe(Aken.pilt(k), Color.white) > 300);
		Akordion a = new Akordion();
		Aken.rakend(a, 840, 700);
		assertTrue(Aken.loe(Aken.pilt(a), Color.red) > 20000);
		BufferedImage enne = Aken.pilt(a);
		Aken.lohista(a, 300, 400, 100, 400);
		assertTrue("the bass buttons follow the mouse", erinevaid(enne, Aken.pilt(a)) > 1000);
		JoonisMain.main(new String[0]);
		Aken.oota(500);
		Frame f = null;
		for (Frame r : Frame.getFrames())
			if (r instanceof javax.swing.JFrame && r.isShowing() && "Joonis".equals(r.getTitle()))
				f = r;
		Aken.vajuta(f, "Genereeri");
		assertTrue(Aken.loe(Aken.pilt(f), Color.green) > 50);
	}

	@Test
	public void klahvidega() throws Exception {
		KeyDown k = new KeyDown();
		Aken.rakend(k, 200, 250);
		Aken.saada(k, new KeyEvent(k, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
		assertTrue(Aken.loe(Aken.pilt(k), Color.black) > 5000);
		assertTrue("the red letter on the ball", Aken.loe(Aken.pilt(k), Color.red) > 50);
		Aken.saada(k, new KeyEvent(k, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
		assertTrue(Aken.loe(Aken.pilt(k), Color.black) < 500);
		Klahvikuular kk = new Klahvikuular();
		kk.x = 100; kk.y = 100;
		Aken.rakend(kk, 320, 320);
		assertTrue(Aken.loe(Aken.pilt(kk), Color.black) > 5);
		Aken.klahv(kk, KeyEvent.VK_UNDEFINED, kk.taht.charAt(0));
		assertEquals("the right key wipes the letter", 0, Aken.loe(Aken.pilt(kk), Color.black));
		Koduliik ko = new Koduliik();
		Aken.rakend(ko, 300, 300);
		BufferedImage enne = Aken.pilt(ko);
		Aken.klahv(ko, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
		assertEquals(2, ko.m);
		assertTrue(erinevaid(enne, Aken.pilt(ko)) > 10);
		Klaver kl = new Klaver();
		Aken.rakend(kl, 200, 200);
		long t = System.currentTimeMillis();
		Aken.klahv(kl, KeyEvent.VK_Z, 'z'); // three notes, 0.4 s apart: the synthesizer opened and played them
		// klahv returns only after the notes are played.
		assertTrue(System.currentTimeMillis() - t >= 1200);
		assertEquals(30, kl.kanal.getProgram());
	}

	@Test
	public void pildid() throws Exception {
		Kitarr g = new Kitarr();
		Aken.rakend(g, 800, 600);
		assertTrue(Aken.loe(Aken.pilt(g), Color.black) > 1500);
		Kykka1 k = new Kykka1();
		Aken.rakend(k, 200, 200);
		k.tf.setText("50");
		Aken.vajuta(k, "KÜKITA"); // the first time loads the pictures, and their arrival repaints the applet
		Aken.vajuta(k, "KÜKITA");
		assertTrue(Aken.loe(Aken.pilt(k), Color.blue) > 1000);
		Kabe1 kabe = new Kabe1();
		Aken.rakend(kabe, 210, 230);
		assertTrue(Aken.loe(Aken.pilt(kabe), Color.gray) > 1500);
		// The square in row r, column v is clicked at (31 + 20 * v, 31 + 20 * r). For example, (2,
		// 2) is (71, 71).
		java.util.function.BiConsumer<Integer, Integer> ruut = (r, v) -> { Aken.klikk(kabe, 31 + 20 * v, 31 + 20 * r); Aken.oota(300); };
		ruut.accept(2, 2);
		kabe.repaint();   // e.g. the window uncovered: the piece stays chosen
		Aken.oota(300);
		ruut.accept(3, 3);
		assertEquals(1, kabe.laud[3][3]);
		// A click off the board must leave the board drawn.
		Aken.klikk(kabe, 200, 100);   // right of the board
		assertTrue(Aken.loe(Aken.pilt(kabe), Color.gray) > 1500);
		kabe.laud[3][5] = 4;   // a grey king moves back
		ruut.accept(3, 5);
		ruut.accept(4, 6);
		assertEquals(4, kabe.laud[4][6]);
		Kell kell = new Kell();
		Aken.rakend(kell, 300, 400);
		// The alarm is set 2 s ahead, and the test waits 3 s for it.
		java.util.Date d = new java.util.Date(System.currentTimeMillis() + 2000);
		kell.a_h.setText("" + d.getHours()); kell.a_m.setText("" + d.getMinutes()); kell.a_s.setText("" + d.getSeconds());
		int enne = Aken.loe(Aken.pilt(kell), Color.black);
		Aken.vajuta(kell, "Alarm");
		Aken.oota(3000);
		assertTrue("Äratus!!! is shown", Aken.loe(Aken.pilt(kell), Color.black) > enne + 30);
	}

	@Test
	public void hillarpiPallid() throws Exception {
		Frame f = null;
		for (Class<?> k : new Class<?>[] { HillarpEksam3.class, HillarpEksam5.class, HillarpEksam51.class, HillarpKodu2.class }) {
			// Each frame shows itself when constructed. Two snapshots 300 ms apart must differ, as
			// the ball moves.
			f = (Frame) k.getDeclaredConstructor().newInstance();
			Aken.oota(300);
			BufferedImage enne = Aken.pilt(f);
			Aken.oota(300);
			assertTrue(f.getClass().getName(), erinevaid(enne, Aken.pilt(f)) > 20);
			// Only the last frame stays open, for the key checks below.
			if (k != HillarpKodu2.class)
				f.setVisible(false);
		}
		HillarpKodu2 h = (HillarpKodu2) f;
		Aken.klahv(h, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
		Aken.klahv(h, KeyEvent.VK_A, 'a');
		// One left arrow and one 'a' leave both paddles at 240.
		assertEquals(240, h.Laud1X);
		assertEquals(240, h.Laud2X);
	}
}
