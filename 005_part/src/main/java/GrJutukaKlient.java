import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.StringTokenizer;

/** Graafilise jutuka aken: tuba koos avataaridega. Klõps viib oma avataari sinna,
 * kirjutatud tekst läheb kõigile või valitud kasutajale (.priv). */
public class GrJutukaKlient extends Frame implements ActionListener, Runnable {
	Socket sc;
	PrintWriter võrku;
	BufferedReader võrgust;
	LoginApplet rakend;
	String kasutajanimi;
	Log lg;
	PuhverLouend joonistusAla = new PuhverLouend();
	Choice kellele = new Choice();
	TextField tekst = new TextField(40);

	public GrJutukaKlient(Socket sc, PrintWriter võrku, BufferedReader võrgust, LoginApplet rakend, String kasutajanimi, Log lg) {
		super("Jutukas: " + kasutajanimi);
		this.sc = sc;
		this.võrku = võrku;
		this.võrgust = võrgust;
		this.rakend = rakend;
		this.kasutajanimi = kasutajanimi;
		this.lg = lg;
		kellele.add("kõigile");
		Panel all = new Panel();
		all.add(kellele);
		all.add(tekst);
		joonistusAla.setPreferredSize(new Dimension(600, 400));
		add(joonistusAla, BorderLayout.CENTER);
		add(all, BorderLayout.SOUTH);
		tekst.addActionListener(this);
		joonistusAla.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				GrJutukaKlient.this.võrku.println(".go " + e.getX() + " " + e.getY());
			}
		});
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				GrJutukaKlient.this.võrku.println(".ots");
				dispose();
			}
		});
		pack();
		setVisible(true);
		new Thread(this).start();
	}

	// kirjutatud tekst kõigile või valitud kasutajale
	public void actionPerformed(ActionEvent ae) {
		if (tekst.getText().trim().length() == 0)
			return;
		if (kellele.getSelectedIndex() == 0)
			võrku.println(tekst.getText());
		else
			võrku.println(".priv " + kellele.getSelectedItem() + " " + tekst.getText());
		tekst.setText("");
	}

	// serveri read
	public void run() {
		String rida;
		try {
			while ((rida = võrgust.readLine()) != null) {
				lg.log(this, "võrgust: " + rida);
				try {
					StringTokenizer st = new StringTokenizer(rida, " ");
					String käsk = st.nextToken();
					if (käsk.equals(".tuba"))
						joonistusAla.taust = laePilt(st.nextToken());
					else if (käsk.equals(".in") || käsk.equals(".new")) {
						String nimi = st.nextToken();
						int x = Integer.parseInt(st.nextToken());
						int y = Integer.parseInt(st.nextToken());
						joonistusAla.avataarid.put(nimi, new Avataar(nimi, x, y, st.nextToken(), this));
						if (!nimi.equals(kasutajanimi))
							kellele.add(nimi);
					} else if (käsk.equals(".go"))
						joonistusAla.avataarid.get(st.nextToken()).go(Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken()));
					else if (käsk.equals(".priv"))
						joonistusAla.avataarid.get(st.nextToken()).priva(st.nextToken("").trim());
					else if (käsk.equals(".ots")) {
						String nimi = st.nextToken();
						joonistusAla.avataarid.remove(nimi);
						if (!nimi.equals(kasutajanimi))
							kellele.remove(nimi);
					} else
						joonistusAla.avataarid.get(käsk).say(rida.substring(käsk.length()).trim());
					joonistusAla.repaint();
				} catch (Exception e) {
					lg.log(this, "run(): " + rida, e);
				}
			}
		} catch (Exception e) {
			lg.log(this, "run()", e);
		}
	}

	// pilt rakenduse koodibaasist, ootame kuni on laetud
	public Image laePilt(String nimi) {
		Image pilt = rakend.getImage(rakend.getCodeBase(), nimi);
		MediaTracker jälgija = new MediaTracker(joonistusAla);
		jälgija.addImage(pilt, 0);
		try {
			jälgija.waitForAll();
		} catch (InterruptedException e) {
		}
		return pilt;
	}
}
