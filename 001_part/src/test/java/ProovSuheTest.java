import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.After;
import org.junit.Test;

public class ProovSuheTest {
	ServerSocket ss;

	/**
	 * Closes the socket so that the next test can bind port 3001 again.
	 */
	@After
	public void sulge() throws Exception {
		ss.close();
	}

	@Test(timeout = 30000)
	public void proovSaadabJaNaitabVastust() throws Exception {
		ss = new ServerSocket(3001);
		Proov p = new Proov();
		// Proov connects while it is being built; this first connection is where replies come
		// from.
		Socket kuulaja = ss.accept(); // lõim ootab serveri rida
		p.tf.setText("tere");
		Aken.saada(p.tf, new ActionEvent(p.tf, ActionEvent.ACTION_PERFORMED, ""));
		// Sending opens a second connection, so this accept gets the sent text.
		assertEquals("tere", new BufferedReader(new InputStreamReader(ss.accept().getInputStream())).readLine());
		new PrintWriter(kuulaja.getOutputStream(), true).println("vastus");
		Aken.oota(300);
		assertEquals("vastus", p.ta.getText());
	}

	@Test(timeout = 30000)
	public void suheYhendubJaTrykib() throws Exception {
		ss = new ServerSocket(3001);
		ByteArrayOutputStream valja = new ByteArrayOutputStream();
		// Suhe must also print the sent text to standard output.
		System.setOut(new PrintStream(valja, true));
		Suhe s = new Suhe();
		s.tf.setText("tere");
		Aken.saada(s.tf, new ActionEvent(s.tf, ActionEvent.ACTION_PERFORMED, ""));
		assertEquals("tere", new BufferedReader(new InputStreamReader(ss.accept().getInputStream())).readLine());
		assertTrue(valja.toString().contains("tere"));
	}
}
