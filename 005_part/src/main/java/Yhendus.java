import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

/** Võrguühendus: pistik ja selle read sisse ning välja. */
public class Yhendus {
	Socket sc;
	BufferedReader võrgust;
	PrintWriter võrku;

	public Yhendus(Socket sc) throws IOException {
		this.sc = sc;
		võrgust = new BufferedReader(new InputStreamReader(sc.getInputStream()));
		võrku = new PrintWriter(sc.getOutputStream(), true);
	}

	public void kirjuta(String rida) {
		võrku.println(rida);
	}

	public String loe() throws IOException {
		return võrgust.readLine();
	}

	public void close() throws IOException {
		sc.close();
	}
}
