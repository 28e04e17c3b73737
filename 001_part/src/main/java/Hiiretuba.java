/*
 * Draws where users of a shared server click, over a single socket to port 3001. A mouse press
 * sends "x y kylaline" to the server, and a background thread reads every line the server sends
 * back. For each line it draws a circle and a name at once, then stores the name and its point in
 * a table. The paint method redraws every stored name from that table.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class Hiiretuba extends Applet implements MouseListener, Runnable {
	
	/**
	 * One stored screen position, the last one received for a name.
	 */
	class punkt{ //klass
		int x;
		int y;
	}
	
	BufferedReader sisse;
	PrintWriter valja;
	/**
	 * Keyed by name, so a second line with the same name replaces the earlier position and keeps
	 * one label per name.
	 */
	Hashtable inimesed = new Hashtable(); //hashtable
	
	public Hiiretuba(){
		try{
			Socket sc = new Socket("chat.example", 3001);
  			valja = new PrintWriter(sc.getOutputStream(), true);
  			sisse = new BufferedReader(new InputStreamReader(sc.getInputStream()));
  			addMouseListener(this);
  			// The reader runs on its own thread so that waiting on readLine does not block the
  			// mouse handling of the window.
  			new Thread(this).start(); //teiste kasutajate ridade lugemine
		} catch (Exception e){e.printStackTrace();};
	}
	
	public void run(){
		// A bad line is skipped by the empty catch and reading goes on; only end of stream leaves
		// the loop.
		while(true)try{
		String rida = sisse.readLine(); //rea lugemine
		if (rida == null) break; //server sulges ühenduse
		// Expects "x y name" split on whitespace; any words after the third are ignored.
		StringTokenizer st = new StringTokenizer(rida); //stringtokenizer
		int x = Integer.parseInt(st.nextToken()); //x-i saamine ringi joonistamiseks
		int y = Integer.parseInt(st.nextToken()); //y-i saamine ringi joonistamiseks
		Graphics g = getGraphics();
		// The circle is centred on the point, for example "120 45 kylaline" gives a 20 by 20 oval
		// from (110,35).
		g.drawOval(x - 10, y - 10, 20, 20);//joonistame ringi
		
		String nimi=st.nextToken(); //võtan kolmanda sõna kujul nimi
		
		g.drawString(nimi, x, y);
		
		punkt p = new punkt();
		p.x = x;
		p.y = y;
		
		inimesed.put(nimi, p);
		
		repaint();
		
	} catch (Exception e){}//veakäsitlus
	}
	
	public void paint(Graphics g){
		for (Enumeration e= inimesed.keys(); e.hasMoreElements();) {
			String nimi = (String)e.nextElement();
			punkt p = (punkt)inimesed.get(nimi);
			g.drawString(nimi, p.x, p.y);
		}
	};
	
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
		f.add(new Hiiretuba());
		f.setSize(300,200);
		f.setVisible(true);
	}
	
	
}
