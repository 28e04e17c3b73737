import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import org.junit.Test;

public class KabeTest {
	@Test(timeout = 30000)
	public void kaigudJouavadTeiseMangijani() throws Exception {
		// main keeps accepting, so it runs on its own thread; the pause gives it time to bind port
		// 3001.
		new Thread(() -> { try { Kabe.main(null); } catch (Exception e) {} }).start();
		Aken.oota(500);
		Socket valge = new Socket("localhost", 3001), must = new Socket("localhost", 3001);
		BufferedReader vs = new BufferedReader(new InputStreamReader(valge.getInputStream()));
		BufferedReader ms = new BufferedReader(new InputStreamReader(must.getInputStream()));
		PrintWriter vv = new PrintWriter(valge.getOutputStream(), true), mv = new PrintWriter(must.getOutputStream(), true);
		// The first line to each player is a greeting and is skipped.
		vs.readLine();
		assertTrue(vs.readLine().startsWith("Teine kasutaja saabus"));
		ms.readLine();
		vv.println("c3-d4");
		// The dot in "k.is" matches any single character, so the test does not depend on how the
		// accented letter is encoded.
		assertTrue(ms.readLine().matches("Valge k.is: c3-d4. Sinu kord"));
		mv.println("f6-e5");
		assertTrue(vs.readLine().matches("Must k.is: f6-e5. Sinu kord"));
		// ".exit" ends White's session, and Black is told White left.
		vv.println(".exit");
		assertEquals("Valge lahkub.", ms.readLine());
	}
}
