import static org.junit.Assert.*;

import java.io.*;
import java.net.Socket;
import java.nio.file.*;
import java.sql.*;
import org.junit.Test;

public class Jututuba6Test {
	@Test
	public void uusKasutajaJõuabAndmebaasi() throws Exception {
		// The file is read before it is deleted, so it must exist when the test starts. The
		// finally block writes these bytes back even if an assertion fails.
		Path fail = Paths.get("kasutajad.txt");
		byte[] enne = Files.readAllBytes(fail);
		Files.delete(fail); // esimene käivitus: kasutajate faili veel pole
		new Thread(() -> { try { Jututuba6.main(new String[0]); } catch (IOException e) { } }).start();
		// The number suffix makes a rerun unlikely to clash with rows left from an earlier run.
		String nimi = "test" + System.currentTimeMillis() % 100000;
		try {
			Socket s = Jututuba5Test.yhenda();
			BufferedReader r = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
			PrintWriter w = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), "UTF-8"), true);
			for (String rida : new String[] { nimi, "pw", "Naine", "Räägin palju", "pw" })
				w.println(rida);
			assertTrue(Jututuba5Test.kuni(r, ".käsk").contains("Tere " + nimi));
			Socket t = Jututuba5Test.yhenda(); // tuleb uuesti: andmebaasi uut rida ei tule
			new PrintWriter(t.getOutputStream(), true).println(nimi + "\npw");
			assertTrue(Jututuba5Test.kuni(new BufferedReader(new InputStreamReader(t.getInputStream(), "UTF-8")), ".käsk").contains("Tere " + nimi));
			new PrintWriter(Jututuba5Test.yhenda().getOutputStream(), true).println(nimi + "xy\np!w\nMees\n\np!w"); // eraldaja paroolis: ei salvestata
			Socket v = Jututuba5Test.yhenda(); // a new user who repeats the password wrong twice
			PrintWriter wv = new PrintWriter(v.getOutputStream(), true);
			for (String rida : new String[] { nimi + "x", "a", "Mees", "", "b", "c" })
				wv.println(rida);
			assertTrue(Jututuba5Test.kuni(new BufferedReader(new InputStreamReader(v.getInputStream())), "uuesti").contains("Tegid vea"));
			// Gives the server time to finish with the refused connection before the users file is
			// checked.
			Aken.oota(1000);
			assertFalse("the refused user is not stored", new String(Files.readAllBytes(fail)).contains(nimi + "x"));
			try (Connection c = DriverManager.getConnection("jdbc:odbc:mysql")) { // the stand-in bridge: MariaDB
				// The name holds only letters and digits, so building the query by concatenation
				// keeps it well-formed.
				ResultSet rs = c.createStatement().executeQuery("SELECT parool, level, sugu, kirjeldus FROM kasutajad WHERE kasutajanimi='" + nimi + "'");
				assertTrue(rs.next());
				assertEquals("pw 1 Naine Räägin palju", rs.getString(1) + " " + rs.getInt(2) + " " + rs.getString(3) + " " + rs.getString(4));
				assertFalse(rs.next());
				// The LIKE prefix also removes any rows for the longer names made from this one.
				c.createStatement().executeUpdate("DELETE FROM kasutajad WHERE kasutajanimi LIKE '" + nimi + "%'");
			}
		} finally {
			Files.write(fail, enne);
		}
	}
}
