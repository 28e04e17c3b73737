import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

// Üks märkmete kasutaja: saab kõigepealt senised märkmed (fail notes.txt),
// iga tema saadetud rida lisatakse märkmeks faili
class notesloim extends Thread {
	Socket sc;

	public notesloim(Socket sc) {
		this.sc = sc;
		// The thread starts as soon as it is built, so the caller only needs to create it.
		start();
	}

	public void run() {
		try {
			PrintWriter out = new PrintWriter(sc.getOutputStream(), true);
			BufferedReader in = new BufferedReader(new InputStreamReader(sc.getInputStream()));
			// Opening for append and closing creates notes.txt if it is missing, so the read below
			// does not fail.
			new FileWriter("notes.txt", true).close();
			BufferedReader fail = new BufferedReader(new FileReader("notes.txt"));
			for (String s = fail.readLine(); s != null; s = fail.readLine())
				out.println(s);
			fail.close();
			for (String s = in.readLine(); s != null; s = in.readLine()) {
				// The file is opened and closed for each line, so every note is on disk as soon as
				// it arrives.
				PrintWriter lisa = new PrintWriter(new FileWriter("notes.txt", true));
				lisa.println(s);
				lisa.close();
			}
			sc.close();
		} catch (Exception e) {
			System.out.println("Probleem: " + e);
			try { sc.close(); } catch (Exception e2) { }
		}
	}
}
