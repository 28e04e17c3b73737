import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

/**
 * Animation on its own thread, started in the constructor. It draws straight through getGraphics
 * and does not use paint.
 */
public class Ringid4 extends Applet implements Runnable {
	
	double suurimring = 200.0; 
	
	public Ringid4() {
		
		new Thread(this).start();
	}
						// joonistab ringid, ootab, kustutab need valgega ja suurendab ringe
	public void joonista() {
		int keskX = getWidth()/2;
		int keskY = getHeight()/2;
		Graphics g = getGraphics();
		int r = (int)suurimring;
		// iga järgmise ringi raadius on 2/3 eelmisest
		g.setColor(Color.black);
		while (r > 1) {
			g.drawOval(keskX - r, keskY - r, r*2, r*2);
			r = r * 2 / 3;
		}
		
		// The pause keeps the circles visible for about 100 ms before they are erased.
		try{Thread.sleep(100);}catch(Exception e){}
		
		g.setColor(Color.white);
		r = (int)suurimring;
		// samad ringid valgega üle, et need kustutada
		while (r > 1) {
				g.drawOval(keskX - r, keskY - r, r*2, r*2);
				r = r * 2 / 3;
		}
		
		suurimring = suurimring * 1.05;
		// The radius grows 5% per step and drops to 2/3 once above 300 (301 becomes about 200.7),
		// so it cycles.
		if (suurimring > 300) suurimring = suurimring * 2 / 3.;
	}
	
	public void run() {
		// The loop never ends. An exception in one frame is ignored and the next frame is tried.
		while (true) try { joonista(); } catch (Exception e) {}
	}
		
	public static void main(String[] args) {
		Frame f = new Frame();
		f.add(new Ringid4());
		f.setSize(200, 200);
		f.setVisible(true);
	}

}
