/*
 * Sends the point of each mouse press to a server on port 3001 as "x y kylaline", without reading
 * anything back. The reader is opened but never read from here.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class Hiiretuba1 extends Applet implements MouseListener {
	
	
	BufferedReader sisse;
	PrintWriter valja;
	
	public Hiiretuba1(){
		try{
			Socket sc = new Socket("chat.example", 3001);
  			valja = new PrintWriter(sc.getOutputStream(), true);
  			sisse = new BufferedReader(new InputStreamReader(sc.getInputStream()));
  			addMouseListener(this);
		} catch (Exception e){e.printStackTrace();};
	}
	
	public void mousePressed(MouseEvent m){
		valja.println(m.getX()+" "+m.getY()+" kylaline");
	}
	public void mouseReleased(MouseEvent m){}
	public void mouseClicked(MouseEvent m){}
	public void mouseEntered(MouseEvent m){}
	public void mouseExited(MouseEvent m){}
	//MouseListeneri ülejäänud meetodid, mis on tühjad
	
	
	
	
	public static void main(String[] Args){
		Frame f = new Frame();
		f.add(new Hiiretuba1());
		f.setSize(300,200);
		f.setVisible(true);
	}
	
	
}
