import static org.junit.Assert.*;

import java.applet.Applet;
import java.awt.*;
import java.awt.event.AdjustmentEvent;
import java.io.*;
import java.util.LinkedList;
import org.junit.Test;

public class JoonistusedTest {
	/**
	 * Black pixels of the applet in a 300 by 300 window, which is closed afterwards.
	 */
	int mustad(Applet a) throws Exception {
		Frame f = Aken.rakend(a, 300, 300);
		int n = Aken.loe(Aken.pilt(a), Color.black);
		f.dispose();
		return n;
	}

	void keri(Scrollbar sb, int v) {
		// setValue alone notifies no listener, so the adjustment event is sent by hand.
		sb.setValue(v);
		Aken.saada(sb, new AdjustmentEvent(sb, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, v));
	}

	@Test
	public void ringidJaMurdjoonedJoonistuvad() throws Exception {
		assertTrue(mustad(new Ringid1()) > 1000);
		assertTrue(mustad(new Ringid5()) > 1000);
		Ringid2 r2 = new Ringid2();
		Frame f = Aken.rakend(r2, 300, 300);
		int enne = Aken.loe(Aken.pilt(r2), Color.black);
		keri(r2.sb, 8);
		assertTrue("the scrollbar sets how many circles", Aken.loe(Aken.pilt(r2), Color.black) > enne + 200);
		f.dispose();
		Ringid3 r3 = new Ringid3();
		Aken.rakend(r3, 300, 300);
		enne = Aken.loe(Aken.pilt(r3), Color.black);
		keri(r3.sb, 120);
		assertTrue("the scrollbar sets the largest circle", Aken.loe(Aken.pilt(r3), Color.black) > enne + 500);
		for (Applet a : new Applet[] {new Murdjoon2(), new Murdjoon3(), new Murdjoon4(), new Murdjoon5()})
			assertTrue(a.getClass().getName(), mustad(a) > 150);
	}

	void koikJupidLuhikesed(LinkedList punktid) {
		// Each point must be at most 5 pixels from the next.
		for (int i = 0; i + 1 < punktid.size(); i++)
			assertTrue(((Point) punktid.get(i)).distance((Point) punktid.get(i + 1)) <= 5);
	}

	@Test(timeout = 60000)
	public void murdjoonLopebAlatiJaJupidJaavadLuhikesteks() {
		// 300 new instances of each; the 60 s timeout fails the test if building the points does
		// not end.
		for (int k = 0; k < 300; k++) {
			koikJupidLuhikesed(new Murdjoon4().punktid);
			koikJupidLuhikesed(new Murdjoon5().punktid);
		}
	}

	@Test
	public void arvuNiheTrukibVarvid() {
		ByteArrayOutputStream v = new ByteArrayOutputStream();
		PrintStream vana = System.out;
		// Captures what main prints; the old stream is put back right after.
		System.setOut(new PrintStream(v));
		ArvuNihe.main(null);
		System.setOut(vana);
		assertEquals("100 0 200", v.toString().trim());
	}
}
