import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;
import org.junit.Test;

public class ServerTest {
	@Test(timeout = 30000)
	public void realeJouabKoigini() throws Exception {
		new Thread(() -> { try { server.main(null); } catch (Exception e) {} }).start();
		Aken.oota(500);
		// Both clients join before anything is sent, and the sender gets its own line back as
		// well.
		Socket a = new Socket("localhost", 4021), b = new Socket("localhost", 4021);
		Aken.oota(300);
		new PrintWriter(a.getOutputStream(), true).println("tere koigile");
		assertEquals("tere koigile", new BufferedReader(new InputStreamReader(a.getInputStream())).readLine());
		assertEquals("tere koigile", new BufferedReader(new InputStreamReader(b.getInputStream())).readLine());
	}

	@Test(timeout = 30000)
	public void katkenudYhendusLopetabLoimed() throws Exception {
		// Port 0 takes a free port, so this test does not clash with the fixed server port.
		ServerSocket ss = new ServerSocket(0);
		Socket a = new Socket("localhost", ss.getLocalPort()), sa = ss.accept();
		Socket b = new Socket("localhost", ss.getLocalPort()), sb = ss.accept();
		Vector v = new Vector();
		v.add(sa);
		new JututoaLoim(sa, v);
		Thread t = new TeineVali(sb);
		a.setSoLinger(true, 0); // sulgemine katkestab ühenduse (RST)
		a.close();
		b.setSoLinger(true, 0);
		b.close();
		// TeineVali's thread must end after the reset, and JututoaLoim must take its socket out of
		// the shared vector.
		t.join();
		while (v.contains(sa)) Aken.oota(100);
	}

	@Test(timeout = 30000)
	public void esimeseMangijaRidaEnneTeistEiKatkestaYhendust() throws Exception {
		ServerSocket ss = new ServerSocket(0);
		Vector v = new Vector();
		Socket a = new Socket("localhost", ss.getLocalPort()), sa = ss.accept();
		v.add(sa);
		new ServerLoim(sa, v);
		PrintWriter pa = new PrintWriter(a.getOutputStream(), true);
		// Nothing checks this line; it only has to arrive while a is still alone.
		pa.println("q11t");
		Aken.oota(500);
		Socket b = new Socket("localhost", ss.getLocalPort()), sb = ss.accept();
		v.add(sb);
		new ServerLoim(sb, v);
		pa.println("q22t");
		// The line sent after b joined must reach b.
		assertEquals("q22t", new BufferedReader(new InputStreamReader(b.getInputStream())).readLine());
	}
}
