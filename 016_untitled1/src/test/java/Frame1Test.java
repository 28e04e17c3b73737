import static org.junit.Assert.*;

import java.awt.*;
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
		Color punane = new Color(0xB0, 0x28, 0x20), hall = new Color(0xC0, 0xC0, 0xC0);
		assertTrue("the lit red cube", Aken.loe(enne, punane) > 5000);
		assertTrue("the grey corner spheres", Aken.loe(enne, hall) > 50);
		Aken.lohista(louend, 200, 150, 260, 180);
		Aken.oota(1000);
		BufferedImage parast = Aken.pilt(louend);
		int erinevaid = 0;
		for (int x = 0; x < enne.getWidth(); x++)
			for (int y = 0; y < enne.getHeight(); y++)
				erinevaid += enne.getRGB(x, y) != parast.getRGB(x, y) ? 1 : 0;
		assertTrue("the mouse turns the cube", erinevaid > 1000);
	}
}
