import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;

/**
 * Plays a short note for each key press on the first channel of the default MIDI synthesizer.
 */
public class Klaver extends Applet implements KeyListener {
	MidiChannel kanal;
	
	public Klaver(){
		addKeyListener(this);
		try{
			Synthesizer s = MidiSystem.getSynthesizer();
			s.open();
			kanal = s.getChannels()[0];
			
		}catch(Exception e){}
	}
	
	public void keyPressed(KeyEvent ke) {
		int code = ke.getKeyCode();
		
		try{
			// The key code is used directly as the note number, at the highest velocity of 127;
			// for example A has code 65 and plays note 65.
			kanal.noteOn(code, 127);
			// The note is held for about 100 ms, during which the key handler is blocked.
			Thread.sleep(100);
			kanal.noteOff(code);
		}catch(Exception e){}
		System.out.println(code+"");
	}
	public void keyReleased(KeyEvent ke) {}
	public void keyTyped(KeyEvent ke) {}
	
	public static void main(String[] args) throws Exception {
		Frame f= new Frame("Klaver");
		f.add(new Klaver());
		f.setSize(300,200);
		f.setVisible(true);
	};
}
