import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.TextArea;
import javax.swing.JButton;
import org.junit.Test;

public class JSTest {
	@Test
	public void kaksKlientiRäägivadJaAdminEemaldabÜhe() throws Exception {
		JS.main(new String[0]);
		Frame server = Aken.leia("Server");
		JSClient.main(new String[0]);
		JSClient.main(new String[0]);
		Aken.oota(1000);
		JSClient[] k = new JSClient[2];
		int n = 0;
		// The two client windows, found by title.
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && "JSClient".equals(f.getTitle()))
				k[n++] = (JSClient) f.getComponent(0);
		k[0].name.setText("mari");
		Aken.vajuta(k[0], "Logi sisse");
		ootaTeksti(k[0].kasutajad, "mari");
		k[1].name.setText("jaan");
		Aken.vajuta(k[1], "Logi sisse");
		ootaTeksti(k[0].kasutajad, "jaan");
		k[0].message.setText("tere jaan");
		Aken.vajuta(k[0], "Saada");
		ootaTeksti(k[1].jutt, "mari >> tere jaan");
		k[1].message.setText(".abi");
		Aken.vajuta(k[1], "Saada");
		ootaTeksti(k[1].jutt, ".kes"); // abi.txt
		// The button's listener is the server object itself; the cast reaches its user list.
		JS js = (JS) ((JButton) Aken.otsi(server, "Eemalda kasutaja")).getActionListeners()[0];
		js.C_kas.setSelectedItem("jaan");
		Aken.vajuta(server, "Eemalda kasutaja");
		ootaTeksti(k[1].jutt, "Kicked by server");
		ootaTeksti(k[0].jutt, "Lahkus kasutaja jaan");
		assertEquals("mari\n", k[0].kasutajad.getText());
	}

	@Test
	public void serverSulgebVõiKatkestabÜhenduse() throws Exception {
		// Port 0 picks any free port.
		java.net.ServerSocket ss = new java.net.ServerSocket(0);
		JSClient k = new JSClient();
		k.sport.setText("" + ss.getLocalPort());
		Aken.vajuta(k, "Logi sisse");
		// An orderly close; the second connection below ends with a reset instead.
		ss.accept().close();
		ootaTeksti(k.jutt, "suletud");
		Aken.vajuta(k, "Logi sisse");
		java.net.Socket s = ss.accept();
		s.setSoLinger(true, 0);
		s.close();
		ootaTeksti(k.jutt, "Viga sissetulevas");
		Aken.oota(500);
		assertTrue(k.connect.isEnabled());
		// A lost connection must not show the text null.
		assertFalse(k.jutt.getText().contains("null"));
	}

	/**
	 * Waits up to 100 × 100 ms, then fails showing the whole text.
	 */
	static void ootaTeksti(TextArea t, String tekst) {
		for (int i = 0; i < 100 && !t.getText().contains(tekst); i++)
			Aken.oota(100);
		assertTrue(t.getText(), t.getText().contains(tekst));
	}
}
