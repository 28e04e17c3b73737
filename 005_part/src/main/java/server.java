/*
 * A chat server on TCP port 3001. `main` accepts connections forever and adds each one as a
 * `Kasutaja` thread to a shared static list. Each thread reads lines from its client and sends
 * every line to all clients in the list, the sender included. It removes itself when its stream
 * ends or fails.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

//Vestlusserver: iga kliendi saadetud rida saadetakse edasi kõigile klientidele

public class server{

	static Vector kasutajad=new Vector();

	public static void main(String args[]) throws IOException{
		ServerSocket serversocket=new ServerSocket(3001);
		for(;;){
			kasutajad.add(new Kasutaja(serversocket.accept()));
		}
	}
	//Üks ühendatud klient, teenindatakse oma lõimes
	static class Kasutaja extends Thread{
		PrintWriter valja;
		Socket sc;

		public Kasutaja(Socket sc){
			this.sc=sc;
			try{
				// Autoflush is on, so each `println` is sent to the client immediately.
				valja=new PrintWriter(sc.getOutputStream(), true);
			} catch(Exception e){
				e.printStackTrace();
			}
			// The constructor starts the reading thread itself, so the caller only has to create
			// the object.
			start();
		}

		public void run(){
			try{
				BufferedReader sisse=new BufferedReader( new InputStreamReader(sc.getInputStream()));
				while(true){
					String s=sisse.readLine();
					//Klient sulges ühenduse
					if(s==null)
						break;
					System.out.println(s);
					// Iterates the shared list, which other client threads also change.
					for(int i=0; i<kasutajad.size(); i++){
						((Kasutaja)kasutajad.elementAt(i)).valja.println(s);
					}
				}
				sc.close();
			} catch(Exception e){
				System.out.println("Probleem: "+e);
			}
			// Reached after a normal close or an exception, so ended clients leave the list either
			// way.
			kasutajad.remove(this);
		}
	}
}
