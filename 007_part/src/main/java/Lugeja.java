/*
 * A thread that starts itself from the constructor and prints each line arriving on the socket to
 * standard output until the stream ends. If a read fails, it prints a closing notice instead.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

class Lugeja extends Thread{
	BufferedReader sisse;
	PrintWriter valja;
	public Lugeja (Socket sc) {
		try {
			sisse=new BufferedReader(new InputStreamReader(sc.getInputStream()));
			valja=new PrintWriter(System.out,true);
			start();
		}
		catch (Exception ex){;}
	}
	public void run(){
		boolean t=true;
		try {
			while (t==true){
				String sone=sisse.readLine();
				valja.println(sone);
				if (sone==null) t=false;
			}
		}
		catch (Exception ex){
			valja.println("ühenduse ots");
			t=false;
		}
	}
}
