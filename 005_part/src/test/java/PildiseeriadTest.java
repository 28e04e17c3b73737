import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.ActionEvent;
import org.junit.Test;

// 005: winxp's boot screen and moina's endless slide show (it goes on in its own thread: last in its JVM)
public class PildiseeriadTest {
	static boolean naitab(Component c, Color v, int vahemalt) {   // waits up to 12 s for the colour
		for (int i = 0; i < 60; i++)
			if (Aken.loe(Aken.pilt(c), v) > vahemalt) return true;
		return false;
	}

	@Test
	public void winxpSiisMoina() throws Exception {
		winxp.main(null);
		Window w = null;
		// Takes the window whose first component is a winxp. The last match wins.
		for (Window a : Window.getWindows())
			if (a.getComponentCount() > 0 && a.getComponent(0) instanceof winxp) w = a;
		assertTrue(naitab(w, new Color(0x20, 0x50, 0xc0), 10000));   // logo.jpg and the bar
		assertTrue(naitab(w, new Color(0, 0, 0xa0), 500000));         // then bsod.jpg
		w.dispose();
		moina m = new moina();
		Aken.rakend(m, 500, 500);
		// The action runs on the event thread, as a real click would, so the check below shows
		// whether it returns.
		EventQueue.invokeLater(() -> m.actionPerformed(new ActionEvent(m.nupp, ActionEvent.ACTION_PERFORMED, " Sisse ")));
		assertTrue(naitab(m, Color.red, 50000));     // esimene.gif (the first round draws the pictures before they are loaded)
		assertTrue(naitab(m, new Color(0, 128, 0), 50000));   // teine.jpg two seconds later
		boolean[] vaba = {false};
		EventQueue.invokeLater(() -> vaba[0] = true);
		Aken.oota(500);
		assertTrue("the button gives the event thread back", vaba[0]);
	}
}
