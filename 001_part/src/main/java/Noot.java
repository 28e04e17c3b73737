/*
 * Prints the key code of each pressed key while the applet has focus; main separately opens the
 * default MIDI synthesizer and plays ten notes on channel 0, with pitches from noodid and
 * durations from ajad, then exits.
 */
import java.applet.Applet;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;

/**
 * Muusikat1
 */
public class Noot extends Applet implements KeyListener {
    public Noot() { init(); }

    public void init() { addKeyListener(this); }

    public void keyPressed(KeyEvent e) {int c = e.getKeyCode(); System.out.println(c+"");}
    
    public void keyReleased(KeyEvent e) {}
    
    public void keyTyped(KeyEvent e) {}
    
    public static void main(String[] args) throws Exception {
	Synthesizer syn = MidiSystem.getSynthesizer();
	int[] ajad = new int [10];
	int[] noodid = new int [10];
	syn.open();
	MidiChannel kanal = syn.getChannels()[0];
	ajad[0] = 500;
	ajad[1] = 500;
	ajad[2] = 500;
	ajad[3] = 500;
	ajad[4] = 500;
	ajad[5] = 500;
	ajad[6] = 500;
	ajad[7] = 500;
        // Each note starts at velocity 127, sounds for its duration in milliseconds, then stops
        // before the next one.
        for(int i = 0; i < 10; i++) {
            int note = noodid[i];
            kanal.noteOn(note, 127);
            Thread.sleep(ajad[i]);
            kanal.noteOff(note); 
        }
    
	System.exit(0);
    }
}
