import java.io.FileInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/** Graafilise jutuka server: ühes pordis nii rakendi failid (HttpService)
 * kui ka jutt (Kasutaja). Kasutajad ja paroolid on failis paroolid.txt, real "nimi parool". */
public class GrJutukaServer {
	/**
	 * Each connection runs on its own thread, so the maps are concurrent.
	 */
	Map<String, Kasutaja> kasutajad = new ConcurrentHashMap<String, Kasutaja>();
	Map<String, Tuba> toad = new ConcurrentHashMap<String, Tuba>();
	/**
	 * Properties.load treats the first space as the separator, so "nimi parool" maps nimi to
	 * parool.
	 */
	Properties paroolid = new Properties();

	public static void main(String[] args) throws IOException {
		GrJutukaServer server = new GrJutukaServer();
		server.paroolid.load(new FileInputStream("paroolid.txt"));
		ServerSocket ss = new ServerSocket(3002);
		while (true)
			server.new Teenindaja(ss.accept()).start();
	}

	// tuba luuakse esimesel korral
	public synchronized Tuba getTuba(String nimi) {
		if (!toad.containsKey(nimi))
			toad.put(nimi, new Tuba(nimi));
		return toad.get(nimi);
	}

	// sisselogimine: nimi on käes, ootame parooli
	void login(String nimi, Yhendus yh) throws IOException {
		// The password line is read even for an unknown user, so the client always sends both
		// lines.
		yh.kirjuta("Username: " + nimi);
		String parool = yh.loe();
		if (!paroolid.containsKey(nimi)) {
			yh.kirjuta("104 Sellist kasutajat pole");
			return;
		}
		yh.kirjuta("Password: ***");
		// Checked in order: unknown user 104, wrong password 103, already logged in 102, success
		// 100.
		if (!paroolid.getProperty(nimi).equals(parool))
			yh.kirjuta("103 Vale parool");
		else if (kasutajad.containsKey(nimi))
			yh.kirjuta("102 Oled juba sees");
		else {
			yh.kirjuta("100 Tere tulemast baari!");
			new Kasutaja(nimi, yh, this).seanss();
		}
	}

	// Üks ühendus, teenindatakse oma lõimes
	class Teenindaja extends Thread {
		Socket sc;

		Teenindaja(Socket sc) {
			this.sc = sc;
		}

		public void run() {
			try {
				Yhendus yh = new Yhendus(sc);
				// Every connection gets this status line first, whatever its first line turns out
				// to be.
				yh.kirjuta("HTTP/1.0 200 OK");
				String rida = yh.loe();
				// The first line chooses the service: GET is a file request, DEBUG echoes lines to
				// the console until the client closes, and anything else is a user name. A client
				// that closes before sending a line gets nothing more.
				if (rida != null && rida.startsWith("GET "))
					new HttpService(rida, yh);
				else if ("DEBUG".equals(rida))
					while ((rida = yh.loe()) != null)
						System.out.println("DEBUG " + rida);
				else if (rida != null)
					login(rida, yh);
				yh.close();
			} catch (IOException e) {
				System.out.println("Probleem: " + e);
				try { sc.close(); } catch (IOException e2) { }
			}
		}
	}
}
