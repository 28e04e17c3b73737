/*
 * Plays three-note chords on the default MIDI synthesizer when the Z, X, C, V, B, N or M key is
 * pressed. The constructor opens the synthesizer and sets instruments on channels 0-2. keyPressed
 * maps the key to three MIDI note numbers, and mangi starts the notes 400 ms apart and then stops
 * all three together.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;

public class Klaver extends Applet implements KeyListener
{
	MidiChannel kanal;
	MidiChannel kanal1;
	MidiChannel kanal2;

	public Klaver()
	{
		addKeyListener(this);
		try {
			Synthesizer s = MidiSystem.getSynthesizer();
			s.open();
			kanal = s.getChannels()[0];
			kanal1 = s.getChannels()[1];
			kanal2 = s.getChannels()[2];
			// programChange(bank, program) selects bank 1 with program 30 or 25. If opening fails,
			// the channels stay null and mangi's catch swallows the resulting errors, so nothing
			// plays.
			kanal.programChange(1,30);
			kanal1.programChange(1,25);
			kanal2.programChange(1,25);
		}
		catch (Exception uups){}

	}

	public void mangi(int n, int i, int u) {
		try {
			kanal.noteOn(n, 255);
			// These sleeps run inside the key handler, so further key events wait until the chord,
			// about 1.2 s, has finished.
			Thread.sleep(400);
			kanal1.noteOn(i, 255);
			Thread.sleep(400);
			kanal2.noteOn(u, 255);
			Thread.sleep(400);
			kanal.noteOff(n);
			kanal1.noteOff(i);
			kanal2.noteOff(u);
		}
		catch(Exception uups){}
	}


	/**
	 * Invoked when a key has been pressed.
	 */
	public void keyPressed(KeyEvent e)
	{
		int keyCode = e.getKeyCode();
		int n=0, i=0, u=0;

		switch(keyCode) {
			case KeyEvent.VK_Z:
				n=55; i=59; u=62;
				break;
			case KeyEvent.VK_V:
				n=55; i=60; u=64;
				break;
			case KeyEvent.VK_X:
				n=57; i=60; u=64;
				break;
			case KeyEvent.VK_C:
				n=59; i=63; u=66;
				break;
			case KeyEvent.VK_B:
				n=57; i=62; u=66;
				break;
			case KeyEvent.VK_N:
				n=56; i=59; u=64;
				break;
			case KeyEvent.VK_M:
				n=58; i=61; u=66;
				break;
		}
		// Any other key leaves n, i and u at 0, so mangi plays note 0 on each channel.
		mangi(n, i, u);
	}

	/**
	 * Invoked when a key has been released.
	 */
	public void keyReleased(KeyEvent e){}

	/**
	 * Invoked when a key has been typed.
	 */
	public void keyTyped(KeyEvent e){}

	public static void main(String arg[]) throws Exception
	{
		Frame f = new Frame("Klaver");
		f.setSize(200,200);
		f.add(new Klaver());
		f.setVisible(true);
		f.addWindowListener(new Kinni());
	}
}
