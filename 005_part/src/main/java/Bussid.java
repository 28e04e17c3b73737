/*
 * Listens on port 3001 and hands each accepted connection to its own Bussidloim thread.
 */
import java.io.IOException;
import java.net.ServerSocket;

public class Bussid {
	public static void main(String[] args) throws IOException {
		ServerSocket ss = new ServerSocket(3001);

		while (true) {
			new Bussidloim(ss.accept());
		}
	}
}
