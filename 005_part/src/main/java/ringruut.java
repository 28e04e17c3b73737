/*
 * Animates a square and a circle that circle around and grow. `joonista` recurses 500 times,
 * drawing one pair per step with sizes 1 to 500 and sleeping 30 ms each time. When `paint` is
 * called on the event thread, it hands the work to a background thread that calls `paint` again
 * with `getGraphics`, so the sleeps do not block the event thread.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;

public class ringruut extends Applet{
	//muutujate algväärtused
	int xk=100, yk=200;
	int xn=400, yn=300;
	int r1=50, r2=20;
	double nurk=0;
	Thread joonistaja;
	void joonista(Graphics g, double nurk, int kaugus){
		// The square's corner circles at radius `r1` around (`xk`, `yk`), shifted up and left by
		// its size. The circle's offset `xn/kaugus` is integer division: 400 at size 1, and 1 at
		// size 400.
		int x1=(int)(r1*Math.cos(nurk)+xk-kaugus);
		int y1=(int)(r1*Math.sin(nurk)+yk-kaugus);
		int x2=(int)(r2*2*Math.sin(nurk)+xn/kaugus);
		int y2=(int)(r2*2*Math.cos(nurk)+yn/kaugus);
	
		g.drawRect(x1, y1, kaugus, kaugus);
		g.drawOval(x2, y2, kaugus, kaugus);
		// These fields are never reset, so each new animation starts where the previous one left
		// off.
		xk++;
		yk++;
		xn++;
		yn++;
		try{
			Thread.sleep(30);
		}
		catch (Exception e){
		}
		// Angle grows by 0.1 per step and size by 1, ending at a recursion depth of 500.
		if(kaugus<500) joonista(g, nurk+.1, kaugus+1);
	}
	
	public void paint(Graphics g){
		if(EventQueue.isDispatchThread()){ //joonistab omas lõimes
			// Starts a thread only when none is alive, so repaints during an animation do not
			// start a second one.
			if(joonistaja==null || !joonistaja.isAlive()){joonistaja=new Thread(){public void run(){paint(getGraphics());}}; joonistaja.start();}
			return;
		}
		g.setColor(Color.white);
		// Drawn in white over the frame's black background.
		joonista(g, 0, 1);
	}
	
	public static void main (String args[]){
		Frame f=new Frame("Ring ja Ruut");
		f.add(new ringruut());
		f.setSize(600, 750);
		f.setVisible(true);
		f.setBackground(new Color(0, 0, 0));
	}
}
