import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Test;

public class ParoolTest {
	/**
	 * Skips the server's first line, sends a name and returns the reply.
	 */
	static String kysi(String nimi) throws Exception {
		Socket sc = new Socket("localhost", 3001);
		BufferedReader sisse = new BufferedReader(new InputStreamReader(sc.getInputStream()));
		sisse.readLine();
		new PrintWriter(sc.getOutputStream(), true).println(nimi);
		return sisse.readLine();
	}

	@Test(timeout = 30000)
	public void tuntudJaUuedNimed() throws Exception {
		Path fail = Paths.get("nimed.txt");
		// The server adds new names to nimed.txt, so the file is saved here and written back in
		// finally.
		byte[] enne = Files.readAllBytes(fail);
		try {
			new Thread(() -> { try { parool.main(null); } catch (Exception e) {} }).start();
			Aken.oota(500);
			// "Mari" must already be in nimed.txt.
			assertTrue(kysi("Mari").startsWith("Sa oled juba olemas"));
			// The order matters: the first question about "Uudo" adds the name, and the second
			// must then find it.
			assertTrue(kysi("Uudo").startsWith("Sind pole veel olemas"));
			assertTrue(kysi("Uudo").startsWith("Sa oled juba olemas"));
		} finally {
			Files.write(fail, enne);
		}
	}
}
