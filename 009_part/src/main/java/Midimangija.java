/*
 * Plays one MIDI note repeatedly from a small AWT panel. Four vertical scrollbars set the note
 * number, velocity, repeat count and the milliseconds each note is held, and a button starts
 * playback. adjustmentValueChanged copies all four values into int fields and updates the labels.
 * The play action reads those fields on a new thread, so the window stays responsive while notes
 * sound.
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

public class Midimangija extends  Panel implements  ActionListener, AdjustmentListener {
       
   

    /**
     * With a visible amount of 0, each full range is reachable: notes 0 to 100, velocity 0 to 100,
     * 1 to 50 repeats and 100 to 10000 ms per note.
     */
    Scrollbar level1 = new Scrollbar( Scrollbar.VERTICAL,50, 0, 0, 100);
    Scrollbar volume1   = new Scrollbar( Scrollbar.VERTICAL,50, 0, 0, 100);
    Scrollbar repeat1 = new Scrollbar( Scrollbar.VERTICAL, 10, 0, 1, 50);
    Scrollbar tempo1 = new Scrollbar( Scrollbar.VERTICAL, 1000, 0, 100, 10000);
 
    Label level2 = new Label("Sound level:\t");
    Label volume2= new Label("Volume:\t");
    Label repeat2 = new Label("Repeat:\t");
    Label tempo2 = new Label("Tempo:\t\t");
 
    Button mangi = new Button("M\u00e4ngi ette");
 
    /**
     * Starts from the scrollbars' initial values (note 50, velocity 50, 10 repeats, 1000 ms), so
     * playing works before any slider moves.
     */
    int level = level1.getValue(), volume = volume1.getValue(), repeat = repeat1.getValue(), tempo = tempo1.getValue();
   
    public Midimangija() {
    
     Panel p1 = new  Panel();
     p1.add(mangi);
     Panel p2 = new  Panel();
     p2.add(level2);
     p2.add(level1);
     p2.add(volume2);
     p2.add(volume1);
     p2.add(repeat2);
     p2.add(repeat1);
     p2.add(tempo2);
     p2.add(tempo1);
   
    
     setLayout(new BorderLayout());
     add(p1, BorderLayout.NORTH);
     add(p2, BorderLayout.SOUTH);
     
       
     mangi.addActionListener(this);
     level1.addAdjustmentListener(this);
     volume1.addAdjustmentListener(this);
     repeat1.addAdjustmentListener(this);
     tempo1.addAdjustmentListener(this);  
     
    }
    
   public void actionPerformed(ActionEvent e) {
    // Each click starts its own thread and opens the default synthesizer; every repeat holds the
    // note on channel 0 for tempo milliseconds, so 10 repeats at 1000 ms take about ten seconds.
    new Thread() { public void run() {
     try
       {
	 
	   Synthesizer syn = MidiSystem.getSynthesizer();  
           syn.open();
	   MidiChannel[] mc = syn.getChannels();

	   for (int i =  0; i < repeat; i++) {
	     mc[0].noteOn(level, volume);
	     Thread.sleep(tempo);
	     mc[0].noteOff(level);
	   }
       }
        catch(Exception exc)
       {
        exc.printStackTrace();
        System.out.println(exc);
       }
    } }.start();
		
   } 
  

    /**
     * Any scrollbar change refreshes all four labels and fields, not only the one that moved.
     */
    public void adjustmentValueChanged(AdjustmentEvent e) {
	level2.setText("Sound level: " + level1.getValue());
	level = level1.getValue();
	volume2.setText("Volume: " + volume1.getValue());
	volume = volume1.getValue();
	repeat2.setText("Repeat: " + repeat1.getValue());	
	repeat = repeat1.getValue();
	tempo2.setText("Tempo: " + tempo1.getValue());
	tempo = tempo1.getValue();
   }
  
    
   public static void main(String args[]) {
    Frame f = new Frame("MidiMAKER , Version 2 , by Kaarel Tamm");
    f.add(new Midimangija());
    f.setSize(600,200);
    f.setVisible(true);
    
    f.addWindowListener(new Raamikuular());
  

 
	}
     
  }
