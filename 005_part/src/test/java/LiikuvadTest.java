import static org.junit.Assert.*;

import java.applet.Applet;
import java.awt.*;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import org.junit.Test;

// 005: animations, and figures moved by keys and the mouse
public class LiikuvadTest {
	/**
	 * Compares two snapshots taken one after the other. If any pixel differs, the picture is
	 * changing.
	 */
	static boolean liigub(Component c) {
		BufferedImage a = Aken.pilt(c), b = Aken.pilt(c);
		for (int x = 0; x < a.getWidth(); x++)
			for (int y = 0; y < a.getHeight(); y++)
				if (a.getRGB(x, y) != b.getRGB(x, y)) return true;
		return false;
	}

	/**
	 * Checks one pixel: true if it is not colour v.
	 */
	static boolean pole(Component c, int x, int y, Color v) {
		return Aken.loe(Aken.pilt(c).getSubimage(x, y, 1, 1), v) == 0;
	}

	static Applet rakend(Applet a, int laius, int korgus) throws Exception {
		Aken.rakend(a, laius, korgus);
		return a;
	}

	static boolean varv(Component c, int x, int y, Color v) {   // waits up to 3 s for the colour
		for (int i = 0; i < 10; i++)
			if (Aken.loe(Aken.pilt(c).getSubimage(x, y, 1, 1), v) == 1) return true;
		return false;
	}

	@Test
	public void klahvidega() throws Exception {
		Applet a = rakend(new Liikuvkriips(), 500, 500);
		for (int i = 0; i < 10; i++) Aken.klahv(a, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
		// Ten presses move the line off the centre pixel into the strip to its left.
		assertTrue(pole(a, 250, 250, Color.blue) && Aken.loe(Aken.pilt(a).getSubimage(200, 240, 48, 20), Color.blue) > 40);
		a = rakend(new pulk(), 300, 300);
		for (int i = 0; i < 20; i++) Aken.klahv(a, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
		assertTrue(varv(a, 155, 225, Color.red) && pole(a, 155, 155, Color.red));
		Tilk t = (Tilk) rakend(new Tilk(), 430, 650);
		assertTrue(varv(t, 200, 575, Color.green));   // the bowl
		Aken.klahv(t, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
		assertTrue(varv(t, 170, 575, Color.green) && pole(t, 200, 575, Color.green));
		// Polls for up to 3 s until the first drop is counted.
		for (int i = 0; i < 30 && t.tilkadearv == 0; i++) Aken.oota(100);
		assertTrue(t.tilkadearv > 0);
		ylesanne y = (ylesanne) rakend(new ylesanne(), 300, 300);
		Color kauss = new Color(0xa0, 0x50, 0x20);
		assertTrue(varv(y, 160, 275, kauss));
		for (int i = 0; i < 3; i++) Aken.klahv(y, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
		assertTrue(varv(y, 120, 275, kauss) && pole(y, 170, 275, kauss));
		LR lr = (LR) rakend(new LR(), 700, 300);
		Aken.klahv(lr, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
		assertTrue(lr.y > 2 && liigub(lr));
		assertTrue(liigub(rakend(new Liigu3(), 200, 200)));
	}

	@Test
	public void hiirega() throws Exception {
		Applet a = rakend(new Laineline2(), 500, 400);
		Aken.lohista(a, 50, 50, 400, 300);
		assertTrue(Aken.loe(Aken.pilt(a), Color.green) > 300);
		Applet k = rakend(new kummipael(), 800, 600);
		Aken.lohista(k, 300, 200, 350, 260);
		assertTrue(Aken.loe(Aken.pilt(k), Color.black) > 40);
		Applet l = rakend(new Lauri(), 1000, 300);
		// The click is sent from its own thread, so a handler that animates before returning does
		// not hold up the test.
		new Thread(() -> Aken.klikk(l, 150, 100)).start();   // inside the wheel: it rolls away
		Aken.oota(1500);
		assertTrue(Aken.loe(Aken.pilt(l).getSubimage(300, 0, 700, 300), Color.black) > 100);
		Applet r = rakend(new lr1(), 400, 250);
		new Thread(() -> Aken.hiir(r, MouseEvent.MOUSE_PRESSED, 350, 230)).start();   // x + y over 255
		Aken.oota(1000);
		assertTrue(Aken.loe(Aken.pilt(r), Color.red) > 50);
	}

	@Test
	public void animatsioonid() throws Exception {
		mesi2 m2 = (mesi2) rakend(new mesi2(), 400, 300);
		Aken.oota(500);
		assertTrue(Aken.loe(Aken.pilt(m2), Color.yellow) > 100);
		mesi3 m3 = (mesi3) rakend(new mesi3(), 400, 400);
		m3.tf2.setText("20");
		Aken.saada(m3.tf2, new ActionEvent(m3.tf2, ActionEvent.ACTION_PERFORMED, "20"));
		Aken.oota(500);
		assertTrue(Aken.loe(Aken.pilt(m3), Color.yellow) > 100 && liigub(m3));
		meri me = (meri) rakend(new meri(), 600, 450);
		Aken.vajuta(me, "Pane lainetama");
		assertTrue(Aken.loe(Aken.pilt(me), Color.blue) > 1000 && liigub(me));
		Tigumurul tm = (Tigumurul) rakend(new Tigumurul(), 500, 500);
		tm.tf.setText("20");
		new Thread(() -> Aken.saada(tm.tf, new ActionEvent(tm.tf, ActionEvent.ACTION_PERFORMED, "20"))).start();
		Aken.oota(300);
		assertTrue(Aken.loe(Aken.pilt(tm), new Color(0x8b, 0x5a, 0x2b)) > 300 && liigub(tm));   // the snail crawls
	}

	@Test
	public void joonistavadLopmatult() throws Exception {   // their paint never ends: painted off the event thread
		// paint is called directly into an offscreen image filled with grey. The thread is a
		// daemon so an endless paint does not keep the JVM alive.
		for (Applet a : new Applet[] {new LiikuvRing(), new Pendel(), new moina2(), new ringruut()}) {
			BufferedImage pilt = new BufferedImage(600, 700, BufferedImage.TYPE_INT_RGB);
			Graphics g = pilt.getGraphics();
			g.setColor(Color.gray); g.fillRect(0, 0, 600, 700); g.setColor(Color.black);
			Thread t = new Thread(() -> a.paint(g));
			t.setDaemon(true); t.start();
			Aken.oota(700);
			// Passes if even one of the 600 * 700 = 420000 pixels is no longer grey after 700 ms.
			assertTrue(a.getClass().getName(), Aken.loe(pilt, Color.gray) < 600 * 700);
			assertTrue("ringruut shows on its black", !(a instanceof ringruut) || Aken.loe(pilt, Color.white) > 100);
		}
	}

	@Test
	public void tilkMoodaYksKord() throws Exception {   // a drop that misses the bowl counts once
		Tilk t = new Tilk();
		// run is called on the test thread, so the drop finishes before moodalastud is read. x =
		// 50 lies outside the bowl.
		new Tilk.TilkLoim(t, 50, 560, new BufferedImage(430, 700, BufferedImage.TYPE_INT_RGB).getGraphics()).run();
		assertEquals(1, t.moodalastud);
	}

	@Test
	public void kummipaelaPikkused() throws Exception {
		kummipael k = (kummipael) rakend(new kummipael(), 800, 600);
		// Exactly one listener, or every drag would be handled twice.
		assertEquals(1, k.getMouseMotionListeners().length);   // the host calls init() again
		k.mouseDragged(new MouseEvent(k, MouseEvent.MOUSE_DRAGGED, 0, 0, 500, 400, 1, false));   // below the end point
		assertTrue(k.kummipaelapikkus == 0 && k.kummipaelapikkusy == 100);
		k.kummiloppotsx = k.kummiloppotsy = 600; k.kummipaelapikkus = 100; k.kummipaelapikkusy = 0;
		k.mouseDragged(new MouseEvent(k, MouseEvent.MOUSE_DRAGGED, 0, 0, 500, 500, 1, false));   // 100 left of and above it
		assertTrue(k.kiirus == 1 && k.kummipaelapikkusy == 100);
	}

	@Test
	public void klahvYksKordJaPallJaljeta() throws Exception {   // the host calls init() again
		Liikuvkriips a = (Liikuvkriips) rakend(new Liikuvkriips(), 500, 500);
		Aken.klahv(a, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
		LR lr = (LR) rakend(new LR(), 700, 300);
		Aken.klahv(lr, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
		// One press must move each figure exactly once, even though init runs twice.
		assertTrue(a.x == 249 && lr.y == 3);
		Aken.oota(3000);
		assertTrue(Aken.loe(Aken.pilt(lr), Color.black) < 2500);   // the ball, no black trail behind it
	}

	@Test
	public void joonistavadOmasLoimes() throws Exception {   // the event thread stays free, the drawing shows
		for (Applet a : new Applet[] {new Pendel(), new moina2(), new ringruut()}) {
			Frame f = Aken.rakend(a, 500, 700);
			boolean[] vaba = {false};
			EventQueue.invokeLater(() -> vaba[0] = true);
			Aken.oota(500);
			// For ringruut only the free event thread is checked.
			assertTrue(a.getClass().getName(), vaba[0] && (a instanceof ringruut || Aken.loe(Aken.pilt(a), a instanceof Pendel ? Color.black : Color.red) > 100));
			f.dispose();
		}
	}

	@Test
	public void mesiMainistJaEnter() throws Exception {   // main's Frame has no code base; Enter in either field starts the bee
		mesi3 m3 = (mesi3) rakend(new mesi3(), 400, 400);
		Aken.saada(m3.tf, new ActionEvent(m3.tf, ActionEvent.ACTION_PERFORMED, "10"));
		assertTrue(m3.loodud);
		mesi2.main(null);
		Aken.oota(1000);
		Frame[] r = Frame.getFrames();
		// The last frame in the list is taken as the one main has just opened.
		assertTrue("the bee", Aken.loe(Aken.pilt((mesi2) r[r.length - 1].getComponent(0)).getSubimage(0, 40, 280, 140), Color.yellow) > 150);
		mesi3.main(null);
		Aken.oota(1000);
		r = Frame.getFrames();
		assertTrue("the honeycomb", Aken.loe(Aken.pilt((mesi3) r[r.length - 1].getComponent(0)).getSubimage(0, 40, 280, 140), Color.black) > 150);
	}
}
