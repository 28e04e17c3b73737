import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.image.BufferedImage;
import org.junit.Test;

// 005: applets and windows that draw what their fields, buttons and clicks ask for
public class JoonisedTest {
	/**
	 * The text is set first; the event makes the listener read it.
	 */
	static void sisesta(TextField t, String s) {
		t.setText(s);
		Aken.saada(t, new ActionEvent(t, ActionEvent.ACTION_PERFORMED, s));
	}

	/**
	 * Counts pixels of one exact colour in a snapshot.
	 */
	static int loe(Component c, Color v) {
		return Aken.loe(Aken.pilt(c), v);
	}

	@Test
	public void valjadJaNupud() throws Exception {
		// r draws over 500 green pixels without any input.
		assertTrue(loe(rakend(new r(), 250, 250), Color.green) > 500);
		riiul ri = (riiul) rakend(new riiul(), 500, 300);
		Aken.vajuta(ri, "Joonista riiul!");
		int raamatud = loe(ri, Color.blue);
		sisesta(ri.tf1, "100"); sisesta(ri.tf2, "50");   // a short shelf holds fewer books
		assertTrue(raamatud > 3500 && loe(ri, Color.blue) < raamatud);
		Lill l = (Lill) rakend(new Lill(), 350, 450);
		int vars = loe(l, Color.green);
		sisesta(l.tf, "3");
		assertTrue(loe(l, Color.green) > vars + 500);
		lill l2 = (lill) rakend(new lill(), 400, 400);
		vars = loe(l2, Color.green);
		sisesta(l2.tf, "3");
		assertTrue(loe(l2, Color.green) > vars + 500 && loe(l2, Color.red) > 3000);
		maja m = (maja) rakend(new maja(), 400, 450);
		Aken.vajuta(m, "  MAJA  ");
		int korrused = loe(m, Color.magenta);
		// Four storeys draw more magenta than the first press did.
		m.txt1.setText("4"); Aken.vajuta(m, "  MAJA  ");
		assertTrue(korrused > 500 && loe(m, Color.magenta) > korrused);
		maja3 m3 = (maja3) rakend(new maja3(), 400, 350);
		assertTrue(loe(m3, Color.black) > 1200 && loe(m3, Color.red) > 600);   // the crow, the roof
		Varvirakend2 v = (Varvirakend2) rakend(new Varvirakend2(), 300, 300);
		// Value 1000 makes the applet cover over 50000 of its 90000 pixels in that colour.
		Aken.saada(v.sb, new AdjustmentEvent(v.sb, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 1000));
		assertTrue(loe(v, new Color(255, 73, 17)) > 50000);
		punktid p = (punktid) rakend(new punktid(), 300, 300);
		Aken.vajuta(p, "  Joonista punktid.  ");
		assertTrue(loe(p, Color.black) > 100);
		Lamp lamp = (Lamp) rakend(new Lamp(), 400, 550);
		// The bar is set to 20 before the lamp is lit.
		Aken.saada(lamp.kerimisriba, new AdjustmentEvent(lamp.kerimisriba, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 20));
		Aken.vajuta(lamp, "  Lamp põlema  ");
		assertTrue(loe(lamp, new Color(249, 246, 220)) > 20000);
		Lambike lb = (Lambike) rakend(new Lambike(), 400, 550);
		Aken.vajuta(lb, "  Lamp põlema  ");
		assertTrue(loe(lb, Color.yellow) > 20000);
		Aken.vajuta(lb, " Tuttu ja lamp kustu! ");
		// Switching off leaves no yellow pixel.
		assertEquals(0, loe(lb, Color.yellow));
	}

	@Test
	public void mangulauad() throws Exception {
		Pild pi = (Pild) rakend(new Pild(), 300, 300);
		assertTrue(loe(pi, Color.orange) > 10000);   // Toons.bmp
		Aken.hiir(pi, java.awt.event.MouseEvent.MOUSE_PRESSED, 50, 50);
		assertTrue(loe(pi, new Color(128, 0, 128)) > 10000);   // Toons2.bmp while pressed
		Nu nu = (Nu) rakend(new Nu(), 300, 300);
		Aken.klikk(nu, 150, 150);   // my cross in the middle, the applet's nought somewhere
		assertTrue(loe(nu, Color.red) > 300 && loe(nu, Color.blue) > 300);
		xo2 xo = (xo2) rakend(new xo2(), 122, 122);
		for (int[] k : new int[][] {{20, 20}, {100, 100}, {100, 60}})
			Aken.klikk(xo, k[0], k[1]);   // the noughts get a diagonal: drawn on red
		assertTrue(loe(xo, Color.red) > 1500);
		nim n = (nim) rakend(new nim(), 350, 250);
		Aken.vajuta(n, "Start");
		int palle = loe(n, Color.blue);
		Aken.vajuta(n, "Next move");   // the computer takes some
		assertTrue(palle > 3000 && loe(n, Color.blue) < palle);
		// rist opens its own frame; it is found by type.
		rist.main(null);
		Frame f = null;
		for (Frame r : Frame.getFrames())
			if (r instanceof rist) f = r;
		Aken.oota(500);
		Aken.hiir(f, java.awt.event.MouseEvent.MOUSE_PRESSED, 100, 100);
		assertTrue(loe(f, Color.black) >= 40);
	}

	@Test
	public void raamidJaSammud() throws Exception {
		Linnud li = new Linnud();
		Aken.oota(500);
		li.tf.setText("5"); Aken.vajuta(li, " OK ");
		assertTrue(loe(li, Color.black) > 200);
		Linnud1 l1 = new Linnud1();
		Aken.oota(500);
		int parv = loe(l1, Color.black);
		l1.tf.setText("3"); Aken.vajuta(l1, " OK ");
		// Three birds draw fewer black pixels than the starting flock.
		assertTrue(parv > 500 && loe(l1, Color.black) < parv);
		M m = (M) rakend(new M(), 300, 250);
		BufferedImage enne = Aken.pilt(m);
		m.tf_a.setText("30"); sisesta(m.tf_b, "10");   // the heavier left pan goes down
		BufferedImage parast = Aken.pilt(m);
		// The point at (68, 78) is empty after the change and (68, 92) black: the pan dropped by
		// 14 px.
		assertTrue(Aken.loe(enne.getSubimage(68, 78, 5, 5), Color.black) > 0 && Aken.loe(parast.getSubimage(68, 78, 5, 5), Color.black) == 0);
		assertTrue(Aken.loe(parast.getSubimage(68, 92, 5, 5), Color.black) > 0);
		lahutamine la = (lahutamine) rakend(new lahutamine(), 450, 250);
		la.text1.setText("3"); la.text2.setText("7"); Aken.vajuta(la, "  OK  ");
		assertTrue(loe(la, Color.blue) > 3000);
		Valgusfoor v = (Valgusfoor) rakend(new Valgusfoor(), 250, 250);
		// The press runs on its own thread, so the lights can be sampled while they change.
		new Thread(() -> Aken.vajuta(v, "foori tule vahetamine")).start();
		boolean punane = false, kollane = false, roheline = false;
		for (int i = 0; i < 10; i++) {
			BufferedImage b = Aken.pilt(v);
			punane |= Aken.loe(b, Color.red) > 400; kollane |= Aken.loe(b, Color.yellow) > 400; roheline |= Aken.loe(b, Color.green) > 400;
		}
		// Each colour has to show in at least one of ten snapshots.
		assertTrue(punane && kollane && roheline);
		Uss1 u = (Uss1) rakend(new Uss1(), 500, 400);
		Aken.oota(1500);   // paint draws its 16 steps 100 ms apart
		assertTrue(loe(u, Color.black) > 1000 && loe(u, Color.green) > 1000);
	}

	/**
	 * Returns the applet as a Component for loe.
	 */
	static Component rakend(java.applet.Applet a, int laius, int korgus) throws Exception {
		Aken.rakend(a, laius, korgus);
		return a;
	}

	@Test
	public void lampJaNimInimene() throws Exception {
		Lamp lamp = (Lamp) rakend(new Lamp(), 400, 550);
		Aken.vajuta(lamp, "  Lamp põlema  ");   // the bar not moved yet: its value 20
		assertTrue(loe(lamp, new Color(249, 246, 220)) > 20000);
		nim n = (nim) rakend(new nim(), 350, 250);
		n.os.select("Master"); n.os3.select("Human");
		Aken.vajuta(n, "Start");
		n.tf2.setText("7");
		Aken.vajuta(n, "Next move");   // I take 7 of 48, the computer 10
		assertEquals(31, n.n);
	}

	@Test
	public void lahutamineLaenabLaenanult() throws Exception {   // 321 - 125: the tens lend, then borrow from the hundreds
		lahutamine la = (lahutamine) rakend(new lahutamine(), 450, 250);
		la.text1.setText("321"); la.text2.setText("125");
		long t = System.currentTimeMillis();
		Aken.vajuta(la, "  OK  ");
		// The press must return within 2 s; the borrowing is drawn afterwards.
		assertTrue("the event thread is free", System.currentTimeMillis() - t < 2000);
		boolean laenas = false;
		// Up to 40 snapshots until a few white pixels show in the 30 × 30 box at (100, 65).
		for (int i = 0; i < 40 && !laenas; i++) laenas = Aken.loe(Aken.pilt(la).getSubimage(100, 65, 30, 30), Color.white) > 5;
		assertTrue("-1 over the hundreds", laenas);
	}
}
