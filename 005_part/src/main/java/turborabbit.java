import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Vector;

// Jänes labürindis: nooleklahvidega liigub jänes (rabber), 18-pikslised ruudud,
// kaart failist level1.txt (1 ja 3 on seinad, 9 algus), elud kaardi all
public class turborabbit extends Applet {

	Image imgRabbit, imgRabbitL, imgRabbitR, imgRabbitDead1;
	boolean mapLoaded = false, gameOver = false;
	waiter w = new waiter();
	int mapWidth, mapHeight;
	int[][] map;
	rabber r;

	public void init() {
		imgRabbit = getImage(getCodeBase(), "rabbit.gif");
		imgRabbitL = getImage(getCodeBase(), "rabbitL.gif");
		imgRabbitR = getImage(getCodeBase(), "rabbitR.gif");
		imgRabbitDead1 = getImage(getCodeBase(), "rabbitDead1.gif");
		r = new rabber(this);
		initLevel();
		r.start();
	}

	//Loeb kaardi failist ja paneb jänese alguskohta, enne liikumist väike paus
	public void initLevel() {
		mapLoaded = false;
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(new URL(getCodeBase(), "level1.txt").openStream()));
			Vector read = new Vector();
			for (String rida = in.readLine(); rida != null; rida = in.readLine())
				read.addElement(rida);
			in.close();
			mapHeight = read.size();
			mapWidth = ((String) read.elementAt(0)).length();
			map = new int[mapWidth][mapHeight];
			for (int y = 0; y < mapHeight; y++)
				for (int x = 0; x < mapWidth; x++)
					map[x][y] = ((String) read.elementAt(y)).charAt(x) - '0';
			mapLoaded = true;
		} catch (Exception e) {
			showStatus("Kaart puudub: " + e);
		}
		r.findPosition();
		w = new waiter();
		w.start();
		updateMap();
	}

	public void updateMap() {
		repaint();
	}

	public void update(Graphics g) {
		paint(g);
	}

	public void paint(Graphics g) {
		g.setColor(Color.black);
		g.fillRect(0, 0, getSize().width, getSize().height);
		if (!mapLoaded)
			return;
		for (int x = 0; x < mapWidth; x++)
			for (int y = 0; y < mapHeight; y++) {
				if (map[x][y] == 1)
					g.setColor(new Color(0, 100, 0));
				else if (map[x][y] == 3)
					g.setColor(Color.gray);
				else
					g.setColor(new Color(150, 200, 100));
				g.fillRect(x * 18, y * 18, 18, 18);
			}
		r.drawRabbit(g);
		r.drawScore(g);
		g.setColor(Color.white);
		g.drawString("Elud:", 20, 265);
		if (gameOver)
			g.drawString("MÄNG LÄBI", 200, 265);
	}
}
