import java.net.ServerSocket;
import java.net.Socket;

// Server võtab vastu yhendus port-number-ilt

// Server võtab vastu 1 ühenduse

public class Server1 {
	
	public static void main(String[] args) throws Exception{
		ServerSocket si=new ServerSocket(Integer.parseInt(args[0]));
		// Only one client is accepted; after that the two threads do all the work.
		Socket sc=si.accept();
		new Kirjutaja(sc);
		new Lugeja(sc);
	}

}
