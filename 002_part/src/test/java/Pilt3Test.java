import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class Pilt3Test {
	@Test
	public void kuunalJargibHiirt() {
		Pilt3.main(null);
		Frame f = Aken.leia("");
		// Gives the window time to paint before the mouse events arrive.
		Aken.oota(1000);
		Aken.hiir(f, MouseEvent.MOUSE_PRESSED, 150, 200);
		Aken.hiir(f, MouseEvent.MOUSE_DRAGGED, 300, 200);
		BufferedImage p = Aken.pilt(f);
		// The candle must follow the drag to x 300 and leave its first place.
		assertTrue("the candle is where it was dragged", Aken.loe(p.getSubimage(288, 150, 14, 120), Color.red) > 1000);
		assertEquals("and gone from where it was", 0, Aken.loe(p.getSubimage(135, 150, 20, 120), Color.red));
		// Letting go of the mouse starts the lens moving.
		Aken.hiir(f, MouseEvent.MOUSE_RELEASED, 300, 200); // lääts liigub
		assertTrue(Aken.loe(Aken.pilt(f), new Color(0x80, 0xc0, 0xff)) > 10000);
	}
}
