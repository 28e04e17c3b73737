// Stand-in for a browser's applet host: shows one applet in a Frame, as appletviewer did.
// Rakendivaataja CLASS [WIDTH HEIGHT [CODEBASE-URL]]
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import javax.imageio.ImageIO;

public class Rakendivaataja implements AppletStub, AppletContext {
	Applet rakend;
	URL alus;

	public static void main(String[] args) throws Exception {
		Applet a = (Applet) Class.forName(args[0]).newInstance();
		int laius = args.length > 2 ? Integer.parseInt(args[1]) : 500;
		int korgus = args.length > 2 ? Integer.parseInt(args[2]) : 400;
		URL alus = args.length > 3 ? new URL(args[3]) : new File(".").getCanonicalFile().toURI().toURL();
		ava(a, laius, korgus, alus).addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
	}

	/** Shows the applet in a Frame, then init(), start() and focus; closing stops and destroys it. */
	public static Frame ava(final Applet a, int laius, int korgus, URL alus) {
		Rakendivaataja v = new Rakendivaataja();
		v.rakend = a;
		v.alus = alus;
		a.setStub(v);
		final Frame f = new Frame(a.getClass().getName());
		f.add(a);
		f.setSize(laius, korgus);
		f.setVisible(true);
		f.setSize(laius + f.getInsets().left + f.getInsets().right, korgus + f.getInsets().top + f.getInsets().bottom);
		f.validate();
		a.init();
		a.start();
		f.validate();
		a.requestFocus();
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				a.stop();
				a.destroy();
				f.dispose();
			}
		});
		return f;
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return alus; }
	public URL getCodeBase() { return alus; }
	public String getParameter(String nimi) { return null; }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int laius, int korgus) { rakend.setSize(laius, korgus); }

	public AudioClip getAudioClip(URL url) {
		try {
			url.openStream().close();
			return Applet.newAudioClip(url);
		} catch (IOException e) { // no file: a silent clip
			return new AudioClip() {
				public void play() {}
				public void loop() {}
				public void stop() {}
			};
		}
	}

	public Image getImage(URL url) {
		if (url.getPath().toLowerCase().endsWith(".bmp")) {
			try {
				return ImageIO.read(url);
			} catch (IOException e) {
				return null;
			}
		}
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	public Applet getApplet(String nimi) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singletonList(rakend)); }
	public void showDocument(URL url) {}
	public void showDocument(URL url, String raam) {}
	public void showStatus(String tekst) { System.out.println(tekst); }
	public void setStream(String voti, InputStream voog) {}
	public InputStream getStream(String voti) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.<String>emptyList().iterator(); }
}
