import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class AnimeVaiadTest {
	@Test
	public void animeKaartKukubBussi() {
		Anime.main(new String[0]);
		Frame f = Aken.leia("");
		Anime a = (Anime) f.getComponent(0);
		a.tf.setText("2");
		// The action goes from a separate thread so this one can keep taking snapshots while the
		// handler animates.
		new Thread(() -> Aken.saada(a.tf, new ActionEvent(a.tf, ActionEvent.ACTION_PERFORMED, "2"))).start();
		BufferedImage p = Aken.pilt(a);
		// At most 50 snapshots, stopping once both colours cover 10000 pixels.
		for (int i = 0; i < 50 && (Aken.loe(p, Color.orange) < 10000 || Aken.loe(p, Color.blue) < 10000); i++)
			p = Aken.pilt(a);
		assertTrue(Aken.loe(p, Color.orange) >= 10000 && Aken.loe(p, Color.blue) >= 10000); // busf.gif ja busb.gif
		f.dispose();
	}

	@Test
	public void vaiadVasarLööbPostiMaasse() {
		Vaiad.main(new String[0]);
		Frame f = Aken.leia("Pokker");
		Vaiad v = (Vaiad) f.getComponent(0);
		v.tf1.setText("3");
		v.tf2.setText("4");
		v.tf3.setText("5");
		Aken.vajuta(f, "Alusta");
		BufferedImage p = Aken.pilt(v);
		f.dispose();
		assertEquals(Color.black.getRGB(), p.getRGB(135, 235)); // vasar on 70 px allpool
		assertNotEquals(Color.black.getRGB(), p.getRGB(135, 160));
	}

	@Test
	public void kulgurPeatubPlangul() throws Exception {
		kulgur.main(new String[0]);
		Frame f = Aken.leia("Kulgur");
		kulgur k = (kulgur) f.getComponent(0);
		assertEquals(4, k.plangud.size()); // plangud.txt
		for (int i = 0; i < 20; i++)
			Aken.klahv(k, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
		Aken.klahv(k, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
		f.dispose();
		assertEquals(140, k.x, 0); // plank x = 150
		assertEquals(10, k.y, 0);
	}
}
