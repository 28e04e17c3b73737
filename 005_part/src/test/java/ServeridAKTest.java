import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class ServeridAKTest {
	/**
	 * Connects to localhost:port, sends each line, and returns everything the server writes,
	 * decoded as UTF-8. Reading stops when the server closes the stream or stays silent for 10 s.
	 */
	static String pärimine(int port, String... read) throws Exception {
		Socket s = null;
		for (int i = 0; s == null; i++)
			try { s = new Socket("localhost", port); } catch (IOException e) { if (i > 50) throw e; Aken.oota(100); }
		s.setSoTimeout(10000);
		PrintWriter w = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), "UTF-8"), true);
		for (String rida : read)
			w.println(rida);
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// A timeout ends the reply like end of stream does, so a server that keeps the connection
		// open still yields what it sent.
		try { for (int c; (c = s.getInputStream().read()) != -1; ) b.write(c); } catch (SocketTimeoutException e) { }
		return b.toString("UTF-8");
	}

	/**
	 * The main method runs on its own thread because the servers block in accept. Anything main
	 * throws is dropped.
	 */
	static void käivita(Class<?> k, String... args) {
		new Thread(() -> { try { k.getMethod("main", String[].class).invoke(null, (Object) args); } catch (Exception e) { } }).start();
	}

	@Test
	public void bussidNäitavadVäljumisiJaPeatusi() throws Exception {
		käivita(Bussid.class);
		String v = pärimine(3001, "2", "");
		assertTrue(v, v.contains("4) 17:30") && v.contains(" 09:40  Haapsalu") && v.contains(" 10:45  Märjamaa") && v.contains(" 12:10  Tallinn"));
		assertTrue(pärimine(3001, "9").contains("Viga numbri sisestamisel!"));
	}

	@Test
	public void fingerinfoNäitabPlaani() throws Exception {
		// Remembers whether the log existed, so the test deletes only a log this run created.
		boolean logiOli = new File("finger.log").exists();
		käivita(Finger.class);
		assertTrue(pärimine(79, "root").contains("You cannot finger root user"));
		Fingerinfo f = new Fingerinfo();
		f.tekst1.setText("mari");
		f.tekst3.setText("localhost");
		Aken.saada(f.tekst1, new java.awt.event.ActionEvent(f.tekst1, java.awt.event.ActionEvent.ACTION_PERFORMED, ""));
		assertTrue(f.tekst2.getText(), f.tekst2.getText().contains("Name: Mari Kask") && f.tekst2.getText().contains("Plan\nKirjutada eksam valmis.\nMinna kinno."));
		f.tekst1.setText("jaan");
		Aken.saada(f.tekst1, new java.awt.event.ActionEvent(f.tekst1, java.awt.event.ActionEvent.ACTION_PERFORMED, ""));
		assertTrue(f.tekst2.getText().contains("No plan"));
		if (!logiOli)
			new File("finger.log").delete();
	}

	@Test
	public void clientJaCompList() throws Exception {
		PrintStream vana = System.out;
		ByteArrayOutputStream välja = new ByteArrayOutputStream();
		System.setOut(new PrintStream(välja, true));
		try {
			käivita(CompList.class);
			// No lines are sent; this only reads what CompList writes on port 4444.
			pärimine(4444);
			ServerSocket ss = new ServerSocket(9999); // answers each line, as 007 Server1's user does
			new Thread(() -> {
				try (Socket s = ss.accept()) {
					BufferedReader r = new BufferedReader(new InputStreamReader(s.getInputStream()));
					for (String rida; (rida = r.readLine()) != null; )
						s.getOutputStream().write(("vastus " + rida + "\n").getBytes());
				} catch (IOException e) { }
			}).start();
			// Stdin gives "tere" and "quit" to the client, then an empty line that answers its
			// "Press <Enter>" prompt.
			System.setIn(new SequenceInputStream(Collections.enumeration(Arrays.asList(
					new ByteArrayInputStream("tere\n".getBytes()), new ByteArrayInputStream("quit\n".getBytes()), new ByteArrayInputStream("\n".getBytes())))));
			Client.main(new String[0]);
		} finally {
			// Restores System.out even when the client fails, so later output is not swallowed.
			System.setOut(vana);
		}
		String v = välja.toString();
		assertTrue(v, v.contains("IP=127.0.0.1 hostname=localhost"));
		assertTrue(v, v.contains(">  tere\n>> vastus tere\n>  quit\n>> vastus quit\nPress <Enter>"));
	}
}
