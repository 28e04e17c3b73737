/*
 * Runs a two-player applet game: one sprite is steered with the arrow keys and the other with WASD
 * over a background that scrolls down. Objects appear at random x positions and move down the
 * screen. When a sprite reaches an object that is not yet marked, the object is marked and that
 * player's counter goes up. The Play button replaces the choice panel with the canvas and calls
 * start(), whose thread repeatedly calls joonista: koostaPilt updates all shared fields, draws
 * into the off-screen image, and the image is then copied to the canvas. Key and scrollbar events
 * change the same fields from the AWT thread. Once ten unmarked objects have left the screen,
 * stop() shows the result panel, and Save appends the name and the higher score to a file.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Vector;

public class Pildike6 extends Applet implements Runnable, KeyListener,
		AdjustmentListener, ActionListener {
	/**
	 * Graphics of the off-screen image pilt; every frame is drawn here first and then copied to
	 * the canvas in one drawImage call.
	 */
	Graphics piltg;
	Image taust, pilt;
	Image lill, lill2;
	int lillekorgus = 100;
	int lillelaius = 50;

	Image putukas, putukas2;
	/**
	 * Top-left corners of the sprites in pixels, and their velocities in pixels per frame; only
	 * keys and edge collisions change the velocities.
	 */
	double putukax = 100, putukay = 150;
	double putuka2x = 0, putuka2y = 0;
	double putukaxkiirus = 0, putukaykiirus = 0;
	double putuka2xkiirus = 0, putuka2ykiirus = 0;
	double kiirusesamm = .2; // kiirendaja putukatundlikkuse jaoks
	int putukalaius = 35;
	int putukakorgus = 35;
	/**
	 * Largest corner-to-corner distance for a catch; kontrolliImemisi compares its square.
	 */
	int imemiskaugus = 10;
	/**
	 * nihe wraps at this value, so the background, drawn at y = nihe - 160, slides down and jumps
	 * back every 160 pixels.
	 */
	int mustripikkus = 160;
	double samm = 1;
	int paus = 50;
	double nihe = 0;
	/**
	 * Total scroll so far; an object's screen y is derived from aeg minus its creation time.
	 */
	double aeg = 0;
	int laius = 300, korgus = 300;
	int lilli = 0;
	int imetud1 = 0, imetud2 = 0, kadunud = 0;
	Vector<Lilleke4> lillekesed = new Vector<Lilleke4>();
	long alghetk = new Date().getTime();

	/**
	 * Expected new objects per frame; at construction samm is 1, so this starts at 0.02.
	 */
	double lillelisamistoenaosus = .02 * samm;

	AudioClip linnutaust;

	/**
	 * Overriding isFocusTraversable lets the canvas take keyboard focus through requestFocus, so
	 * key events reach keyPressed.
	 */
	Canvas louend = new Canvas() {
		public boolean isFocusTraversable() {
			return true;
		}
	};

	// lisa omalt poolt stardinupp
	Choice valik1 = new Choice();
	Choice valik2 = new Choice();
	Button playButton = new Button("Mängi");
	Panel choicePanel = new Panel();
	Panel resultPanel = new Panel();
	TextField tf = new TextField(10);
	Button saveButton = new Button("Salvesta");
	/**
	 * AWT caps the value at maximum minus visible amount, so this bar gives 0 to 95, which becomes
	 * samm 0 to 9.5.
	 */
	Scrollbar sbtaustasamm = new Scrollbar(Scrollbar.HORIZONTAL, 10, 5, 0, 100);
	/**
	 * The value is divided by 10, so the initial 2 matches the default kiirusesamm of 0.2.
	 */
	Scrollbar sbputukatundlikkus = new Scrollbar(Scrollbar.HORIZONTAL, 2, 1,
			1, 20);
	Scrollbar sblilletoenaosus = new Scrollbar(Scrollbar.HORIZONTAL, 20, 1, 0,
			100);

	/**
	 * Loop flag for run(); start sets it and stop clears it.
	 */
	boolean veel = false;

	public Pildike6() {
		setLayout(new BorderLayout());
		Container p = new Panel(new GridLayout(3, 2));
		p.add(new Label("Kiirus"));
		p.add(sbtaustasamm);
		p.add(new Label("Liikumistundlikkus"));
		p.add(sbputukatundlikkus);
		p.add(new Label("Lollide sagedus"));
		p.add(sblilletoenaosus);
		add(p, "South");

		valik1.add("Cat.gif");
		valik1.add("Cat2.gif");
		valik1.add("Smily5.gif");
		choicePanel.add(valik1);
		valik2.add("Cat.gif");
		valik2.add("Cat2.gif");
		valik2.add("Smily5.gif");
		choicePanel.add(valik2);
		choicePanel.add(playButton);
		playButton.addActionListener(this);
		add(choicePanel, "Center");

		resultPanel.add(new Label("Parim tulemus. Pane nimi:"));
		resultPanel.add(tf);
		resultPanel.add(saveButton);
		saveButton.addActionListener(this);

		louend.addKeyListener(this);
		sbtaustasamm.addAdjustmentListener(this);
		sbputukatundlikkus.addAdjustmentListener(this);
		sblilletoenaosus.addAdjustmentListener(this);

	}

	public void adjustmentValueChanged(AdjustmentEvent e) {

		// All three values are recomputed from every bar, whichever one moved, and focus goes back
		// to the canvas so steering keeps working. Example: probability bar 20 and samm 1.5 give
		// 20 / 1000 * 1.5 = 0.03.
		samm = sbtaustasamm.getValue() / 10.0;
		kiirusesamm = sbputukatundlikkus.getValue() / 10.0;
		lillelisamistoenaosus = sblilletoenaosus.getValue() / 1000.0 * samm;
		louend.requestFocus();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == playButton) {
			// lill is set here, so laeKlipid later keeps this image instead of loading its own
			// default.
			lill = laePilt("tibu2.gif");
			remove(choicePanel);
			add(louend, "Center");
			validate();
			invalidate();
			System.out.println("Pilt muudetud");
			// veel becomes true only if the canvas is showing once the layout is validated;
			// otherwise the new thread ends at once.
			start();
		} else {
			// Any other source is the Save button. The file opens in append mode, so each save
			// adds a name line and a score line.
			try {
				PrintWriter F = new PrintWriter(new FileWriter("Tulemused.txt",
						true));
				F.println(tf.getText());
				// On a tie, imetud1 is written, which has the same value.
				if (imetud1 < imetud2) {
					F.println(imetud2);
				} else {
					F.println(imetud1);
				}
				F.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			;
		}
	}

	public void joonista() {
		koostaPilt();
		// If drawing throws, the frame is skipped silently and the loop goes on.
		try {
			louend.getGraphics().drawImage(pilt, 0, 0, this);
		} catch (Exception e) {
		}
	}

	/**
	 * Loads each resource only while it is still null. The sprite images come from whatever the
	 * two choices had selected at the first call. koostaPilt calls this only while taust is null,
	 * so the canvas size read here fixes the buffer size.
	 */
	void laeKlipid() {
		if (taust == null) {
			taust = laePilt("rohetaust320x480.gif");
		}
		if (putukas == null) {
			putukas = laePilt(valik1.getSelectedItem());
		}
		if (putukas2 == null) {
			putukas2 = laePilt(valik2.getSelectedItem());
		}
		if (lill == null) {
			lill = laePilt("smily1.gif");
		}
		if (lill2 == null) {
			lill2 = laePilt("smily2.gif");
		}
		korgus = louend.getSize().height;
		laius = louend.getSize().width;
		if (pilt == null) {
			pilt = createImage(laius, korgus);
			piltg = pilt.getGraphics();
			System.out.println("Pilt loodud");
		}
		if (Piiksuja.sahin == null) {
			Piiksuja.sahin = laeKlipp("sahin.au");
		}
		if (linnutaust == null) {
			linnutaust = laeKlipp("linnutaust.au");
			linnutaust.loop();
		}
		louend.requestFocus();
	}

	/**
	 * A move that would leave the box [0, width - 35) x [0, height - 35) is refused and both
	 * velocities are zeroed. Example: width 300, x 250, vx 20 gives 270, which is not below 265,
	 * so the sprite stops at 250.
	 */
	void arvutaAsukohad() {
		nihe += samm;
		aeg += samm;
		// Example: nihe 160.5 becomes 0.5.
		if (nihe > mustripikkus) {
			nihe -= mustripikkus;
		}
		if (sees(putukax + putukaxkiirus, putukay + putukaykiirus, laius
				- putukalaius, korgus - putukakorgus)) {
			putukax += putukaxkiirus;
			putukay += putukaykiirus;
		} else {
			putukaykiirus = 0;
			putukaxkiirus = 0;
		}
		if (sees(putuka2x + putuka2xkiirus, putuka2y + putuka2ykiirus, laius
				- putukalaius, korgus - putukakorgus)) {
			putuka2x += putuka2xkiirus;
			putuka2y += putuka2ykiirus;
		} else {
			putuka2ykiirus = 0;
			putuka2xkiirus = 0;
		}
	}

	void koostaPilt() {
		if (taust == null) {
			laeKlipid();
		}
		// State is updated before anything is drawn. Sprites are drawn last, so they sit on top of
		// the objects and the statistics.
		arvutaAsukohad();
		eemaldaVanadLilled();
		lisaUusiLilli();
		kontrolliImemisi();
		piltg.drawImage(taust, 0, (int) nihe - mustripikkus, this);
		joonistaLilled();
		joonistaStatistika();
		piltg.drawImage(putukas, (int) putukax, (int) putukay, this);
		piltg.drawImage(putukas2, (int) putuka2x, (int) putuka2y, this);
	}

	/**
	 * Runs one random trial per whole unit of probability, so rates above 1 can add several
	 * objects in one frame. Example: 2.3 gives trials at 2.3 and 1.3, which always succeed, then
	 * one at 0.3.
	 */
	void lisaUusiLilli() {
		double ll = lillelisamistoenaosus;
		while (ll > 0) {
			if (Math.random() < ll) {
				// The x position is random in [0, laius - 50). algaeg holds the scroll value at
				// creation, so the object starts drawn 100 px above the top.
				lillekesed.addElement(new Lilleke4((int) ((laius - lillelaius) * Math
						.random()), (int) aeg));
				lilli++;
			}
			;
			ll -= 1;
		}
	};

	void eemaldaVanadLilled() {
		for (int i = 0; i < lillekesed.size(); i++) {
			Lilleke4 lilleke = lillekesed.elementAt(i);
			// The object has moved fully past the bottom edge. i-- keeps the next element from
			// being skipped once removal shifts the vector.
			if (aeg - lilleke.algaeg > korgus + lillekorgus) {
				if (!lilleke.tyhi) {
					kadunud++;
				}
				lillekesed.removeElementAt(i--);
			}
		}
	}

	void kontrolliImemisi() {
		int kaugusRuudus = imemiskaugus * imemiskaugus;
		for (int i = 0; i < lillekesed.size(); i++) {
			Lilleke4 lilleke = lillekesed.elementAt(i);
			// L_y - lillekorgus / 2 equals aeg - algaeg - 100, which is the object's drawn top. So
			// the check compares top-left corners.
			int L_y = (int) aeg - lilleke.algaeg - lillekorgus / 2;
			int dx;
			int dy;
			dx = (int) putukax - lilleke.x;
			dy = (int) putukay - (L_y - lillekorgus / 2);
			// The first sprite is tested first and wins a shared catch. The second test sees
			// kasTyhi true and does not count it again.
			if (!lilleke.kasTyhi() && dx * dx + dy * dy < kaugusRuudus) {
				lilleke.paneTyhi(true);
				imetud1++;
				(new Piiksuja()).start();
			}
			;
			dx = (int) putuka2x - lilleke.x;
			dy = (int) putuka2y - (L_y - lillekorgus / 2);
			if (!lilleke.kasTyhi() && dx * dx + dy * dy < kaugusRuudus) {
				lilleke.paneTyhi(true);
				imetud2++;
				(new Piiksuja()).start();
			}
			;
		}
	}

	void joonistaLilled() {
		for (int i = 0; i < lillekesed.size(); i++) {
			Lilleke4 lilleke = lillekesed.elementAt(i);
			Image lllt;
			// Marked objects are drawn with lill2 and unmarked ones with lill.
			if (lilleke.kasTyhi()) {
				lllt = lill2;
			} else {
				lllt = lill;
			}
			if (piltg != null)
				piltg.drawImage(lllt, lilleke.x, (int) aeg - lilleke.algaeg
						- lillekorgus, this);
		}
	}

	void joonistaStatistika() {
		// Time is in whole seconds since the applet was constructed.
		String infotekst = "Lõustu: " + lilli + " Tapetud1: " + imetud1
				+ " Tapetud2: " + imetud2 + " Elus: " + kadunud + " Aeg: "
				+ ((new Date().getTime() - alghetk) / 1000);
		// stop() clears veel, so run exits after this frame, but the rest of this frame is still
		// drawn.
		if (kadunud >= 10)
			stop();
		piltg.setColor(Color.white);
		piltg.drawString(infotekst, 5, korgus - 10);
	}

	/**
	 * Each call starts a new thread.
	 */
	public void start() {
		veel = louend.isShowing(); // mäng algab "Mängi" nupust
		Thread kytke = new Thread(this);
		kytke.start();
		if (linnutaust != null) {
			linnutaust.loop();
		}
	}

	public void run() {
		while (veel) { // elutsükkel
			joonista();
			try {
				Thread.sleep(paus);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Called by joonistaStatistika when the game ends and by the applet lifecycle. It swaps the
	 * canvas for the result panel.
	 */
	public void stop() {
		veel = false;
		if (linnutaust != null) { // enne "Mängi" pole heli veel laetud
			linnutaust.stop();
		}
		remove(louend);
		add(resultPanel, "Center");
		validate();
		invalidate();
		System.out.println("Lisatud");
	}

	/**
	 * Bounds are half-open: a value equal to the limit counts as outside.
	 */
	boolean sees(double x, double y, double laius, double korgus) {
		if (x >= 0 && x < laius && y >= 0 && y < korgus)
			return true;
		else
			return false;
	}

	// ------sündmuste ja piltidega seonduv---------------------
	public void keyPressed(KeyEvent e) {
		// Pressing the direction the sprite already moves in adds one step; from rest or from the
		// opposite direction, the velocity resets to one step. Example: step 0.2, Left twice gives
		// -0.4, then Right gives +0.2. No key stops a sprite.
		int kood = e.getKeyCode();
		if (kood == e.VK_LEFT) {
			if (putukaxkiirus < 0) {
				putukaxkiirus -= kiirusesamm;
			} else {
				putukaxkiirus = -kiirusesamm;
			}
		}
		;
		if (kood == e.VK_RIGHT) {
			if (putukaxkiirus > 0) {
				putukaxkiirus += kiirusesamm;
			} else {
				putukaxkiirus = kiirusesamm;
			}
		}
		;
		if (kood == e.VK_UP) {
			if (putukaykiirus < 0) {
				putukaykiirus -= kiirusesamm;
			} else {
				putukaykiirus = -kiirusesamm;
			}
		}
		;
		if (kood == e.VK_DOWN) {
			if (putukaykiirus > 0) {
				putukaykiirus += kiirusesamm;
			} else {
				putukaykiirus = kiirusesamm;
			}
		}
		;
		// suuname teise putuka WASD klahvidega
		if (kood == e.VK_A) {
			if (putuka2xkiirus < 0) {
				putuka2xkiirus -= kiirusesamm;
			} else {
				putuka2xkiirus = -kiirusesamm;
			}
		}
		;
		if (kood == e.VK_D) {
			if (putuka2xkiirus > 0) {
				putuka2xkiirus += kiirusesamm;
			} else {
				putuka2xkiirus = kiirusesamm;
			}
		}
		;
		if (kood == e.VK_W) {
			if (putuka2ykiirus < 0) {
				putuka2ykiirus -= kiirusesamm;
			} else {
				putuka2ykiirus = -kiirusesamm;
			}
		}
		;
		if (kood == e.VK_S) {
			if (putuka2ykiirus > 0) {
				putuka2ykiirus += kiirusesamm;
			} else {
				putuka2ykiirus = kiirusesamm;
			}
		}
		;
	}

	public void keyReleased(KeyEvent e) {
	};

	public void keyTyped(KeyEvent e) {
	};

	/**
	 * Loads relative to the code base; if that throws, the name goes through the default Toolkit
	 * as a local file path.
	 */
	Image laePilt(String nimi) {
		try {
			return getImage(getCodeBase(), nimi);
		} catch (Exception e) {
			return Toolkit.getDefaultToolkit().getImage(nimi);
		}
	}

	/**
	 * Resolves against the document base, unlike laePilt, and has no fallback.
	 */
	AudioClip laeKlipp(String nimi) {
		return getAudioClip(getDocumentBase(), nimi);
	}

}
