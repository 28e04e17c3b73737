import java.net.Socket;

// kasutus: java Klient1 <serveri aadress> <port>

public class Klient1 {
	
	public static void main(String[] args) throws Exception{
		// args[0] is the host, args[1] the port; both threads then run on their own.
		Socket sc=new Socket(args[0], Integer.parseInt(args[1]));
		new Kirjutaja(sc);
		new Lugeja(sc);
	}

}
