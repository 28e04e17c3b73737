import static org.junit.Assert.*;

import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.io.PrintWriter;
import java.net.Socket;
import org.junit.Test;

public class ATest {
	static void sisesta(TextField t, String tekst) {
		t.setText(tekst);
		Aken.saada(t, new ActionEvent(t, ActionEvent.ACTION_PERFORMED, tekst));
	}

	@Test(timeout = 30000)
	public void oigeArvamiseJarelTulemusteNimekiri() throws Exception {
		// The server runs on its own thread and its exceptions are dropped, so the test only
		// reaches it through port 3000.
		new Thread(() -> { try { Tulemused.main(null); } catch (Exception e) {} }).start();
		Socket s = null;
		while (s == null)
			try { s = new Socket("localhost", 3000); } catch (java.net.ConnectException e) { Thread.sleep(100); }
		s.close(); // ühendus ilma reata
		s = new Socket("localhost", 3000);
		// Linger zero makes close send a reset: a broken connection rather than an orderly end.
		s.setSoLinger(true, 0);
		s.close(); // katkenud ühendus
		s = new Socket("localhost", 3000);
		new PrintWriter(s.getOutputStream(), true).println("7---Vana");
		s.getInputStream().read(); // vastus: senine nimekiri
		A a = new A();
		Aken.rakend(a, 300, 250);
		sisesta(a.tf_nimi, "Mari");
		sisesta(a.tf_vastus, "" + (a.arv + 3));
		assertTrue(a.ta.getText().contains("on kahjuks vale vastus"));
		sisesta(a.tf_vastus, "" + a.arv);
		assertTrue(a.ta.getText().startsWith("2---Mari\n7---Vana\n SEE OLIGI"));
	}
}
