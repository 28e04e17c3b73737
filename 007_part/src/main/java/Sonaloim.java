/*
 * A thread that appends each line read from the socket to the text area until the stream ends.
 * When louend is set, a 5 by 5 oval is drawn at x, y after each line.
 */
import java.awt.Canvas;
import java.awt.TextArea;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;

// võtab socketist sõnumeid ja lisab textaresse

class Sonaloim extends Thread {
	TextArea textala;
	Socket sc;
	Canvas louend;
	int x, y;
	
	public Sonaloim (TextArea textala, Socket sc) {
		this.textala=textala;
		this.sc=sc;
		start();
	}
	public void run(){
		try {
			BufferedReader reader=new BufferedReader(new InputStreamReader(sc.getInputStream()));
			String sone=reader.readLine();
			
			while (sone!=null) {
				textala.setText(textala.getText()+"\n"+sone);
				sone=reader.readLine();
				if (louend!=null) louend.getGraphics().drawOval(x, y, 5,5);
	        }
		}
		catch (Exception ex) {
			// A null socket or a failed read ends the thread without any message.
			return;
		}

	}
	
	
}
