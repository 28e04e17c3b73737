/*
 * Animates a small circle orbiting the applet's center at radius 50. A thread started in the
 * constructor redraws every 10 ms and advances the angle nurk by samm each frame. The up and down
 * arrow keys raise or lower samm from the event thread, which changes the speed.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class Liigu3 extends Applet implements KeyListener,Runnable {


	double nurk=0,raadius=50;
	double samm =0.01;
	int ooteaeg=10;
	boolean veel=true;


	public Liigu3(){
		addKeyListener(this);
		// The thread runs from construction on, before the applet is shown, so joonista skips
		// frames while getGraphics still returns null.
		new Thread(this).start() ;
	}

	public void keyPressed(KeyEvent k) {
		int kood=k.getKeyCode();
		if (kood ==KeyEvent.VK_UP) samm+=0.01;
		if (kood ==KeyEvent.VK_DOWN) samm-=0.01;
	}

	public void keyReleased(KeyEvent k) {
		
	}

	public void keyTyped(KeyEvent k) {

	}

	public void joonista() {
		Graphics graf;
		graf=getGraphics();
		if (graf!=null) {
			graf.setColor(Color.white);
			// Filling the whole area white erases the previous frame's circle before the new one
			// is drawn.
			graf.fillRect(0,0,getSize().width, getSize().height);
			int x0,y0;
			x0=getSize().width/2;
			y0=getSize().height/2;
			graf.setColor(Color.black);
			// Subtracting 5 centers the 10 by 10 oval on the orbit point; for an applet 200 wide
			// with nurk 0 its left edge is at 100+50-5.
			graf.drawOval(x0+(int)(raadius*Math.cos(nurk))-5,
					          y0+(int)(raadius*Math.sin(nurk))-5,
										10,10);
			nurk+=samm;
			// Only overflow past 2π is wrapped; once DOWN has made samm negative, nurk keeps
			// falling below zero, which cos and sin still accept.
			if (nurk > Math.PI * 2 ) nurk -= Math.PI * 2;
		}
	}

	public void run() {
		while (veel) {
			joonista();
			try {
				Thread.sleep(ooteaeg);
			}
			catch (Exception e) {e.printStackTrace();}
		}
	}

	public static void main(String a[]) {
		Frame f=new Frame();
		f.add(new Liigu3());
		f.setSize(200,200);
		f.setVisible(true);
	}
}
