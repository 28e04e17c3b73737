/*
 * Applet that cycles through four GIF images from its document base, drawing each repeatedly while
 * moving it up from y=155 to y=1, then pausing three seconds before the next.
 */
import java.applet.Applet;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Image;

public class Ka extends Applet {
	/**
	 * Slots 1 to 4 are used; index 0 stays null.
	 */
	Image art[] = new Image [5];
	String ima[] = new String [5];
	boolean mos = true;
	Thread joonistaja;
	// init for image
	public void init() {
		art[1]=getImage(getDocumentBase(),"talk.gif");
    	art[2]=getImage(getDocumentBase(),"good.gif");
		art[3]=getImage(getDocumentBase(),"def.gif");
		art[4]=getImage(getDocumentBase(),"bad.gif");
	}
	// paint for image
	public void paint(Graphics g) {
		if (EventQueue.isDispatchThread()) { // the pictures change in their own thread
			// Painting on the event dispatch thread would block it in the endless loop, so the
			// first call starts one background thread that runs the loop on getGraphics() and
			// later calls just return.
			if (joonistaja == null) { joonistaja = new Thread() { public void run() { paint(getGraphics()); } }; joonistaja.start(); }
			return;
		}
    	do { 
    		for(int i = 1; i <= 4; i++){	
    			for (int j = 155; j >= 1; j--)				
    				g.drawImage(art[i],0,j,this);
    			try { Thread.sleep(3000); }
    			catch (Exception e) { e.printStackTrace(); }	
    		}
		} while (mos);
	}
}
