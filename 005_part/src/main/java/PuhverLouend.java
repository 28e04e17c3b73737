import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Topeltpuhverdusega lõuend: toa pilt, selle peal avataarid. */
public class PuhverLouend extends Canvas {
	Image taust;
	Map<String, Avataar> avataarid = new ConcurrentHashMap<String, Avataar>();
	Image puhver;

	public void update(Graphics g) {
		paint(g);
	}

	public void paint(Graphics g) {
		if (puhver == null || puhver.getWidth(null) != getWidth() || puhver.getHeight(null) != getHeight())
			puhver = createImage(getWidth(), getHeight());
		Graphics pg = puhver.getGraphics();
		pg.clearRect(0, 0, getWidth(), getHeight());
		if (taust != null)
			pg.drawImage(taust, 0, 0, this);
		for (Avataar a : avataarid.values())
			a.joonista(pg, this);
		pg.dispose();
		g.drawImage(puhver, 0, 0, null);
	}
}
