import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import org.junit.Test;

public class Frame1Test {
	@Test
	public void kuupNurkadegaPooratakseHiirega() throws Exception {
		untitled1.Application1.main(null);
		JFrame f = (JFrame) Aken.leia("Frame Title");
		Component louend = f.getContentPane().getComponent(0);
		Aken.oota(1500);
		BufferedImage enne = Aken.pilt(louend);
		// The colours of the lit cube and of the corner spheres.
		Color punane = new Color(0xB0, 0x28, 0x20), hall = new Color(0xC0, 0xC0, 0xC0);
		assertTrue("the lit red cube", Aken.loe(enne, punane) > 5000);
		assertTrue("the grey corner spheres", Aken.loe(enne, hall) > 50);
		// First and last red column before zooming.
		int[] ala = ulatus(enne, punane);
		lohista(louend, InputEvent.BUTTON2_DOWN_MASK, 0, 40);   // a middle drag down zooms in
		int[] suurem = ulatus(Aken.pilt(louend), punane);
		// The zoomed cube must be more than 20% wider.
		assertTrue("the middle drag zooms", suurem[1] - suurem[0] > (ala[1] - ala[0]) * 1.2);
		lohista(louend, InputEvent.BUTTON3_DOWN_MASK, 30, 0);   // a right drag to the right moves it
		int[] nihkes = ulatus(Aken.pilt(louend), punane);
		assertTrue("the right drag moves", nihkes[0] > suurem[0] + 20);
		// Its width stays within 10 pixels, so the cube moved without turning.
		assertEquals("the right drag does not turn", suurem[1] - suurem[0], nihkes[1] - nihkes[0], 10);
		enne = Aken.pilt(louend);
		// A left-button drag turns the cube.
		Aken.lohista(louend, 200, 150, 260, 180);
		Aken.oota(1000);
		BufferedImage parast = Aken.pilt(louend);
		int erinevaid = 0;
		for (int x = 0; x < enne.getWidth(); x++)
			for (int y = 0; y < enne.getHeight(); y++)
				erinevaid += enne.getRGB(x, y) != parast.getRGB(x, y) ? 1 : 0;
		assertTrue("the mouse turns the cube", erinevaid > 1000);
	}

	/**
	 * Press at (200,150), then five drags to the end point, then release: dx 30 gives x 200, 206,
	 * up to 230.
	 */
	static void lohista(Component c, int nupp, int dx, int dy) {
		for (int i = 0; i <= 5; i++)
			Aken.saada(c, new MouseEvent(c, i == 0 ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(), nupp, 200 + dx * i / 5, 150 + dy * i / 5, 1, false));
		Aken.saada(c, new MouseEvent(c, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 200 + dx, 150 + dy, 1, false));
		Aken.oota(1000);
	}

	/** The first and the last column that show the colour. */
	static int[] ulatus(BufferedImage pilt, Color v) {
		int[] u = {-1, -1};
		for (int x = 0; x < pilt.getWidth(); x++)
			if (Aken.loe(pilt.getSubimage(x, 0, 1, pilt.getHeight()), v) > 3) {
				u[0] = u[0] < 0 ? x : u[0];
				u[1] = x;
			}
		// Stays {-1, -1} when the colour is absent.
		return u;
	}
}
