import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashSet;
import java.util.Set;

public class CompList {

	public static void main(String[] args) {
		ServerSocket connectionSocket = null;
		// Listens on port 4444 and records every client address that connects.
		int port = 4444;
		try {
			connectionSocket = new ServerSocket(port);
		} catch (IOException e) {
			System.err.println(e);
			e.printStackTrace(System.err);
			System.exit(1);
		}
		// This set will be used to keep track of the different clients who
		// connect
		Set<InetAddress> sessions = new HashSet<InetAddress>();
		// Handle incoming connections
		while (true) {
			try {
				// Accept the connection and remember the client's address
				sessions.add(connectionSocket.accept().getInetAddress());
			} catch (IOException e) {
				System.err.println(e);
				e.printStackTrace(System.err);
				// A failed accept skips the printout and keeps listening.
				continue;
			}
			System.out.println("--------------------");
			System.out.println("Serveri poole on pöördutud järgmistest arvutitest:");
			// The whole list is printed after every connection. getHostName may do a reverse DNS
			// lookup per address.
			for (InetAddress address : sessions) {
				System.out.println(new StringBuffer("IP=").append(address.getHostAddress())
					.append(" hostname=").append(address.getHostName()).toString());
			}
			System.out.println("--------------------");
		}
	}
}
