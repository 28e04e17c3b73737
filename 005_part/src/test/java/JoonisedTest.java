import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.image.BufferedImage;
import org.junit.Test;

// 005: applets and windows that draw what their fields, buttons and clicks ask for
public class JoonisedTest {
	static void sisesta(TextField t, String s) {
		t.setText(s);
		Aken.saada(t, new ActionEvent(t, ActionEvent.ACTION_PERFORMED, s));
	}

	static int loe(Component c, Color v) {
		return Aken.loe(Aken.pilt(c), v);
	}

	@Test
	public void valjadJaNupud() throws Exception {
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
		m.txt1.setText("4"); Aken.vajuta(m, "  MAJA  ");
		assertTrue(korrused > 500 && loe(m, Color.magenta) > korrused);
		maja3 m3 = (maja3) rakend(new maja3(), 400, 350);
		assertTrue(loe(m3, Color.black) > 1200 && loe(m3, Color.red) > 600);   // the crow, the roof
		Varvirakend2 v = (Varvirakend2) rakend(new Varvirakend2(), 300, 300);
		Aken.saada(v.sb, new AdjustmentEvent(v.sb, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 1000));
		assertTrue(loe(v, new Color(255, 73, 17)) > 50000);
		punktid p = (punktid) rakend(new punktid(), 300, 300);
		Aken.vajuta(p, "  Joonista punktid.  ");
		assertTrue(loe(p, Color.black) > 100);
		Lamp lamp = (Lamp) rakend(new Lamp(), 400, 550);
		Aken.saada(lamp.kerimisriba, new AdjustmentEvent(lamp.kerimisriba, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 20));
		Aken.vajuta(lamp, "  Lamp põlema  ");
		assertTrue(loe(lamp, new Color(249, 246, 220)) > 20000);
		Lambike lb = (Lambike) rakend(new Lambike(), 400, 550);
		Aken.vajuta(lb, "  Lamp põlema  ");
		assertTrue(loe(lb, Color.yellow) > 20000);
		Aken.vajuta(lb, " Tuttu ja lamp kustu! ");
		assertEquals(0, loe(lb, Color.yellow));
	}

	static Component rakend(java.applet.Applet a, int laius, int korgus) throws Exception {
		Aken.rakend(a, laius, korgus);
		return a;
	}
}
