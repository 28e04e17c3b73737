// Test helper shared by every part's tests: shows a window, finds it, gives it input and reads its pixels.
import java.applet.Applet;
import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import java.io.File;

public class Aken {
	/** Runs the applet in the host stand-in, the working directory as code base. */
	public static Frame rakend(Applet a, int laius, int korgus) throws Exception {
		Frame[] f = new Frame[1];
		EventQueue.invokeAndWait(() -> {
			try {
				f[0] = Rakendivaataja.ava(a, laius, korgus, new File(".").getCanonicalFile().toURI().toURL());
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
		});
		oota(500);
		return f[0];
	}

	/** The shown Frame whose title holds the text ("" for any), waiting up to 10 s. */
	public static Frame leia(String pealkiri) {
		for (int i = 0; i < 100; i++) {
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && f.getTitle() != null && f.getTitle().contains(pealkiri)) {
					oota(300);
					return f;
				}
			oota(100);
		}
		throw new AssertionError("no window " + pealkiri);
	}

	/** What the component shows on the screen now. */
	public static BufferedImage pilt(Component c) {
		oota(200);
		Toolkit.getDefaultToolkit().sync();
		try {
			return new Robot().createScreenCapture(new Rectangle(c.getLocationOnScreen(), c.getSize()));
		} catch (AWTException e) {
			throw new RuntimeException(e);
		}
	}

	/** How many pixels of the picture have this colour (within 40 in each channel). */
	public static int loe(BufferedImage pilt, Color v) {
		int n = 0;
		for (int x = 0; x < pilt.getWidth(); x++)
			for (int y = 0; y < pilt.getHeight(); y++) {
				Color p = new Color(pilt.getRGB(x, y));
				if (Math.abs(p.getRed() - v.getRed()) < 40 && Math.abs(p.getGreen() - v.getGreen()) < 40 && Math.abs(p.getBlue() - v.getBlue()) < 40)
					n++;
			}
		return n;
	}

	public static void klikk(Component c, int x, int y) {
		hiir(c, MouseEvent.MOUSE_PRESSED, x, y);
		hiir(c, MouseEvent.MOUSE_RELEASED, x, y);
		hiir(c, MouseEvent.MOUSE_CLICKED, x, y);
	}

	public static void lohista(Component c, int x1, int y1, int x2, int y2) {
		hiir(c, MouseEvent.MOUSE_PRESSED, x1, y1);
		for (int i = 1; i <= 5; i++)
			hiir(c, MouseEvent.MOUSE_DRAGGED, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
		hiir(c, MouseEvent.MOUSE_RELEASED, x2, y2);
	}

	public static void hiir(Component c, int liik, int x, int y) {
		saada(c, new MouseEvent(c, liik, System.currentTimeMillis(), liik == MouseEvent.MOUSE_MOVED ? 0 : InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
	}

	/** Presses and releases a key; a printable key also types its character. */
	public static void klahv(Component c, int kood, char mark) {
		saada(c, new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, kood, mark));
		if (mark != KeyEvent.CHAR_UNDEFINED)
			saada(c, new KeyEvent(c, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, mark));
		saada(c, new KeyEvent(c, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, kood, mark));
	}

	/** Types the text into the component, key by key. */
	public static void kirjuta(Component c, String tekst) {
		for (char m : tekst.toCharArray())
			klahv(c, KeyEvent.getExtendedKeyCodeForChar(m), m);
	}

	/** Presses the first button (Button or AbstractButton) with this label anywhere in the container. */
	public static void vajuta(Container k, String silt) {
		Component n = otsi(k, silt);
		if (n == null)
			throw new AssertionError("no button " + silt);
		if (n instanceof Button)
			saada(n, new ActionEvent(n, ActionEvent.ACTION_PERFORMED, silt));
		else
			try {
				EventQueue.invokeAndWait(() -> ((javax.swing.AbstractButton) n).doClick());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		oota(300);
	}

	static Component otsi(Container k, String silt) {
		for (Component c : k.getComponents()) {
			if (c instanceof Button && silt.equals(((Button) c).getLabel())
					|| c instanceof javax.swing.AbstractButton && silt.equals(((javax.swing.AbstractButton) c).getText()))
				return c;
			if (c instanceof Container) {
				Component n = otsi((Container) c, silt);
				if (n != null)
					return n;
			}
		}
		return null;
	}

	/** Hands the event to the component on the event thread and waits for it. */
	public static void saada(Component c, AWTEvent e) {
		try {
			EventQueue.invokeAndWait(() -> c.dispatchEvent(e));
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
		oota(50);
	}

	public static void oota(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
}
