import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.regex.Pattern;
import org.junit.*;

public class ServerTest {
	static Process server;

	@BeforeClass
	public static void kaivita() throws Exception {
		// a hosts file that also names this machine: the server looks its own name up at start
		Path hosts = Paths.get("target/hosts");
		// The machine's name is read from /proc, so this setup runs on Linux only.
		Files.write(hosts, ("127.0.0.1 localhost " + new String(Files.readAllBytes(Paths.get("/proc/sys/kernel/hostname"))).trim() + "\n").getBytes());
		// jdk.net.hosts.file makes the server's JVM resolve names from that file alone.
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djdk.net.hosts.file=" + hosts.toAbsolutePath(),
				"-cp", "target/classes", "server").redirectErrorStream(true).redirectOutput(new File("target/server.log")).start();
	}

	@AfterClass
	public static void peata() {
		server.destroy();
		// Files the server writes into the working directory.
		new File("kasutajad.txt").delete();
		new File("logi.txt").delete();
	}

	static class Klient {
		Socket s;
		BufferedReader sisse;
		PrintWriter valja;

		Klient(String nimi, String parool) throws Exception {
			// Retries about 100 times, 100 ms apart, while the server process is still starting.
			for (int i = 0; s == null; i++, Aken.oota(100))
				try {
					s = new Socket("localhost", 113);
				} catch (ConnectException e) {
					if (i > 100) throw e;
				}
			s.setSoTimeout(10000);
			sisse = new BufferedReader(new InputStreamReader(s.getInputStream()));
			valja = new PrintWriter(s.getOutputStream(), true);
			// The login order is the name after .kes_oled, then the password after .parool.
			oota("^\\.kes_oled");
			valja.println(nimi + " /stiil/");
			oota("^\\.parool");
			if (parool != null) // null: parool jääb andmata
				valja.println(parool + " /stiil/");
		}

		/** The first line from the server that holds the pattern. */
		String oota(String muster) throws IOException {
			String rida;
			while (!Pattern.compile(muster).matcher(rida = sisse.readLine()).find());
			return rida;
		}
	}

	@Test
	public void jututubaPrivaatsonumidKeeldJaLubamine() throws Exception {
		// A wrong password is refused with a .sys line.
		assertEquals(".sys/Vabandust aga kasutaja või parool oli vale", new Klient("Jaan", "vale").oota("^\\.sys"));
		Klient mart = new Klient("Mart", "PASSWORD");
		mart.oota("^\\.nimekiri.*Mart");
		Klient jaan = new Klient("Jaan", "jaan");
		jaan.oota("^\\.nimekiri.*Mart.*Jaan");
		jaan.valja.println("tere /stiil/");
		assertEquals("Jaan: tere /stiil/", mart.oota("^Jaan: "));
		mart.valja.println("/Jaan salajane /stiil/");
		assertEquals("<privas> Mart : salajane /stiil/", jaan.oota("^<privas>"));
		jaan.valja.println(".ban Mart /stiil/");
		assertTrue("only an admin bans", jaan.oota("^\\.sys").contains("tegija"));

		mart.valja.println(".ban Jaan /stiil/");
		// Jaan's own thread may send the list without him before Mart's thread answers
		String esimene = mart.oota("^\\.sys|^\\.nimekiri[^J]*$");
		String teine = mart.oota(esimene.startsWith(".sys") ? "^\\.nimekiri[^J]*$" : "^\\.sys");
		assertEquals(".sys/Jaan on välja visatud", esimene.startsWith(".sys") ? esimene : teine);
		// A banned user is refused even with the right password.
		assertEquals(".sys/Vabandust aga oled persona non grata!", new Klient("Jaan", "jaan").oota("^\\.sys"));
		mart.valja.println(".uban Jaan /stiil/");
		mart.valja.println(".list_ban /stiil/");
		// After .uban the ban list comes back empty.
		assertEquals(".list_ban", mart.oota("^\\.list_ban").trim());
		new Klient("Jaan", "jaan");
		mart.oota("^\\.nimekiri.*Mart.*Jaan");

		// enne sisselogimist ei kuule klient jututuba; pooleli jäänud sisselogimine ei võta nime nimekirjast
		Klient ootel = new Klient("Peeter", null);
		mart.valja.println("kas keegi kuuleb /stiil/");
		mart.oota("^Mart: kas");
		ootel.valja.println("vale /stiil/");
		// The first line this client gets is the .sys refusal, so nothing from the chat reached it
		// before login.
		assertTrue(ootel.oota(".").startsWith(".sys"));
		// A second, half-finished login under a name already in use, then dropped; that name must
		// stay on the list.
		new Klient("Mart", null).s.close();
		assertTrue(mart.oota("^\\.nimekiri").contains("Mart"));
	}
}
