import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class ClockTest {
	@Test
	public void osutidLiiguvad() throws Exception {
		clock c = new clock();
		Frame f = Aken.rakend(c, 400, 400);
		BufferedImage enne = Aken.pilt(c);
		Aken.oota(1500);
		BufferedImage parast = Aken.pilt(c);
		int erinevaid = 0;
		// Snapshots 1.5 s apart must differ somewhere, or the second hand did not move.
		for (int x = 0; x < 400; x++)
			for (int y = 0; y < 400; y++)
				if (enne.getRGB(x, y) != parast.getRGB(x, y))
					erinevaid++;
		assertTrue("the second hand moves", erinevaid > 0);
		assertTrue("the face is drawn", Aken.loe(parast, java.awt.Color.yellow) > 10000);
	}
}
