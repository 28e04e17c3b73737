// Stand-in for David Eck's SimpleAnimationApplet (outside code, no registry serves it): only what 005 Bouncer and
// BouncingBallsApplet3 call. Between start() and stop() a thread draws drawFrame() into an off-screen buffer every
// setMillisecondsPerFrame() ms (default 100) and shows it; no init() of its own, the subclasses override it.
import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;

public abstract class SimpleAnimationApplet extends Applet implements Runnable {
	private Thread joonistaja;
	private Image puhver;
	private int millisekundeid = 100;

	protected abstract void drawFrame(Graphics g, int width, int height);

	public void setMillisecondsPerFrame(int ms) {
		millisekundeid = ms;
	}

	public void start() {
		joonistaja = new Thread(this);
		joonistaja.start();
	}

	public void stop() {
		joonistaja = null;
	}

	public void run() {
		while (Thread.currentThread() == joonistaja) {
			int laius = getSize().width, korgus = getSize().height;
			if (laius > 0 && korgus > 0) {
				synchronized (this) {
					if (puhver == null || puhver.getWidth(null) != laius || puhver.getHeight(null) != korgus)
						puhver = createImage(laius, korgus);
					Graphics g = puhver.getGraphics();
					drawFrame(g, laius, korgus);
					g.dispose();
				}
				repaint();
			}
			try {
				Thread.sleep(millisekundeid);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	public void update(Graphics g) {
		paint(g);
	}

	public synchronized void paint(Graphics g) {
		if (puhver != null)
			g.drawImage(puhver, 0, 0, null);
	}
}
