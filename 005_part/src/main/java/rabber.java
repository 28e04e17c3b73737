/*
 * Controls the rabbit of the `turborabbit` game: its grid position, lives and animation thread.
 * Arrow keys move it one cell when the target cell is passable. The thread cycles animation frames
 * every 50 ms. After a hit it shows the dead image for 2 s, then asks the parent to set up the
 * level again. It reads the parent's map, flags and images directly.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

class rabber extends Thread implements KeyListener {

	turborabbit parent;

	//Asukoht kaardi ruutudes
	int rXPos = 1, rYPos = 1, lives = 5, showImage = 1;
	/**
	 * The frames are left, centre, right, centre, and `showImage` indexes them.
	 */
	Vector images = new Vector();
	Image activeImage = null;
	boolean pihtas = false;

	public rabber(turborabbit _p) {
		parent = _p;
		parent.addKeyListener(this);

		activeImage = parent.imgRabbit;

		//Animatsiooni kaadrid
		images.addElement(parent.imgRabbitL);
		images.addElement(parent.imgRabbit);
		images.addElement(parent.imgRabbitR);
		images.addElement(parent.imgRabbit);
	}

	public void keyTyped(KeyEvent k) {
	}

	//Liigutab jänest nooleklahvidega
	public void keyPressed(KeyEvent k) {
		// Movement is allowed only while lives remain, no hit pause is running, the map is loaded
		// and `parent.w.go` is true.
		if ((lives > 0) && (!pihtas) && (parent.mapLoaded) && (parent.w.go))
			switch (k.getKeyCode()) {
			case KeyEvent.VK_LEFT:
				if (okToGo(rXPos - 1, rYPos))
					rXPos--;
				break;
			case KeyEvent.VK_UP:
				if (okToGo(rXPos, rYPos - 1))
					rYPos--;
				break;
			case KeyEvent.VK_RIGHT:
				if (okToGo(rXPos + 1, rYPos))
					rXPos++;
				break;
			case KeyEvent.VK_DOWN:
				if (okToGo(rXPos, rYPos + 1))
					rYPos++;
				break;
		}
		// The map is updated after every key, even when the key was ignored or blocked.
		parent.updateMap();
	}

	/**
	 * Rejects negative coordinates and those above `mapWidth`/`mapHeight` before indexing the map.
	 * Cells holding 1 or 3 block movement; every other value is passable.
	 */
	public boolean okToGo(int _x, int _y) {
		if ((_x < 0) || (_x > parent.mapWidth))
			return false;
		if ((_y < 0) || (_y > parent.mapHeight))
			return false;
		boolean ok = true;
		//Ruutudele 1 ja 3 ei saa minna
		if (parent.map[_x][_y] == 1)
			ok = false;
		else if (parent.map[_x][_y] == 3)
			ok = false;
		return ok;
	}

	public void keyReleased(KeyEvent k) {
	}

	public void run() {
		// Never exits. Once lives reach 0, `gameOver` is set again on every pass while the
		// animation keeps running.
		while (true) {
			if (lives <= 0)
				parent.gameOver = true;
			if (!pihtas) {
				// Steps 1→2→3→0→1. Starting from 1, the first frame shown is index 2.
				showImage++;
				if (showImage > 3)
					showImage = 0;
				activeImage = (Image) images.elementAt(showImage);
				try {
					Thread.sleep(50);
				} catch (Exception e) {
				}
			} else {
				activeImage = parent.imgRabbitDead1;
				try {
					Thread.sleep(2000);
				} catch (Exception e) {
				}
				// The flag is cleared before `initLevel`, which runs on this thread, so keys work
				// again as soon as the level restarts.
				pihtas = false;
				parent.initLevel();
			}
		}
	}

	public void drawRabbit(Graphics graphics) {
		if ((activeImage != null) && (parent.mapLoaded)) {
			// Each map cell is 18 pixels, plus a 1-pixel offset. For example, cell (2,3) is drawn
			// at (37,55).
			graphics.drawImage(activeImage,
			rXPos * 18 + 1,
			rYPos * 18 + 1, parent);
			graphics.setColor(new Color(0, 0, 0));
			graphics.setFont(new Font("Monospaced", 1, 14));
		}
	}

	//Joonistab allesjäänud elud
	public void drawScore(Graphics graphics) {
		if (parent.mapLoaded) {
			// Life icons sit in a row at y=252, 20 pixels apart from x=70; the third icon is at
			// x=110.
			for (int ii = 0; ii < lives; ii++)
				graphics.drawImage(parent.imgRabbit, 70 + ii * 20, 252, parent);
		}
	}

	/**
	 * The run loop picks up the flag on its next pass, and key presses are ignored until the level
	 * restarts.
	 */
	public void rabbitPihtas() {
		pihtas = true;
		parent.r.lives--;
	}

	//Leiab kaardilt alguskoha (ruut 9)
	public void findPosition() {
		// Scans column by column for the first cell holding 9, replaces it with 0 and puts the
		// rabbit there. If no 9 is found, the position is unchanged.
		if (parent.mapLoaded)
			for (int i = 0; i < parent.mapWidth; i++)
				for (int ii = 0; ii < parent.mapHeight; ii++)
					if (parent.map[i][ii] == 9) {
					parent.map[i][ii] = 0;
					rXPos = i;
					rYPos = ii;
					return;
				}
	}
}
