/*
 * Runs a two-player relay on port 3001 that forces turns in strict order. The first client to
 * connect plays white and the second plays black. Each round reads one line from white and passes
 * it to black, then reads one from black and passes it to white. A line starting with ".exit" from
 * either side tells the other player and ends the game.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class Kabe {
	public static void main(String[] args) throws Exception {
		ServerSocket ss = new ServerSocket(3001);
       	Socket sc = ss.accept();    //valge m2ngija 
       	BufferedReader sisse = new BufferedReader(new InputStreamReader(sc.getInputStream()));
       	PrintWriter valja = new PrintWriter(sc.getOutputStream(),true);
       	valja.println("Olete ühendatud, oodake teist mängijat.");
		Socket sc2 = ss.accept();    //must
  		BufferedReader sisse2 = new BufferedReader(new InputStreamReader(sc2.getInputStream()));
    	PrintWriter valja2 = new PrintWriter(sc2.getOutputStream(),true);
  		valja.println("Teine kasutaja saabus. Sinu käik");
  		valja2.println("Mängid mustadega, oota vastase käiku");
  		boolean game = true;
  		while (game) {
       		String move = sisse.readLine();
   			// White leaving stops at once, before black is asked for a move.
   			if (move.startsWith(".exit")) {
    			valja2.println("Valge lahkub."); 
      			game = false;
       			break; //väljub siit tsüklist
      		}
       		valja2.println("Valge käis: "+move+". Sinu kord");
           	
       		String move2 = sisse2.readLine();
       		if (move2.startsWith(".exit")) {
       		   	valja.println("Must lahkub.");
       			// Black leaving still sends white the last "Must käis" line, and the loop ends
       			// after that.
       			game = false;
       		}
        	valja.println("Must käis: "+move2+". Sinu kord");
		}
	}
}
