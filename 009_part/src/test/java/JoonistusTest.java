import static org.junit.Assert.*;

import java.awt.*;
import java.io.File;
import javax.imageio.ImageIO;
import javax.swing.*;
import org.junit.Test;

public class JoonistusTest {
	/** The first component of the shown Frame that holds one of this class (the programs' main windows). */
	static Component osa(Class<?> c) {
		for (int i = 0; i < 100; i++, Aken.oota(100))
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && f.getComponentCount() > 0 && c.isInstance(f.getComponent(0)))
					return f.getComponent(0);
		throw new AssertionError("no " + c);
	}

	static JFileChooser valib(String fail) { // the file dialog, answered with this file
		JFileChooser fc = new JFileChooser() {
			public int showOpenDialog(Component c) { return APPROVE_OPTION; }
			public int showSaveDialog(Component c) { return APPROVE_OPTION; }
		};
		fc.setSelectedFile(new File(fail));
		return fc;
	}

	@Test
	public void kObjectDrawSalvestabLaebJaEkspordib() throws Exception {
		KObjectDraw.main(null);
		KObjectDraw k = (KObjectDraw) ((JFrame) Aken.leia("KObjectDraw")).getContentPane();
		Component pind = ((JScrollPane) k.getComponent(1)).getViewport().getView();
		EventQueue.invokeAndWait(k.mnCbFill::doClick);
		Aken.klikk(pind, 80, 80);
		Aken.klikk(pind, 120, 100);
		k.fc = valib("target/joonis.ser");
		EventQueue.invokeAndWait(k.mnSave::doClick);
		// Deleting all must leave no black pixels, so black after loading comes from the file.
		EventQueue.invokeAndWait(k.mnDeleteAll::doClick);
		assertEquals(0, Aken.loe(Aken.pilt(pind), Color.black));
		EventQueue.invokeAndWait(k.mnLoad::doClick);
		assertTrue("the loaded drawing is shown", Aken.loe(Aken.pilt(pind), Color.black) > 10000);
		assertEquals("2", k.label2.getText());
		k.fc = valib("target/joonis.jpg");
		EventQueue.invokeAndWait(k.mnExport::doClick);
		Image pilt = ImageIO.read(new File("target/joonis.jpg"));
		assertEquals(172, pilt.getWidth(null));
		assertTrue(Aken.loe(ImageIO.read(new File("target/joonis.jpg")), Color.black) > 10000);
	}

	@Test
	public void redaktorJoonistabSinnaKuhuLohistati() throws Exception {
		Redaktor.main(null);
		Redaktor r = (Redaktor) osa(Redaktor.class);
		r.valik.select(1); // punane
		r.valik2.select(1); // täidetud ruut
		Aken.lohista(r, 100, 100, 200, 150);
		// The square fills from the drag start (100, 100), so (95, 95) stays white.
		assertEquals(Color.red.getRGB(), r.pilt.getRGB(105, 105));
		assertEquals(Color.white.getRGB(), r.pilt.getRGB(95, 95));
		assertEquals(Color.red.getRGB(), Aken.pilt(r).getRGB(195, 145));
		r.valik2.select(5); // kopi
		// The copied area has a 10 px white margin around the square. Pasted with its corner at
		// (300, 300), red starts at (310, 310), so (315, 315) is red and (305, 305) white.
		Aken.lohista(r, 90, 90, 210, 160);
		r.valik2.select(6); // kleebi
		Aken.klikk(r, 300, 300);
		assertEquals(Color.red.getRGB(), r.pilt.getRGB(315, 315));
		assertEquals(Color.white.getRGB(), r.pilt.getRGB(305, 305));
		r.salvnimi.setText("target/r.jpg");
		Aken.vajuta(r, "salvesta fail");
		assertTrue(Aken.loe(ImageIO.read(new File("target/r.jpg")), Color.red) > 9000);
	}

	@Test
	public void pildiredaktoridJoonistavadJaSalvestavad() throws Exception {
		PildiredaktorS.main(null);
		PildiredaktorS s = (PildiredaktorS) osa(PildiredaktorS.class);
		Aken.vajuta(s, "Ava pilt"); // pilt.jpg
		assertTrue(Aken.loe(s.pilt, new Color(0x4080ff)) > 25000);
		s.kujundivalik.select(3); // ruut täidetud, punane
		Aken.lohista(s, 500, 500, 600, 600);
		assertEquals(Color.red.getRGB(), s.pilt.getRGB(275, 275));
		s.tf.setText("target/s.jpg");
		Aken.vajuta(s, "Salvesta");
		assertTrue(Aken.loe(ImageIO.read(new File("target/s.jpg")), Color.red) > 2000);

		pildiredaktor.main(null);
		pildiredaktor p = (pildiredaktor) osa(pildiredaktor.class);
		p.kujundivalik.select(3); // täis ruut, punane
		Aken.vajuta(p, "Joonista kujund");
		int punaseid = Aken.loe(p.pilt, Color.red);
		assertTrue(punaseid > 100);
		Aken.klikk(p, p.kpx[0], p.kpy[0]); // the shape is picked up ...
		Aken.klikk(p, 300, 200); // ... and put down here
		assertEquals(Color.red.getRGB(), p.pilt.getRGB(300, 200));
		// The same red count means the shape was moved, not copied or cut.
		assertEquals(punaseid, Aken.loe(p.pilt, Color.red));
		p.tf1.setText("target/p.jpg");
		Aken.vajuta(p, "Salvesta fail");
		assertTrue(ImageIO.read(new File("target/p.jpg")).getRGB(300, 200) != Color.black.getRGB());
	}

	@Test
	public void gtToobPildiJaJoonistab() throws Exception {
		// Counts GT.run threads before the test, so threads of earlier runs don't matter.
		int ringid = gtLoimi();
		GT g = new GT();
		Aken.rakend(g, 600, 600);
		Aken.vajuta(g, "Too pilt"); // siil.jpg
		assertTrue(Aken.loe(g.pilt, new Color(0x8B4513)) > 7000);
		g.valik.select("Punane");
		g.kuju.select("Täis ring");
		Aken.klikk(g, 500, 500);
		assertEquals(Color.red.getRGB(), g.pilt.getRGB(250, 250));
		Aken.vajuta(g, "Salvesta");
		// The delete succeeds only if saving wrote pilt1.jpeg.
		assertTrue(new File("pilt1.jpeg").delete());
		assertEquals("one thread moves the circle", ringid + 1, gtLoimi());
	}

	static int gtLoimi() {
		int n = 0;
		// Counts every stack frame that is GT.run, across all live threads.
		for (StackTraceElement[] s : Thread.getAllStackTraces().values())
			for (StackTraceElement e : s)
				if (e.getClassName().equals("GT") && e.getMethodName().equals("run"))
					n++;
		return n;
	}

	@Test
	public void yleminekJaLumehelves() throws Exception {
		Yleminek.main(null);
		Component y = osa(Yleminek.class);
		Aken.klikk(y, 50, 150);
		java.awt.image.BufferedImage p = Aken.pilt(y);
		assertEquals(new Color(255, 0, 0), new Color(p.getRGB(50, 150)));
		assertEquals(new Color(0, 0, 255), new Color(p.getRGB(250, 150)));
		assertEquals(new Color(0, 255, 0), new Color(p.getRGB(450, 150)));
		lumehelves.main(null);
		Component l = osa(lumehelves.class);
		Aken.klikk(l, 30, 30);
		Aken.klikk(l, 250, 200);
		assertTrue(Aken.loe(Aken.pilt(l), Color.black) > 300);
	}
}
