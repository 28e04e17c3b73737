/*
 * Plays one MIDI note again and again through the default synthesizer, as an applet or as a
 * standalone window. Four vertical scroll bars write pitch, velocity, note length in milliseconds
 * and repeat count into int fields through adjustment listeners. The button starts a new thread
 * that reads those fields on each pass of its loop, so moving a bar during playback changes the
 * notes still to come.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.Synthesizer;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

public class rytmiautomaat1 extends JApplet implements ActionListener {

	Sequence sequence;
	Sequencer sequencer;

	JButton nupp = new JButton("Mängi");
	JCheckBox korda = new JCheckBox("Korda");
	/**
	 * The largest value a user can reach is maximum minus visible amount, so these bars give 1 to
	 * 99 and the tempo bar gives 300 to 999.
	 */
	JScrollBar sbKordi = new JScrollBar(JScrollBar.VERTICAL, 50, 1, 1, 100);
	JScrollBar sbKorgus = new JScrollBar(JScrollBar.VERTICAL, 50, 1, 1, 100);
	JScrollBar sbValjus = new JScrollBar(JScrollBar.VERTICAL, 50, 1, 1, 100);
	JScrollBar sbTempo = new JScrollBar(JScrollBar.VERTICAL, 560, 1, 300, 1000);

	/**
	 * Field initializers run in declaration order, so the bars already exist here and their
	 * starting values apply until a bar moves: 560 ms, pitch 50, velocity 50, 50 repeats.
	 */
	int tempo = sbTempo.getValue();
	int korgus = sbKorgus.getValue();
	int valjus = sbValjus.getValue();
	int kordi = sbKordi.getValue();

	public void init() {
		JPanel sildiPaneel = new JPanel(new GridLayout(1, 4));
		sildiPaneel.add(new JLabel("Kõrgus"), BorderLayout.CENTER);
		sildiPaneel.add(new JLabel("Valjus"), BorderLayout.CENTER);
		sildiPaneel.add(new JLabel("Tempo"), BorderLayout.CENTER);
		sildiPaneel.add(new JLabel("Kordi"), BorderLayout.CENTER);

		JPanel lylitiPaneel = new JPanel(new GridLayout(1, 4));
		lylitiPaneel.add(sbKorgus, BorderLayout.CENTER);
		lylitiPaneel.add(sbValjus, BorderLayout.CENTER);
		lylitiPaneel.add(sbTempo , BorderLayout.CENTER);
		lylitiPaneel.add(sbKordi , BorderLayout.CENTER);

		JPanel nuputulbaPaneel = new JPanel(new GridLayout(1, 1));
		nuputulbaPaneel.add(nupp, BorderLayout.CENTER);

		korda.setSelected(true);

		JPanel ylaosaPaneel = new JPanel(new GridLayout(3, 1));
		ylaosaPaneel.add(sildiPaneel);
		ylaosaPaneel.add(lylitiPaneel);
		ylaosaPaneel.add(nuputulbaPaneel);

		getContentPane().add(ylaosaPaneel, BorderLayout.SOUTH);
		getContentPane().add(lylitiPaneel, BorderLayout.CENTER);

		nupp.addActionListener(this);

		sbTempo.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				JScrollBar sc = (JScrollBar) e.getSource();
				tempo = sc.getValue();
			}
		});

		sbValjus.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				JScrollBar sc = (JScrollBar) e.getSource();
				valjus = sc.getValue();
			}
		});

		sbKorgus.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				JScrollBar sc = (JScrollBar) e.getSource();
				korgus = sc.getValue();
			}
		});

		sbKordi.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				JScrollBar sc = (JScrollBar) e.getSource();
				kordi = sc.getValue();
			}
		});

	}

	public void actionPerformed(ActionEvent e) {
		// Playing runs on its own thread so that the sleep does not block the Swing event thread;
		// two quick clicks play two loops at once.
		new Thread() { public void run() {
		try {
			Synthesizer synth = MidiSystem.getSynthesizer();
			synth.open();

			MidiChannel[] ch = synth.getChannels();

			for (int i=0; i<kordi; i++) {
				// Channel 0 plays the note; each note ends just before the next starts, with no
				// gap between them.
				ch[0].noteOn(korgus, valjus);
				// The tempo value is the note length in milliseconds, so the default 50 repeats at
				// 560 ms last 28 seconds.
				Thread.sleep(tempo);
				ch[0].noteOff(korgus,valjus);
			}

		} catch (Exception ex) {
			ex.printStackTrace(); System.out.println(ex);
		}
		} }.start();
	}

	public static void main(String[] arg) {
		JFrame frame = new JFrame("Rütmiautomaat");
		rytmiautomaat1 l1 = new rytmiautomaat1();
		// No applet container calls init here, so main calls it before adding the applet to the
		// frame.
		l1.init();
		frame.getContentPane().add(l1);
		frame.pack();
		// This fixed size replaces the size that pack computed.
		frame.setSize(300,400);
		frame.setVisible(true);
	}
}
