import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.WindowEvent;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.function.BooleanSupplier;
import org.junit.Test;

public class GrJutukaTest {
	/**
	 * The drawing area's background; few pixels of it in a box mean a figure stands there.
	 */
	static final Color TAUST = new Color(0x60, 0x40, 0x20);

	static void logi(LoginApplet a, String nimi, String parool) {
		a.textField.setText(nimi);
		a.passwordField.setText(parool);
		// The handler gets a null event, so it must read the fields only; invokeLater puts it on
		// the event thread.
		EventQueue.invokeLater(() -> a.actionPerformed(null));
	}

	static int loe(GrJutukaKlient k, Color v, int x, int y, int w, int h) {
		return Aken.loe(Aken.pilt(k.joonistusAla).getSubimage(x, y, w, h), v);
	}

	/**
	 * Up to 50 checks 200 ms apart, about 10 s, then one last check is the result.
	 */
	static boolean kuni(BooleanSupplier tingimus) {
		for (int i = 0; i < 50 && !tingimus.getAsBoolean(); i++)
			Aken.oota(200);
		return tingimus.getAsBoolean();
	}

	@Test(timeout = 90000)
	public void kaksKasutajatToas() throws Exception {
		new Thread(() -> { try { GrJutukaServer.main(null); } catch (Exception e) {} }).start();
		assertTrue(kuni(() -> { try { new Socket("localhost", 3002).close(); return true; } catch (Exception e) { return false; } }));
		URL alus = new URL("http://localhost:3002/");
		LoginApplet a1 = new LoginApplet(), a2 = new LoginApplet();
		EventQueue.invokeAndWait(() -> { Rakendivaataja.ava(a1, 300, 150, alus); Rakendivaataja.ava(a2, 300, 150, alus); });
		logi(a1, "mari", "vale"); // vale parool: teade ja aknaga sisse ei saa
		Dialog[] d = new Dialog[1];
		assertTrue(kuni(() -> { for (Window w : Window.getWindows()) if (w instanceof Dialog && w.isShowing() && "Inane error".equals(((Dialog) w).getTitle())) d[0] = (Dialog) w; return d[0] != null; }));
		Aken.vajuta(d[0], "OK");
		logi(a1, "mari", "mari1");
		GrJutukaKlient m = (GrJutukaKlient) Aken.leia("Jutukas: mari");
		m.setLocation(650, 0);
		logi(a2, "juku", "juku1");
		GrJutukaKlient j = (GrJutukaKlient) Aken.leia("Jutukas: juku");
		assertTrue(kuni(() -> m.kellele.getItemCount() == 2 && j.kellele.getItemCount() == 2));
		// A 40 x 50 box has 2000 pixels; under 100 of background means a figure covers it.
		assertTrue(kuni(() -> loe(j, TAUST, 30, 205, 40, 50) < 100 && loe(m, TAUST, 30, 205, 40, 50) < 100));
		m.võrku.println(".priv Peeter tere"); // kasutajat pole: mari seanss jätkub
		Aken.klikk(m.joonistusAla, 300, 150); // mari kõnnib ka juku ekraanil
		assertTrue(kuni(() -> loe(j, TAUST, 280, 105, 40, 50) < 100 && loe(j, TAUST, 30, 205, 40, 50) < 100));
		EventQueue.invokeAndWait(() -> { j.tekst.setText("tere kõik"); j.actionPerformed(null); });
		assertTrue(kuni(() -> loe(j, Color.white, 0, 140, 150, 65) > 200 && loe(m, Color.white, 0, 140, 150, 65) > 200));
		EventQueue.invokeAndWait(() -> { m.kellele.select("juku"); m.tekst.setText("salajane"); m.actionPerformed(null); });
		assertTrue(kuni(() -> loe(j, Color.white, 200, 40, 200, 65) > 200));
		// The private message is drawn only on juku's screen, not on the sender's.
		assertEquals(0, loe(m, Color.white, 200, 40, 200, 65));
		Aken.saada(m, new WindowEvent(m, WindowEvent.WINDOW_CLOSING)); // mari lahkub
		// Over 1900 of 2000 background pixels: mari's figure is gone.
		assertTrue(kuni(() -> j.kellele.getItemCount() == 1 && loe(j, TAUST, 280, 105, 40, 50) > 1900));
	}

	@Test(timeout = 30000)
	public void aadressPordita() throws Exception { // lehe aadressis pole porti: http vaikeport 80
		try (ServerSocket s80 = new ServerSocket(80)) {
			URL alus = new URL("http://localhost/");
			LoginApplet a = new LoginApplet();
			EventQueue.invokeAndWait(() -> Rakendivaataja.ava(a, 300, 150, alus));
			assertNotNull(a.newConnection());
		}
	}
}
