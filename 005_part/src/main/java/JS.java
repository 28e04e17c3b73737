import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Calendar;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/** The main Java Server class. Builds its window with the createContentPane function, which is then used by JFrame.
 * Implements an ItemListener and an ActionListener for the controls. For every user,
 * an internal class instance is made (named Kasutajad), listing its choices (reading, writing) and its character name and its associated socket. A second thread is used for listening to possible
 * new connections and handling them appropriately, checking whether or not the user is a Java client 
 * (all checks processed in the thread corresponding to the user connected) along with the disabling capabilities. Plays audio files using AudioClips.
 */
class JS implements ItemListener, ActionListener, Runnable {
	/** A JPanel used to contain the userlist and the tabbed pane. */
	JPanel content = new JPanel(new BorderLayout());

	/** Class used for creating user instances. A String, a Socket and three Booleans support its operation. */
	class Kasutajad {	
		String kasutaja = new String();
		Socket yhendus = new Socket();
		boolean klient = false;
		boolean kirj = true; /* writing */
		boolean lug = true; /* reading */
	}

	/** Vector used to store the Clients talking on the server. Each individual client is stored as defined using the Kasutajad class. */
	Vector kas = new Vector();
	AudioClip login, logout, talk, say;
	/**
	 * Strings defining computer paths to individual files used by the server for sound effects.
	 */
	String login_path = "gong.au"; /* Default paths for individual audios */
	String logout_path = "snore.wav";
	String talk_path = "ding.au";
	String say_path = "piiks.wav";
	/** StringBuffer used for recording the changes of the sound checkboxes. One character per checkbox, '-' when off. */
	StringBuffer linnukesed = new StringBuffer("-------"); /*
															 * initial state of
															 * the checkboxes
															 */

	/**
	 * Jlabels (defined with the paths to each individual file) corresponding to their buttons used for choosing audio paths.
	 * For use with the JFileChooser.
	 */
	JLabel L_login_heli = new JLabel(login_path);
	JLabel L_logout_heli = new JLabel(logout_path);
	JLabel L_talk_heli = new JLabel(talk_path);
	JLabel L_say_heli = new JLabel(say_path);
	JCheckBox CB_heli = new JCheckBox("Heli lubamine", false);
	JCheckBox CB_login = new JCheckBox("Sisselogimise heli", false);
	JCheckBox CB_logout = new JCheckBox("Väljalogimise heli", false);
	JCheckBox CB_talk = new JCheckBox("Avaliku jutu heli", false);
	JCheckBox CB_say = new JCheckBox("Privaatse jutu heli", false);
	/* Initial states of the checboxes regarding the sounds */
	boolean heli = false;
	boolean login_heli = false;
	boolean logout_heli = false;
	boolean talk_heli = false;
	boolean say_heli = false;
	/* Controls for restricting the selected user. */
	JComboBox C_kas = new JComboBox();
	JCheckBox CB_lugemine = new JCheckBox("Keela lugemine", false);
	JCheckBox CB_kirjutamine = new JCheckBox("Keela kirjutamine", false);

	/**Creates a new JS object. Updates the sounds and creates a new Thread. */
	public JS() {
		// The clips are loaded before the accept thread starts, so login exists before the first
		// connection plays it.
		uuendaHeli();
		new Thread(this).start();
	}

	/* listens for incoming connections */
	/* Kuulab sisseloginud kasutajaid ja paneb nende yhendused omale threadiks */
	public void run() {
		try {
			// Any exception ends this loop for good, and no further connections are accepted.
			ServerSocket ss = new ServerSocket(22222);
			while (true) {
				Kasutajad k = new Kasutajad();
				k.yhendus = ss.accept();
				if (heli && login_heli)
					login.play();
				new JutukaL6im(this, k);
			}
		} catch (Exception e) {
			System.out.println("Ilmnes viga: " + e);
			return;
		}
	}

	/**Updates the AudioClips. */
	public void uuendaHeli() {
		try {
			// All four clips reload whenever any path changes. If one load throws, the clips after
			// it keep their previous values.
			login = Applet.newAudioClip(new File(login_path).toURL());
			logout = Applet.newAudioClip(new File(logout_path).toURL());
			talk = Applet.newAudioClip(new File(talk_path).toURL());
			say = Applet.newAudioClip(new File(say_path).toURL());
		} catch (Exception e) {
			System.out.println("Jama heliga.");
		}
	}
	
	/**Manages the userlist. Clears the userlist, rechecks it and prints it out using appropriate methods. Should be called at all user logout, login, kill.*/
	public void KasList() {
		/* kustutab kasutajate nimekirja ja v6tab uuesti nimekirja */
		StringBuffer teksti = new StringBuffer();
		// The combo box is rebuilt in Vector order, so index i in the combo is index i in kas.
		C_kas.removeAllItems();
		for (int i = 0; i < kas.size(); i++) {
			String k = ((Kasutajad) kas.elementAt(i)).kasutaja;
			C_kas.insertItemAt(k, i);
			teksti.append(k + "\n");
		}

		/* kirjutab kasutajate nimekirja sisse */
		String kasutajad = teksti.toString();
		// Walks a fixed component path built by createContentPane: content child 0 is the "vasak"
		// panel, its child 1 is spane2, then the viewport, then text2. This depends on the add
		// order there, and on createContentPane having run first.
		JTextArea KasText = (JTextArea) ((JViewport) ((JScrollPane) ((JPanel) content
				.getComponent(0)).getComponent(1)).getComponent(0)).getComponent(0);
		KasText.setText(kasutajad);

		/* teeb kliendile sobiva kasutajate nimekirja */
		String KL = "#K";
		for (int i = 0; i < kas.size(); i++) {
			String k = ((Kasutajad) kas.elementAt(i)).kasutaja;
			KL = KL.concat(k + ";");
		}

		/* saadab selle kõigile klientidele */
		for (int v = 0; v < kas.size(); v++) {
			Kasutajad k = (Kasutajad) kas.elementAt(v);
			boolean kl = k.klient;
			Socket yhendus = k.yhendus;
			if (kl) {
				try {
					new PrintWriter(yhendus.getOutputStream(), true)
							.println(KL);
				} catch (Exception e) {
					System.out.println("Mingi jama KasList'is" + e);
				}
			}
		}
	}
	/** JutukaL6im, where the magic happens. For a description see its constructor. */
	static class JutukaL6im extends Thread {
		private final JS server;
		Kasutajad k;

		/** Starts up a new running Thread of the class. Acquires user information and does all client communication to the server window while serving the same client. At the first
		 * launch, client is asked for its name, then an introduction of who joined is shown, and the other clients are alerted.
		 * @param k A new instance of the class Kasutajad, with filled information.
		 */
		public JutukaL6im(JS chatServer, Kasutajad k) {
			server = chatServer;
			this.k = k;
			// The thread starts from the constructor, so creating the object is enough to serve
			// the connection.
			start();
		}

		/**Makes sure single digit numbers get two places. Used for time formatting.
		 * @param i Should be int in two digits. */
		private String padTwo(int i) {
			// Example: 7 gives "07" and 12 gives "12". Only values from 0 to 99 come out as two
			// digits.
			String s = i + "";
			if (i < 10) {
				s = 0 + "" + i;
			}
			return s;
		}

		/**Returns a String in the [hh:mm] format. */
		private String ajam2rk() {
			/* Kellaaja hankiminefunk */
			Calendar now = Calendar.getInstance();
			// Gives, for instance, "[09:05] " including the trailing space.
			return "[" + padTwo(now.get(Calendar.HOUR_OF_DAY)) + ":"
					+ padTwo(now.get(Calendar.MINUTE)) + "] ";
		}
		/** The JutukaL6im constructors actual workings. As stated before, see the java.doc Constructor for details. */
		public void run() {
			try {
				/* defineerime streami komponendid */
				PrintWriter out = new PrintWriter(k.yhendus.getOutputStream(),
						true);
				BufferedReader in = new BufferedReader(new InputStreamReader(k.yhendus
						.getInputStream()));

				/* k2sime sisse logima ja paneme tema sisestatud kasutajanime K-sse */
				String line;
				out.println("Kirjuta oma kasutajanimi siia: ");
				k.kasutaja = in.readLine();

				/* vaatame, kas tegemist on java-klientidega */
				if (k.kasutaja.startsWith("#klient")) {
					k.klient = true;
					k.kasutaja = in.readLine();
				}

				// The user is added before KasList, so the pushed list and the combo box already
				// include the newcomer.
				server.kas.add(k);

				server.KasList();
				boolean loop = true;

				// The same kind of fixed path: content child 1 is the tabbed pane, its first tab
				// is spane1, and text1 inside it is the server log. Changing the tab order or the
				// add order in createContentPane breaks this cast.
				JTextArea ekraanioosa = (JTextArea)((JViewport)((JScrollPane) ((JTabbedPane)server.content.getComponent(1)).getComponent(0)).getComponent(0)).getComponent(0);
				ekraanioosa.append(ajam2rk() + " Sisenes kasutaja " + k.kasutaja
						+ "\n");

				/* k6igi klientide kasti teate saatmine */
				for (int v = 0; v < server.kas.size(); v++) {
					Kasutajad kas = (Kasutajad) server.kas.elementAt(v);
					Socket yhendus = kas.yhendus;
					PrintWriter out1 = new PrintWriter(yhendus
							.getOutputStream(), true);
					out1.println(ajam2rk() + " Sisenes kasutaja " + k.kasutaja);
				}

				/* K6igi s6numite vastuv6tmine ja phi-sse paneemine */
				while (loop) {
					line = in.readLine();
					// Stays true only if no command handled the line. Such a line is then treated
					// as public talk, and only if the sender may write.
					boolean russian = true;
					/** Client input management, based on the command prefix. The first part defines user exit. */
					if ((!k.klient && line.startsWith(".v2lju")) // loputame
							// threadi
							// (v2ljume)
							|| (k.klient && line.equals("#v2lju"))) // loputame
					// threadi
					// (v2ljume)
					{
						russian = false;
						loop = false;
						ekraanioosa.append(ajam2rk() + " Lahkus kasutaja "
								+ k.kasutaja + "\n");
						for (int v = 0; v < server.kas.size(); v++) {
							Kasutajad kas = (Kasutajad) server.kas.elementAt(v);
							Socket yhendus = kas.yhendus;
							PrintWriter out1 = new PrintWriter(yhendus
									.getOutputStream(), true);
							out1.println(ajam2rk() + " Lahkus kasutaja "
									+ k.kasutaja);
						}
					}

					if (line.startsWith(".abi")) {
						/* saadab kliendile abi.txt faili */
						russian = false;
						PrintWriter writer = out;
						String abisõna = new String();
						boolean otsed = true;
						try {
							BufferedReader br = new BufferedReader(
									new FileReader("abi.txt"));
							StringBuffer buf = new StringBuffer();
							char[] bu = new char[10];
							// abi.txt is read in chunks of at most 10 chars while the reader
							// reports ready. The r == -1 check stops at end of file.
							while (br.ready()) {
								int r = br.read(bu, 0, 10);
								if (r == -1) {
									break;
								}
								buf.append(bu, 0, r);
							}
							br.close();
							abisõna = buf.toString();
						} catch (Exception e) {
							otsed = false;
							out
									.println("\nAnna andeks, aga abi ei ole võimalik hetkel näidata.");
						}
						// This println also runs after a failed read, and then prints the empty
						// abisõna.
						writer.println(abisõna);
						if (!otsed)
							ekraanioosa.append(ajam2rk() + " Kasutaja "
									+ k.kasutaja
									+ " küsis abi kuid ei saanud seda\n");
						else
							ekraanioosa.append(ajam2rk() + " Kasutaja "
									+ k.kasutaja + " küsis abi ja sai seda\n");
					}
					/** Client listing on demand. */
					if (line.startsWith(".kes")) { /* kes on sees */
						russian = false;
						if (k.klient) {
							String KL = "#K"; // kui 2kki kasutaja k2ivitas
												// klienti
												// genereerime
												// kasutajanimekirja
							for (int i = 0; i < server.kas.size(); i++) {
								String v = ((Kasutajad) server.kas.elementAt(i)).kasutaja;
								KL = KL.concat(v + ";");
							}
							out.println(KL);
						} else {
							out.println("\nHetkel on sees järgmised tegelased: \n");
							for (int i = 0; i < server.kas.size(); i++) {
								String eesnimi = ((Kasutajad) server.kas.elementAt(i)).kasutaja;
								out.println(i + 1 + " " + eesnimi);
							}
							out.println();
						}
						ekraanioosa
								.append(ajam2rk() + " Kasutaja " + k.kasutaja
										+ " vaatab, kes sees on\n");
					}

					/**
					 * Facilitates the client syntax of .ytle <user> <message>.
					 */
					if (line.startsWith(".ytle") && k.kirj) { /*
																 * p2rast
																 * kasutaja
																 * sisestab
																 * .ytle
																 * <user>
																 * hakib
																 * parameetrid
																 */
						boolean olemas = false;
						russian = false;
						StringTokenizer st = new StringTokenizer(line);

						String kasyks = new String();

						// Needs the command, a recipient and at least one word. For ".ytle bob hi
						// there" the recipient is "bob" and the message becomes "hi there " with a
						// trailing space.
						if (st.countTokens() >= 3) {
							// The second token is the recipient name.
							for (int i = 0; i < 2; i++) {
								kasyks = st.nextToken();
							}
							/* leitakse sõnumi saaja */

							for (int i = 0; i < server.kas.size(); i++) {
								Kasutajad kas = (Kasutajad) server.kas
										.elementAt(i);
								String v = kas.kasutaja;
								Socket yhendus = kas.yhendus;
								if (v.equals(kasyks)) {
									olemas = true;
									String[] s = line.split(" ");
									line = "";
									for (int y = 2; y < s.length; y++)
										line = line + s[y] + " ";
									PrintWriter out1 = new PrintWriter(yhendus
											.getOutputStream(), true);
									// Saying something to oneself goes only to one's own socket
									// and plays no sound. The say sound plays only for messages to
									// another user.
									if (k.kasutaja.equals(kasyks)) { /*
																	 * kui
																	 * ytitakse
																	 * iseendale
																	 */
										out1.println(ajam2rk()
												+ " Sa ütled iseendale >> "
												+ line);
										ekraanioosa.append(ajam2rk()
												+ k.kasutaja
												+ " ütleb iseendale >> " + line
												+ "\n");
									} else { /* kui ytitakse teisele kasutajale */
										out1.println(ajam2rk() + k.kasutaja
												+ " ütleb sulle >> " + line);
										out.println(ajam2rk()
												+ " Sa ütled kasutajale "
												+ kasyks + " >> " + line);
										ekraanioosa.append(ajam2rk()
												+ k.kasutaja
												+ " ütleb kasutajale " + kasyks
												+ " >> " + line + "\n");
										if (server.heli && server.say_heli)
											server.say.play();
									}
								}
							}
							if (!olemas) {
								out.println("Sellist kasutajat ei ole!");
								ekraanioosa.append(ajam2rk() + k.kasutaja
										+ " üritab olematule kasutajale midagi öelda\n");
							}
						} else {
							out.println("Kasutamine: .ytle <kasutaja> jutt");
							ekraanioosa.append(ajam2rk() + k.kasutaja
									+ " eksib käsu .ytle kasutamisel\n");
						}
					}

					// A user with writing disabled has plain talk dropped without any reply. A
					// .ytle line from that user also falls through here and is likewise ignored.
					if (russian && k.kirj) {// jutuks l2heb

						ekraanioosa.append(ajam2rk() + k.kasutaja + ">> "
								+ line + "\n");
						if (server.heli && server.talk_heli)
							server.talk.play();
						for (int v = 0; v < server.kas.size(); v++) {
							Kasutajad kas = (Kasutajad) server.kas.elementAt(v);
							Socket yhendus = kas.yhendus;
							// Users with reading disabled are skipped. The sender also gets their
							// own line back when allowed to read.
							if (kas.lug) {
								PrintWriter out1 = new PrintWriter(yhendus
										.getOutputStream(), true);
								out1.println(ajam2rk() + k.kasutaja + " >> "
										+ line);
							}
						}
					}
				}
				k.yhendus.close();
			} catch (Exception e) {
				System.out.println("Viga JutukaL6imes: " + e);
			}
			// Runs after a normal exit and after any exception in the session. The user is always
			// dropped and the list refreshed. Removing an entry that is already gone leaves the
			// Vector unchanged.
			server.kas.remove(k);
			if (server.heli && server.logout_heli)
				server.logout.play();
			server.KasList();
		}
	}

	/** Reacts to the checkbox clicks. Method uses a Stringbuffer called linnukesed (~little checkboxes) to keep track and the corresponding code. After which applies appropriate disabling.  */
	public void itemStateChanged(ItemEvent e) {
		/** Checks for the src of the event, hence defining the index. */
		ItemSelectable item = e.getItemSelectable();
		int index = 0;
		int code = '-';
		if (item == CB_heli) {
			index = 0;
			code = 'h';
		}
		if (item == CB_login) {
			index = 1;
			code = 'i';
		}
		if (item == CB_logout) {
			index = 2;
			code = 'o';
		}
		if (item == CB_talk) {
			index = 3;
			code = 't';
		}
		if (item == CB_say) {
			index = 4;
			code = 's';
		}
		
		// A selected "Keela" box means disabled, so the flag is true only when deselected. The
		// entry is removed and put back at the same index v, so list order and combo indices still
		// match.
		if (item == CB_kirjutamine || item == CB_lugemine) {
			index = 5;
			for (int v = 0; v < kas.size(); v++) {
				Kasutajad kas = (Kasutajad) this.kas.elementAt(v);
				String k = kas.kasutaja;
				if (((String) C_kas.getSelectedItem()).equals(k)) {
					this.kas.remove(kas);
					if (item == CB_kirjutamine)
						kas.kirj = (e.getStateChange() == ItemEvent.DESELECTED);
					else {
						kas.lug = (e.getStateChange() == ItemEvent.DESELECTED);
					}
					this.kas.add(v, kas);
				}
			}
		}
		// A deselection always stores '-', whichever box fired.
		if (e.getStateChange() == ItemEvent.DESELECTED) {
			code = '-';
		}

		linnukesed.setCharAt(index, (char) code);
		// Every flag is recomputed from the whole buffer on each event, not only the one that
		// changed.
		if (linnukesed.toString().startsWith("h"))
			heli = true;
		else
			heli = false;
		if (linnukesed.toString().charAt(1) == 'i') {
			login_heli = true;
		} else
			login_heli = false;
		if (linnukesed.toString().charAt(2) == 'o')
			logout_heli = true;
		else
			logout_heli = false;
		if (linnukesed.toString().charAt(3) == 't')
			talk_heli = true;
		else
			talk_heli = false;
		if (linnukesed.toString().charAt(4) == 's')
			say_heli = true;
		else
			say_heli = false;
		// With the master box off, the four sound boxes are greyed out. Their own flags keep their
		// values, but heli being false stops all playback.
		if (linnukesed.toString().startsWith("-")) {
			CB_login.setEnabled(false);
			CB_logout.setEnabled(false);
			CB_talk.setEnabled(false);
			CB_say.setEnabled(false);
		} else {
			CB_login.setEnabled(true);
			CB_logout.setEnabled(true);
			CB_talk.setEnabled(true);
			CB_say.setEnabled(true);
		}
	}

	/** Checks for the source of the event and acts accordingly: sound file selection, user removal or user selection. */
	public void actionPerformed(ActionEvent e) {
		/* MANUAALNE HELI SEADETE MUUTMINE */
		if (e.getActionCommand() == "login") {
			File file = openFile();
			if (file != null) {
				login_path = file.getAbsolutePath();
				L_login_heli.setText(login_path);
				uuendaHeli();
			}
		}
		if (e.getActionCommand() == "logout") {
			File file = openFile();
			if (file != null) {
				logout_path = file.getAbsolutePath();
				L_logout_heli.setText(logout_path);
				uuendaHeli();
			}
		}
		if (e.getActionCommand() == "talk") {
			File file = openFile();
			if (file != null) {
				talk_path = file.getAbsolutePath();
				L_talk_heli.setText(talk_path);
				uuendaHeli();
			}
		}
		if (e.getActionCommand() == "say") {
			File file = openFile();
			if (file != null) {
				say_path = file.getAbsolutePath();
				L_say_heli.setText(say_path);
				uuendaHeli();
			}
		}
		/* KASUTAJA KYKITAMINE */
		if (e.getActionCommand() == "kill") {
			String kuijramine = (String) C_kas.getSelectedItem();
			for (int v = 0; v < kas.size(); v++) {
				Kasutajad kas = (Kasutajad) this.kas.elementAt(v);
				String k = kas.kasutaja; // kasutajanimi
				Socket yhendus = kas.yhendus; // tema yhendus
				// Java clients are sent "#tapa" while their socket stays open. Other connections
				// are closed directly. In both cases the entry is removed here and the lists are
				// refreshed.
				if (kuijramine.equals(k)) {
					try {
						if (kas.klient) { // kui tegemist on java-kliendiga
							PrintWriter out1 = new PrintWriter(yhendus
									.getOutputStream(), true);
							out1.println("#tapa");
						} else
							yhendus.close();
					} catch (Exception ex) {
						System.out
								.println("Ei saa socketit kinni panna. Kliendil on nüüd tõsised probleemid;)");
					}
					this.kas.remove(v);
					KasList();
				}
			}
		}
		// Shows the stored restrictions of the newly selected user. If setSelected changes a box,
		// itemStateChanged runs and writes the same value back.
		if (e.getActionCommand() == "komboMuutus") {
			String kasutajate = (String) C_kas.getSelectedItem();
			for (int v = 0; v < kas.size(); v++) {
				Kasutajad kas = (Kasutajad) this.kas.elementAt(v);
				if (kasutajate == kas.kasutaja) {
					CB_lugemine.setSelected(!kas.lug);
					CB_kirjutamine.setSelected(!kas.kirj);
				}
			}
		}
	}

	/**Object method used for file selection for sound paths. Returns null when cancelled.*/
	public File openFile() {
		JFileChooser fc = new JFileChooser();
		ExampleFileFilter filter = new ExampleFileFilter();
		filter.addExtension("wav");
		filter.addExtension("au");
		filter.setDescription("WAV & AU files");
		fc.setFileFilter(filter);
		// null means the dialog was cancelled, and callers then keep the old path and clip.
		if (fc.showOpenDialog(content) == JFileChooser.APPROVE_OPTION) {
			return fc.getSelectedFile();
		} else
			return null;
	}

	/** Creates the pane that main uses as the frame's content. */
	public Container createContentPane() {
		JTabbedPane contentPane = new JTabbedPane();
		Font font = new Font("Serif", Font.BOLD, 16);
		Border bevelBorder = BorderFactory
				.createLineBorder(Color.black, 1);
		/* DEFIN6I BAASPANEELID */
		JPanel SC = new JPanel(new BorderLayout());
		JPanel heliPanel = new JPanel(new BorderLayout());
		JPanel ahistaPanel = new JPanel(new GridLayout(3, 1));
		/* DEFIN6I ALAPANEELID */
		JPanel panel_login = new JPanel();
		JPanel panel_logout = new JPanel();
		JPanel panel_rääki = new JPanel();
		JPanel panel_tyle = new JPanel();
		/* DEFIN6I NUPUD */
		JButton butLogin_heli = new JButton("Vali uus");
		butLogin_heli.addActionListener(this);
		butLogin_heli.setActionCommand("login");
		JButton butLogout_heli = new JButton("Vali uus");
		butLogout_heli.addActionListener(this);
		butLogout_heli.setActionCommand("logout");
		JButton butTalk_heli = new JButton("Vali uus");
		butTalk_heli.addActionListener(this);
		butTalk_heli.setActionCommand("talk");
		JButton butSay_heli = new JButton("Vali uus");
		butSay_heli.addActionListener(this);
		butSay_heli.setActionCommand("say");
		/* DEFIN6I PEALKIRJAD */
		JLabel neaPathi = new JLabel();
		JLabel neaNuppu = new JLabel();
		/* HELI CHECKBOXID */
		CB_heli.addItemListener(this);
		/* DEFIN6I CHOX PANELI */
		CB_login.setEnabled(false);
		CB_login.addItemListener(this);
		CB_logout.setEnabled(false);
		CB_logout.addItemListener(this);
		CB_talk.setEnabled(false);
		CB_talk.addItemListener(this);
		CB_say.setEnabled(false);
		CB_say.addItemListener(this);
		/* P6HIPANEELIDESSE */
		panel_login.add(butLogin_heli);
		panel_logout.add(butLogout_heli);
		panel_rääki.add(butTalk_heli);
		panel_tyle.add(butSay_heli);
		/* DEFIN6I TEISED PANELID */
		JPanel chokkid = new JPanel(new GridLayout(5, 1));
		JPanel pathi = new JPanel(new GridLayout(5, 1));
		JPanel nupud = new JPanel(new GridLayout(5, 1));
		chokkid.add(CB_heli);
		chokkid.add(CB_login);
		chokkid.add(CB_logout);
		chokkid.add(CB_talk);
		chokkid.add(CB_say);
		pathi.add(neaPathi);
		pathi.add(L_login_heli);
		pathi.add(L_logout_heli);
		pathi.add(L_talk_heli);
		pathi.add(L_say_heli);
		nupud.add(neaNuppu);
		nupud.add(panel_login);
		nupud.add(panel_logout);
		nupud.add(panel_rääki);
		nupud.add(panel_tyle);
		heliPanel.add(chokkid, BorderLayout.WEST);
		heliPanel.add(pathi, BorderLayout.CENTER);
		heliPanel.add(nupud, BorderLayout.EAST);
		heliPanel.setBorder(BorderFactory.createTitledBorder(bevelBorder,
				"Heli", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, font));
		JLabel lugemine = new JLabel("Kasutaja: ");
		JButton kyki = new JButton("Eemalda kasutaja");
		C_kas.setEditable(false);
		CB_lugemine.addItemListener(this);
		CB_kirjutamine.addItemListener(this);
		kyki.addActionListener(this);
		kyki.setActionCommand("kill");
		JPanel üks = new JPanel();
		JPanel kaks = new JPanel();
		JPanel kolm = new JPanel();
		üks.add(lugemine);
		üks.add(C_kas);
		kaks.add(CB_lugemine);
		kaks.add(CB_kirjutamine);
		kolm.add(kyki);
		C_kas.addActionListener(this);
		C_kas.setActionCommand("komboMuutus");
		ahistaPanel.add(üks);
		ahistaPanel.add(kaks);
		ahistaPanel.add(kolm);
		ahistaPanel.setBorder(BorderFactory.createTitledBorder(bevelBorder,
				"Ahistamine", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, font));
		// defineerime paremale tulevad kastid
		JPanel vasak = new JPanel(new BorderLayout());
		JLabel label1 = new JLabel("Kasutajad");
		label1.setFont(font);
		JTextArea text2 = new JTextArea();
		text2.setEditable(false);
		JTextArea text1 = new JTextArea();
		text1.setEditable(false);
		text1.setLineWrap(true);
		text1.setWrapStyleWord(true);
		
		JScrollPane spane2 = new JScrollPane(text2);
		JScrollPane spane1 = new JScrollPane(text1);
		// BorderLayout stretches the height, so only the widths of 100 and 700 matter. They
		// roughly fill the 810-pixel frame set in main.
		spane2.setPreferredSize(new Dimension(100, 1));
		spane1.setPreferredSize(new Dimension(700, 1));
		spane1.setHorizontalScrollBarPolicy(
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		vasak.add(label1, BorderLayout.NORTH);
		vasak.add(spane2, BorderLayout.CENTER);

		/* KOONDAME E-KRANI */
		SC.add(heliPanel, BorderLayout.NORTH);
		SC.add(ahistaPanel, BorderLayout.CENTER);

		// spane1 must stay the first tab, because the log text area is looked up as tab component
		// 0.
		contentPane.addTab("Jutt ja asjad", spane1);
		contentPane.addTab("Kontroll", SC);

		// The add order is relied on by KasList and JutukaL6im.run, which fetch vasak as child 0
		// and the tabbed pane as child 1.
		content.add(vasak, BorderLayout.EAST);
		content.add(contentPane, BorderLayout.WEST);

		return content;
	}

	/**Main object method for the java server application creation.*/
	public static void main(String[] args) throws IOException {
		/* juhul kui me oleme neemed ja tahame Swingi cool side ka esitleda */
		JFrame.setDefaultLookAndFeelDecorated(true);
		/* loo raam */
		JFrame frame = new JFrame("Server");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		/* koosta JS */
		JS ui = new JS();
		/* aktsepteeri temast content */
		frame.setContentPane(ui.createContentPane());
		/* defineeri raami suurus */
		frame.setSize(810, 400);
		frame.setResizable(true);
		/* n2ita raami */
		frame.setLocation(100, 100);
		frame.show();
	}
}
