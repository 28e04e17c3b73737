import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import org.junit.Test;

public class Mas1Test {
	// kümme laeva oma lauale: {valiku x paletil, veerg, rida}
	static void paiguta(Mas1 m) {
		int[][] laevad = {{130, 0, 0}, {130, 2, 0}, {130, 4, 0}, {130, 6, 0}, {330, 0, 2}, {330, 3, 2}, {330, 6, 2}, {405, 0, 4}, {405, 4, 4}, {505, 0, 6}};
		for (int[] l : laevad) {
			Aken.hiir(m, MouseEvent.MOUSE_PRESSED, l[0], 30);
			Aken.hiir(m, MouseEvent.MOUSE_PRESSED, 380 + l[1] * 25, 205 + l[2] * 25);
		}
	}

	@Test(timeout = 30000)
	public void kaksMangijatNaevadTabamusiJaMoodalaske() throws Exception {
		// The server keeps running, so it gets its own thread; the pauses make a connect first and
		// b second.
		new Thread(() -> { try { server2.main(null); } catch (Exception e) {} }).start();
		Aken.oota(500);
		Mas1 a = new Mas1();
		Aken.oota(300);
		Mas1 b = new Mas1();
		Aken.rakend(a, 700, 600);
		// The second window is moved away from the first so that both can be seen.
		Aken.rakend(b, 700, 600).setLocation(580, 424);
		paiguta(a);
		paiguta(b);
		Aken.hiir(a, MouseEvent.MOUSE_PRESSED, 105, 205); // b laev (0,0): pihtas
		// 105 + 9 * 25 = 330 and 205 + 9 * 25 = 430, so this is cell (9, 9) of the opponent's
		// board.
		Aken.hiir(a, MouseEvent.MOUSE_PRESSED, 330, 430); // (9,9): mööda
		Aken.oota(1000);
		BufferedImage pa = Aken.pilt(a), pb = Aken.pilt(b);
		assertTrue("a sees its hit", Aken.loe(pa.getSubimage(100, 200, 25, 25), Color.red) > 30);
		assertTrue("a sees its miss", Aken.loe(pa.getSubimage(325, 425, 25, 25), Color.blue) > 10);
		// b's own board starts 5 px left of 380, at 375, and 600 = 375 + 9 * 25.
		assertTrue("b sees the hit on its ship", Aken.loe(pb.getSubimage(375, 200, 25, 25), Color.red) > 30);
		assertTrue("b sees the miss", Aken.loe(pb.getSubimage(600, 425, 25, 25), Color.blue) > 10);
		Socket kolmas = new Socket("server.example", 4021); // kolmas mängija on üleliigne
		// Once two players are in, an extra connection is answered with ".ots".
		assertEquals(".ots", new BufferedReader(new InputStreamReader(kolmas.getInputStream())).readLine());
	}
}
