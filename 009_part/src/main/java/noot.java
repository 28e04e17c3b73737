/*
 * Small MIDI player panel: four scrollbars set pitch, velocity, repeat count and note length, and
 * a button plays that note the chosen number of times. Any scrollbar change copies all four values
 * into fields and labels, and the button's background thread reads those fields.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;

public class noot extends Panel implements ActionListener, AdjustmentListener {

	/**
	 * The arguments are orientation, start value, visible amount, minimum and maximum; with
	 * visible amount 0 the full 0 to 100 range can be reached.
	 */
	Scrollbar sbkorgus = new Scrollbar(Scrollbar.HORIZONTAL, 50, 0, 0, 100); // Scrolli baarid, minimaal 0 maksimaalselt 100, algväärtus 50

	Scrollbar sbvaljus = new Scrollbar(Scrollbar.HORIZONTAL, 50, 0, 0, 100); 

	/**
	 * Repeat count, from 1 to 50.
	 */
	Scrollbar sbkordus = new Scrollbar(Scrollbar.HORIZONTAL, 10, 0, 1, 50);

	/**
	 * How long each note sounds in milliseconds, from 100 to 10000.
	 */
	Scrollbar sbtempo = new Scrollbar(Scrollbar.HORIZONTAL, 1000, 0, 100, 10000);

	Label lakorgus = new Label("Kõrgus:     ");

	Label lavaljus = new Label("Valjus:     ");

	Label lakordus = new Label("Kordus:     ");

	Label latempo = new Label("Tempo:     ");

	Button kuula = new Button("Kuula");
	
	/**
	 * These initialisers run before the constructor body, so the fields start at 50, 50, 10 and
	 * 1000 before any scrollbar is moved.
	 */
	int korgus = sbkorgus.getValue();
	int valjus = sbvaljus.getValue();
	int kordus = sbkordus.getValue();
	int tempo = sbtempo.getValue();

	public noot()
	{
		Panel p1 = new Panel();
		p1.add(lakorgus);
		p1.add(sbkorgus);
		p1.add(lavaljus);
		p1.add(sbvaljus);
		p1.add(lakordus);
		p1.add(sbkordus);
		p1.add(latempo);
		p1.add(sbtempo);
		Panel p2 = new Panel();
		p2.add(kuula);
		setLayout(new BorderLayout());
		add(p1, "North");
		add(p2, "South");

		kuula.addActionListener(this);

		sbkorgus.addAdjustmentListener(this);

		sbvaljus.addAdjustmentListener(this);

  		sbkordus.addAdjustmentListener(this);

  		sbtempo.addAdjustmentListener(this);
    }

	public void actionPerformed(ActionEvent e)
	{
// Plays on a new thread so the sleeps don't block the AWT event thread; with kordus 10 and tempo
// 1000 it sounds ten one-second notes on the first channel.
new Thread() { public void run() {
try {
  Synthesizer synthesizer = MidiSystem.getSynthesizer();
  synthesizer.open();
  MidiChannel ch=synthesizer.getChannels()[0];
  for(int x = 0; x < kordus; x++)
		{
			ch.noteOn(korgus, valjus);
			Thread.sleep( tempo );
			ch.noteOff(korgus);
		}
}
catch(Exception exc){
   exc.printStackTrace();
	System.out.println(exc);
  }
} }.start();
	}

	public void adjustmentValueChanged(AdjustmentEvent e)
	  {

	  // All four labels and fields are refreshed on every change, whichever scrollbar moved.
	  lakorgus.setText("Kõrgus: " + sbkorgus.getValue());
      korgus = sbkorgus.getValue();
      lavaljus.setText("Valjus: " + sbvaljus.getValue());
      valjus = sbvaljus.getValue();
      lakordus.setText("Kordus: " + sbkordus.getValue());
  		kordus = sbkordus.getValue();
  		latempo.setText("Tempo: " + sbtempo.getValue());
  		tempo = sbtempo.getValue();
	  }


	public static void main(String[] args)
	{
		Frame frame = new Frame("Väike MIDI sünteesaator");
		frame.add(new noot());
		frame.setSize(700, 100);
		frame.setVisible(true);
	}
}
