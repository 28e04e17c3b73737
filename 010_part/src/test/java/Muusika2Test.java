import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.io.File;
import javax.sound.sampled.AudioSystem;
import org.junit.Test;

public class Muusika2Test {
	/**
	 * Frame count of the saved file, which is deleted once read.
	 */
	long kaadreid(String nimi) throws Exception {
		File f = new File(nimi);
		long n = AudioSystem.getAudioInputStream(f).getFrameLength();
		f.delete();
		return n;
	}

	@Test
	public void salvestabToonidJaTeebEfektid() throws Exception {
		Muusika2 m = new Muusika2();
		Aken.rakend(m, 480, 500);
		Aken.hiir(m, MouseEvent.MOUSE_MOVED, 300, 200);
		Aken.oota(2000);
		Aken.vajuta(m, "Salvesta");
		long n = AudioSystem.getAudioInputStream(new File("toodeldud.au")).getFrameLength();
		assertTrue("two seconds of tones kept", n > 10000);
		Aken.vajuta(m, "Pööra");
		Aken.vajuta(m, "Kaja");
		m.kordi.setText("3");
		Aken.vajuta(m, "Pikenda");
		// Pööra and Kaja must double the frame count, and Pikenda must multiply it by the number
		// typed into kordi.
		assertEquals(2 * n, kaadreid("poora.au"));
		assertEquals(2 * n, kaadreid("kaja.au"));
		assertEquals(3 * n, kaadreid("pikenda.au"));
		new File("toodeldud.au").delete();
	}
}
