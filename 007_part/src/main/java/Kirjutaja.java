/*
 * A thread that starts itself from the constructor and copies each line typed on standard input to
 * the socket. Autoflush on the writer sends each line at once.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

class Kirjutaja extends Thread{
	BufferedReader sisse;
	PrintWriter valja;
	public Kirjutaja(Socket sc) {
		try {
			sisse=new BufferedReader(new InputStreamReader(System.in));
			valja=new PrintWriter(sc.getOutputStream(),true);
			start();
		}
		catch (Exception ex){;}
	}
	public void run() {
		boolean t=true;
		while (t==true){
			try {
				String sone=sisse.readLine();
				if (sone==null) break; // sisend sai otsa
				valja.println(sone);
			}
			catch (Exception ex){
				t=false;
			}
		}
	}
}
