import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import org.junit.Test;

public class KlientTest {
	@Test
	public void logibSisseNaebNimekirjaJaSonumeid() throws Exception {
		klient k = new klient();
		java.awt.Frame aken = Aken.leia("Jutukas");
		// A free port that is closed again, so connecting there is refused.
		ServerSocket server = new ServerSocket(0);
		k.aken_main.tf3.setText("" + server.getLocalPort());
		server.close();
		Aken.vajuta(aken, "ühendus   ");
		Aken.oota(1000);
		assertTrue("a closed port is told", k.aken_main.sisu().contains("Server on maas hetkel"));

		server = new ServerSocket(0);
		// accept waits at most 10 s for the client.
		server.setSoTimeout(10000);
		k.aken_main.tf3.setText("" + server.getLocalPort());
		Aken.vajuta(aken, "ühendus   ");
		Socket s = server.accept();
		s.setSoTimeout(10000);
		BufferedReader sisse = new BufferedReader(new InputStreamReader(s.getInputStream()));
		PrintWriter valja = new PrintWriter(s.getOutputStream(), true);
		// The test plays the server's side of the login and checks each reply.
		valja.println(".kes_oled?://");
		assertTrue(sisse.readLine().startsWith("Mart /"));
		valja.println(".parool//");
		assertTrue(sisse.readLine().startsWith("PASSWORD /"));
		valja.println(".nimekiri  Mart Jaan");
		valja.println("Jaan: tere /size=12 family=Arial bold=true/");
		valja.println("<privas> Jaan : salajane /size=12/");
		valja.println(".sys/Jaan on välja visatud");
		// Waits for the private window; by then the lines sent before it have been handled.
		Aken.leia("Jaan");
		assertArrayEquals(new String[] {"Mart", "Jaan"}, k.aken_main.list1.getItems());
		// The style part between slashes is left out of the shown text.
		assertEquals("Jaan: tere \nJaan on välja visatud\n", k.aken_main.sisu());
		assertEquals("Jaan : salajane \n", ((klient.priva_aken) klient.aknad.get(0)).ta1.getText());
		k.aken_main.sisestus.setText("/Jaan hei");
		k.aken_main.sisestus.postActionEvent();
		assertTrue(sisse.readLine().startsWith("/Jaan hei /"));
		s.close();
		// Polls until the client notices the closed socket.
		while (!k.aken_main.sisu().contains("Ühendus katkestatud"))
			Aken.oota(100);
		Aken.vajuta(aken, "ühendus   "); // server sulges ühenduse: uus vajutus ühendab uuesti
		assertTrue(server.accept().isConnected());
	}
}
