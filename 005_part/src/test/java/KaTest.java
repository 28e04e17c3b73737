import static org.junit.Assert.*;

import java.awt.Color;
import org.junit.Test;

// Ka shows its pictures in turn for ever, in a thread of its own: its own test class (JVM)
public class KaTest {
	@Test
	public void näitabPilteJärjest() throws Exception {
		Ka k = new Ka();
		Aken.rakend(k, 200, 260);
		// The pictures load during the first round, so they are only checked on the second.
		Aken.oota(13500); // the first round starts the pictures' loading, the second shows them
		assertTrue("talk.gif", Aken.loe(Aken.pilt(k), Color.yellow) > 5000);
		Aken.oota(3000);
		assertTrue("good.gif", Aken.loe(Aken.pilt(k), new Color(0, 128, 0)) > 5000);
		// A task queued behind paint sets the flag, so it is only set if the event thread is free
		// within 500 ms.
		boolean[] vaba = {false};
		java.awt.EventQueue.invokeLater(() -> vaba[0] = true);
		Aken.oota(500);
		assertTrue("paint gives the event thread back", vaba[0]);
	}
}
