import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import org.junit.Test;

public class JServerTest {
	// loeb, kuni tuleb rida, mis algab nii
	static String oota(BufferedReader in, String algus) throws Exception {
		for (String s = in.readLine(); s != null; s = in.readLine())
			if (s.startsWith(algus)) return s;
		return null;
	}

	@Test(timeout = 20000)
	public void kaksKlientiVestlevad() throws Exception {
		new Thread(() -> { try { JServer.main(null); } catch (Exception e) {} }).start();
		// The prompt, private command and reply texts are this server's.
		vestlus("Kirjuta oma nimi", ".p", "Jaan ütleb Sulle:  salajane", "Jaan: .emo naerab");
	}

	// kaks klienti jututoas 3001: avalik ja privaatne sõnum, vale nimega privaatsõnum (JutuServerTest samuti)
	static void vestlus(String nimeKusimus, String privaat, String privaatne, String emo) throws Exception {
		Socket a = null;
		// Retries until the server listens.
		while (a == null)
			try { a = new Socket("localhost", 3001); } catch (java.net.ConnectException e) { Thread.sleep(100); }
		Socket b = new Socket("localhost", 3001);
		BufferedReader ai = new BufferedReader(new InputStreamReader(a.getInputStream(), "UTF-8")), bi = new BufferedReader(new InputStreamReader(b.getInputStream(), "UTF-8"));
		PrintWriter ao = new PrintWriter(a.getOutputStream(), true), bo = new PrintWriter(b.getOutputStream(), true);
		oota(ai, nimeKusimus);
		oota(bi, nimeKusimus);
		ao.println("Mari");
		bo.println("Jaan");
		// Gives the server time to register both names before the first message.
		Aken.oota(300);
		ao.println("tere Jaan");
		assertEquals("Mari: tere Jaan", oota(bi, "Mari"));
		bo.println(privaat + " mari salajane");
		assertEquals(privaatne, oota(ai, "Jaan"));
		bo.println(privaat + " Peeter kes");
		assertEquals("Sellise nimega isikut jutukas pole...", oota(bi, "Sellise"));
		bo.println(".emo naerab"); // tegevus üks kord; privaatsõnum teksti või nimeta ei lõpeta seanssi
		bo.println(privaat + " mari");
		bo.println(privaat);
		bo.println("veel");
		// The emote must be the next line from Jaan, so the private messages without text or name
		// sent nothing to Mari.
		assertEquals(emo, oota(ai, "Jaan"));
		assertEquals("Jaan: veel", oota(ai, "Jaan: v"));
	}
}
