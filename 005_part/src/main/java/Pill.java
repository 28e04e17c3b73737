/*
 * Draws a red pipe with arv black holes; the hole count comes from the text field. Pressing Enter
 * in the field re-reads the number and repaints. A click inside the pipe area plays an eight-note
 * C major scale from middle C through the default MIDI synthesizer. main shows the applet inside a
 * Frame.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;

// Lisada hiire klikile reageerimine. 
// Kas hiire klikite järgi midi mängima?

public class Pill extends Applet implements ActionListener, MouseListener {

	// lisa tekstikast
	TextField tf = new TextField("2");
	/**
	 * Initialised from the field's starting text "2"; text that is not an integer makes parseInt
	 * throw NumberFormatException.
	 */
	int arv = Integer.parseInt(tf.getText().trim());
	/**
	 * Set only in paint; while it is 0, no click passes the hit test.
	 */
	int laius = 0;

	public Pill() {
		add(tf);
		addMouseListener(this);
		tf.addActionListener(this);
	}

	/**
	 * Example: arv 2 gives a body width of 90 starting at x 50, with 20-pixel holes at x 60 and
	 * 100, spaced 40 apart.
	 */
	public void paint(Graphics g) {
		int i = 1;
		int pilluhxcoord = 60;
		g.setColor(Color.red);
		Polygon pillunina = new Polygon();
		pillunina.addPoint(10, 80);
		pillunina.addPoint(50, 100);
		pillunina.addPoint(50, 60);
		g.fillPolygon(pillunina);
		g.setColor(Color.white);
		g.fillRect(10, 60, 20, 40);
		g.setColor(Color.red);
		laius = arv * 40 + 10;
		g.fillRect(50, 60, laius, 40);
		while (i <= arv) {
			g.setColor(Color.black);
			g.fillOval(pilluhxcoord, 70, 20, 20);
			i++;
			pilluhxcoord = pilluhxcoord + 40;
		}
	}

	// hiire klikkide vastuvötmine

	public void mouseClicked(MouseEvent e) {

		int mxcoord = e.getX();
		int mycoord = e.getY();
		System.out.println("hiirt vajutati");
		try {
			// The x range runs from 10 to laius, so for arv 2 it accepts x 10 to 90.
			if (mxcoord >= 10 && mxcoord <= laius && mycoord >= 60
					&& mycoord <= 100) {

				System.out.println("on ka arvutatud");
				
					// Each note plays for 500 ms through the sleeps, which run on the event
					// thread. The applet therefore handles no other events for about four seconds.
					Synthesizer synth = MidiSystem.getSynthesizer(); 
	                
	                MidiChannel[] channels = synth.getChannels();
	                synth.open();
	                int volume = 90;
	                channels[0].noteOn(60, volume);        
	                Thread.sleep(500);
	                channels[0].noteOff(60);
	                
	                channels[0].noteOn(62, volume);        
	                Thread.sleep(500);
	                channels[0].noteOff(62);
	                
	                channels[0].noteOn(64, volume);        
	                Thread.sleep(500);
	                channels[0].noteOff(64);
	                
	                channels[0].noteOn(65, volume);        
	                Thread.sleep(500);
	                channels[0].noteOff(65);
	                
	                channels[0].noteOn(67, volume);        
	                Thread.sleep(500);
	                channels[0].noteOff(67);
	                
	                channels[0].noteOn(69, volume);        
	                Thread.sleep(500);
	                channels[0].noteOff(69);
	                
	                channels[0].noteOn(71, volume);        
	                Thread.sleep(500);
	                channels[0].noteOff(71);
	                
	                channels[0].noteOn(72, volume);        
	                Thread.sleep(500);
	                channels[0].noteOff(72);
					
				}

			} catch (Exception ee) {
				// Any failure, including getting or opening the synthesizer, is only printed.
				System.out.println(ee);
			}
		

	}

	public void mouseEntered(MouseEvent arg0) {

	}

	public void mouseExited(MouseEvent arg0) {

	}

	public void mousePressed(MouseEvent arg0) {

	}

	public void mouseReleased(MouseEvent arg0) {

	}

	public void actionPerformed(ActionEvent e) {
		// Repaint so paint recomputes laius and the holes for the new count.
		arv = Integer.parseInt(tf.getText().trim());
		repaint();
	}

	public static void main(String args[]) {
		Frame apframe = new Frame("Vilepill");
		apframe.add(new Pill());
		apframe.setSize(800, 400);
		apframe.setVisible(true);
	}

}
