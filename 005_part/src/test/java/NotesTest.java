import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import org.junit.Test;

public class NotesTest {
	@Test(timeout = 20000)
	public void teineKlientNaebMarkmeid() throws Exception {
		// Starts without a notes file, so only the lines sent here can come back.
		new File("notes.txt").delete();
		new Thread(() -> { try { notes.main(null); } catch (Exception e) {} }).start();
		Socket a = null;
		while (a == null)
			try { a = new Socket("localhost", 3001); } catch (java.net.ConnectException e) { Thread.sleep(100); }
		PrintWriter p = new PrintWriter(a.getOutputStream(), true);
		p.println("osta piima");
		p.println("helista Marile");
		// Closing and waiting lets the server store the notes before the second client connects.
		a.close();
		Aken.oota(500);
		Socket b = new Socket("localhost", 3001);
		BufferedReader in = new BufferedReader(new InputStreamReader(b.getInputStream()));
		// The second client gets the notes in the order they were sent.
		assertEquals("osta piima", in.readLine());
		assertEquals("helista Marile", in.readLine());
		b.close();
		new File("notes.txt").delete();
	}
}
