import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.AdjustmentEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.Test;

public class Nupud2Test {
	@Test
	public void tellibPiletiKuniKohadOnTäis() throws Exception {
		Thread server = new Thread(() -> {
			try {
				Failnetti1.main(new String[0]);
			} catch (Exception e) {
			}
		});
		// A daemon thread, so the server does not keep the JVM alive.
		server.setDaemon(true);
		server.start();
		Aken.oota(500);
		File paev = new File("paev12.txt");
		// 19 bookings already: the test expects the next order to take row 19 and the one after it
		// to be refused.
		Files.write(paev.toPath(), Collections.nCopies(19, "Juku   |   homme"));
		try {
			for (String rida : new String[] {"seitse\n", "", "12\n"}) { // vigane päev, tühi ühendus, pooleli tellimus
				java.net.Socket s = new java.net.Socket("localhost", 2345);
				// A server stuck on a bad request makes the read time out after 5 s instead of
				// hanging.
				s.setSoTimeout(5000);
				s.getOutputStream().write(rida.getBytes());
				// Ends the request, so the server sees end of input after the given bytes.
				s.shutdownOutput();
				// Waits for the server's reply or its close before the next request.
				s.getInputStream().read();
				s.close();
			}
			Nupud2.main(new String[0]);
			Nupud2 n = null;
			for (Frame f : Frame.getFrames())
				if (f instanceof Nupud2)
					n = (Nupud2) f;
			n.paevavalimine.setValue(12);
			Aken.saada(n.paevavalimine, new AdjustmentEvent(n.paevavalimine, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 12));
			// 12 days is 12 * 24 * 3600 * 1000 = 1036800000 ms. Only the first 10 characters,
			// weekday, month and day, are compared, so the time of day does not matter.
			assertEquals(new Date(System.currentTimeMillis() + 12 * 24 * 3600 * 1000L).toString().substring(0, 10), n.paevavalik.getText().substring(0, 10));
			n.kirnimi.setText("Mari Maasikas");
			Aken.hiir(n.jah, MouseEvent.MOUSE_PRESSED, 5, 5);
			assertEquals("Koht olemas", n.teade.getText());
			List<String> read = Files.readAllLines(paev.toPath());
			assertEquals("Mari Maasikas   |   " + n.paevavalik.getText(), read.get(19));
			Aken.hiir(n.jah, MouseEvent.MOUSE_PRESSED, 5, 5);
			assertEquals("Kohad on täis!!!!!!", n.teade.getText());
			n.dispose();
		} finally {
			paev.delete();
		}
	}
}
