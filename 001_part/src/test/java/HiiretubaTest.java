import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;

public class HiiretubaTest {
	@Test(timeout = 30000)
	public void klikkLaebServerisseJaTeiseKlikkPaistab() throws Exception {
		// Must be bound before main runs, or the client's connection attempt finds nothing
		// listening.
		ServerSocket ss = new ServerSocket(3001); // vestlusserveri asemel
		Hiiretuba.main(null);
		Socket sc = ss.accept();
		Frame f = Aken.leia("");
		Aken.klikk(f.getComponent(0), 30, 40);
		// An unnamed user clicking at (30, 40) is sent as "30 40 kylaline".
		assertEquals("30 40 kylaline", new BufferedReader(new InputStreamReader(sc.getInputStream())).readLine());
		new PrintWriter(sc.getOutputStream(), true).println("150 100 mari");
		Aken.oota(500);
		// The 60x30 area from (140, 80) covers the point (150, 100) named in the line above.
		assertTrue("the other user's name shows", Aken.loe(Aken.pilt(f.getComponent(0)).getSubimage(140, 80, 60, 30), Color.black) > 5);

		// Each instance opens its own connection, so the server accepts once more.
		Hiiretuba1 h1 = new Hiiretuba1();
		Socket sc1 = ss.accept();
		Aken.hiir(h1, MouseEvent.MOUSE_PRESSED, 7, 8);
		assertEquals("7 8 kylaline", new BufferedReader(new InputStreamReader(sc1.getInputStream())).readLine());

		sc.close(); // server sulgeb ühenduse: lugemislõim lõpeb
		// Waits for the reading thread to end so it does not outlive this test.
		while (Thread.getAllStackTraces().values().stream().anyMatch(s -> java.util.Arrays.toString(s).contains("Hiiretuba.run(")))
			Aken.oota(100);
	}
}
