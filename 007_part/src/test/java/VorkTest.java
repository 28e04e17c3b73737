import static org.junit.Assert.*;

import java.awt.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import javax.swing.*;
import org.junit.After;
import org.junit.Test;

public class VorkTest {
	/**
	 * Static list: every test's processes are killed after it, so no server holds a port into the
	 * next test.
	 */
	static java.util.List<Process> protsessid = new java.util.ArrayList<>();

	@After
	public void lopeta() throws Exception {
		for (Process p : protsessid)
			p.destroyForcibly().waitFor();
	}

	/**
	 * Starts a separate JVM from the running java.home with the given classpath, main class and
	 * arguments. Stderr is merged, so getInputStream sees both streams.
	 */
	static Process kaivita(String klassitee, String... kask) throws IOException {
		String[] k = new String[kask.length + 3];
		k[0] = System.getProperty("java.home") + "/bin/java"; k[1] = "-cp"; k[2] = klassitee;
		System.arraycopy(kask, 0, k, 3, kask.length);
		protsessid.add(new ProcessBuilder(k).redirectErrorStream(true).start());
		return protsessid.get(protsessid.size() - 1);
	}

	static void ootaKuulajat(int port) throws IOException { // until a socket listens on the port (state 0A in /proc/net/tcp*)
		String t = "";
		// The port is four uppercase hex digits, e.g. 9999 → ":270F" and 3001 → ":0BB9". It must
		// be followed by an all-zero remote address and state 0A. The files are read again on
		// every round.
		while (!t.matches("(?s).*:" + String.format("%04X", port) + " [0:]+ 0A .*")) {
			Aken.oota(100);
			t = "";
			for (File f : new File("/proc/net").listFiles((d, n) -> n.startsWith("tcp")))
				t += new String(Files.readAllBytes(f.toPath()));
		}
	}

	@Test(timeout = 30000)
	public void serverJaKlientVahetavadRidu() throws Exception {
		Process s = kaivita("target/classes", "Server1", "9999");
		// The client starts only once the server listens; otherwise its connect could be refused.
		ootaKuulajat(9999);
		Process k = kaivita("target/classes", "Klient1", "localhost", "9999");
		new PrintWriter(s.getOutputStream(), true).println("tere kliendile");
		assertEquals("tere kliendile", new BufferedReader(new InputStreamReader(k.getInputStream())).readLine());
		new PrintWriter(k.getOutputStream(), true).println("tere serverile");
		assertEquals("tere serverile", new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
		k.getOutputStream().close(); // kliendi sisend saab otsa: rohkem ridu ei saadeta
		Aken.oota(1000);
		// One second after the client's input ends, the server must have received nothing more.
		assertEquals(0, s.getInputStream().available());
	}

	@Test(timeout = 30000)
	public void yhendServeridVastavad() throws Exception {
		Files.deleteIfExists(Paths.get("logi.txt"));
		Process y = kaivita("target/classes", "yhend1");
		ootaKuulajat(3001);
		for (int i = 1; i <= 2; i++)
			assertTrue(new BufferedReader(new InputStreamReader(new Socket("localhost", 3001).getInputStream())).readLine().endsWith("korranumber on " + i));
		y.destroy();
		// Waits for yhend1 to exit, so port 3001 is free before yhend2 binds it.
		y.waitFor();
		y = kaivita("target/classes", "yhend2");
		ootaKuulajat(3001);
		Socket sc = new Socket("localhost", 3001);
		BufferedReader r = new BufferedReader(new InputStreamReader(sc.getInputStream()));
		assertEquals("Nimi: ", r.readLine());
		new PrintWriter(sc.getOutputStream(), true).println("Mari");
		assertTrue(r.readLine().endsWith("korranumber oli 1"));
		assertTrue(Files.readAllLines(Paths.get("logi.txt")).get(0).startsWith("1Mari from"));
		Files.delete(Paths.get("logi.txt"));
	}

	@Test(timeout = 30000)
	public void vestluskliendidNaevadTeineTeist() throws Exception {
		// The chat server's classes come from 005_part.
		Process s = kaivita("../005_part/target/classes", "server");
		ootaKuulajat(3001);
		skoord1.main(null);
		Frame s1 = Aken.leia("Raam");
		sonum3.main(null);
		Frame s3 = Aken.leia("Rama");
		skoord2 s2 = new skoord2();
		Aken.oota(500);
		((TextField) s1.getComponent(0)).setText("tere skoord1-lt");
		Aken.vajuta(s1, "Saada sõnum");
		((TextField) s3.getComponent(0)).setText("tere sonum3-lt");
		Aken.vajuta(s3, "Send message");
		Aken.klikk(s2.louend, 20, 30);
		s2.tf.setText("siin");
		Aken.saada(s2.tf, new java.awt.event.ActionEvent(s2.tf, java.awt.event.ActionEvent.ACTION_PERFORMED, ""));
		// All three clients must end with the same text, every message in send order. Each area is
		// polled until it matches, within the 30 s timeout.
		String oodatud = "\ntere skoord1-lt\ntere sonum3-lt\n20 30\nsiin 20 30";
		for (TextArea ta : new TextArea[] { (TextArea) s1.getComponent(1), (TextArea) s3.getComponent(1), s2.ta })
			while (!ta.getText().equals(oodatud))
				Aken.oota(100);
	}

	@Test
	public void brauseridNaitavadLehte() throws Exception {
		URL1.main(null);
		BSR1.main(null);
		for (String nimi : new String[] { "rama", "BSR" }) {
			JFrame f = (JFrame) Aken.leia(nimi);
			JTextField urli = (JTextField) f.getContentPane().getComponent(0);
			JLabel silt = (JLabel) f.getContentPane().getComponent(1);
			urli.setText("file:leht.html");
			// invokeAndWait lets the action finish before the label is read.
			EventQueue.invokeAndWait(urli::postActionEvent);
			assertTrue(silt.getText(), silt.getText().startsWith("<html><body>\n<br><h1>Tere!</h1>"));
		}
		JFrame f = (JFrame) Aken.leia("BSR");
		((JTextField) f.getContentPane().getComponent(0)).setText("file:pom.xml");
		EventQueue.invokeAndWait(((JTextField) f.getContentPane().getComponent(0))::postActionEvent);
		assertTrue(((JLabel) f.getContentPane().getComponent(1)).getText().contains("ei suuda"));
		Files.delete(Paths.get("logi.txt"));
	}
}
