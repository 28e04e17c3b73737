/*
 * A thread that appends each line read from the socket to the text area, on a new line, until the
 * stream ends. A failed read ends it quietly.
 */
import java.awt.TextArea;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;

// võtab socketist sõnumeid ja lisab textaresse

class Sonumiloim extends Thread {
	TextArea ta;
	Socket sc;
	public Sonumiloim (TextArea ta, Socket sc) {
		this.ta=ta;this.sc=sc; start();
	}
	public void run(){
		try {
			BufferedReader reader=new BufferedReader(new InputStreamReader(sc.getInputStream()));
			String sone=reader.readLine();
			
			while (sone!=null) {
				ta.setText(ta.getText()+"\n"+sone);
				sone=reader.readLine();
			
	        }
		}
		catch (Exception ex) {
			return;
		}
		
		
	}
}
