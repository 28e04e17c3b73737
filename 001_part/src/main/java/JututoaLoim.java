import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

/**
 * Serves one client socket on its own thread and relays each line it sends to every socket in the
 * shared vector, the sender included. It prints each line before relaying it. Reading ends on end
 * of stream, on a line starting with ".ots" or on any error. The socket is then closed and removed
 * from the vector.
 */
class JututoaLoim extends Thread {
	
	Vector v;
	Socket sc;
	
	public JututoaLoim(Socket sc, Vector v) {
		this.v = v;
		this.sc = sc;
		// Both fields are set before start, because run uses them straight away.
		start();
	}
		
	public void run(){
		try{
  			BufferedReader sisse = new BufferedReader(new InputStreamReader(sc.getInputStream()));
  				boolean jatka=true;
  				while(jatka)
  				try{
  				
	  				String rida = sisse.readLine();
  					if (rida == null){ //ühendus suleti
  						break;
  					}
  					System.out.println(rida);	
  					if (rida.startsWith(".ots")){
  						// The ".ots" line is still relayed below before the loop stops.
  						jatka=false;
  					}  				
  					for (int i = 0; i < v.size(); i++){ //saadame rea kõigile ühendustele
  						Socket sc1 = (Socket) v.elementAt(i); //seda saadamemele
  						// The PrintWriter flushes automatically, so each line goes out as soon as
  						// println is called.
  						PrintWriter valja = new PrintWriter(sc1.getOutputStream(),true); 
  						valja.println(rida);
  					}
  				}catch (Exception e){jatka=false;} //kui errorid, kui keegi lahkub
  				sc.close();
  			}catch(Exception e){System.out.println("Probleem: "+e);}
  			v.remove(sc);
  	} //sisse lugemise kuulamine
}
