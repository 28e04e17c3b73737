/*
 * Runs a server on port 3001 that pairs clients. It greets the first connection, blocks until a
 * second one arrives, greets both, hands the pair to a new Diiler, and then loops to accept the
 * next pair.
 */
import java.io.IOException;
import java.net.ServerSocket;

public class M2ng {
	
	public static void main (String[] args) throws IOException { 
		ServerSocket serVabastaja = new ServerSocket(3001); 
		while (true) { 
			Yhendus mäng1P1 = new Yhendus(serVabastaja.accept());
			mäng1P1.kirjuta("Tere tulemast! Oota teist kasutajat.."); 
			Yhendus mäng1P2 = new Yhendus(serVabastaja.accept());
			mäng1P2.kirjuta("Tere! Sind me ootasimegi! Mäng võib alata!"); 
			mäng1P1.kirjuta("Hurraa! Sulle saabus partner!");
			Diiler dl = new Diiler(mäng1P1, mäng1P2);
		} // end while
	} //end main
} // end class
