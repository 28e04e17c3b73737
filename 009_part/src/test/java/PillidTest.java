import static org.junit.Assert.*;

import java.awt.*;
import org.junit.Test;

public class PillidTest {
	@Test
	public void mangibPilleJaJoonistabRinge() throws Exception { // in its own process: it exits when done
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes", "Pillid").inheritIO().start();
		try {
			Aken.oota(5000);
			assertTrue(p.isAlive());
			// The capture reads only the screen's top left 300 by 300 pixels, so the player window
			// has to open at that corner.
			java.awt.image.BufferedImage pilt = new Robot().createScreenCapture(new Rectangle(0, 0, 300, 300));
			int valgeid = 0; // the circles drawn around the corner are wiped in pure white
			for (int x = 0; x < 300; x++)
				for (int y = 0; y < 300; y++)
					valgeid += pilt.getRGB(x, y) == Color.white.getRGB() ? 1 : 0;
			assertTrue(valgeid > 1000);
		} finally {
			// Destroyed in finally so a failed assertion does not leave the player process
			// running.
			p.destroy();
		}
	}
}
