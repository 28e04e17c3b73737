import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import org.junit.Test;

public class ServerTest {
	@Test(timeout = 30000)
	public void realeJouabKoigini() throws Exception {
		new Thread(() -> { try { server.main(null); } catch (Exception e) {} }).start();
		Aken.oota(500);
		Socket a = new Socket("localhost", 4021), b = new Socket("localhost", 4021);
		Aken.oota(300);
		new PrintWriter(a.getOutputStream(), true).println("tere koigile");
		assertEquals("tere koigile", new BufferedReader(new InputStreamReader(a.getInputStream())).readLine());
		assertEquals("tere koigile", new BufferedReader(new InputStreamReader(b.getInputStream())).readLine());
	}
}
