/*
 * Loads a sound file fully into a byte array, lets the user silence, copy or overwrite a byte
 * range of it, and saves the array as a WAVE file. Every button sends its click to
 * actionPerformed, which picks the matching method by event source. The range comes from the
 * Margistusala1 strip: algKaader and loppKaader scale its start and end fractions by kogupikkus,
 * which laeFail sets to the array length. kopeeriLoik fills puhver, and kirjutaLoikYle later
 * writes that buffer back at the current start. A file must be loaded before editing or saving,
 * since andmed and formaat start null.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

public class Digiheliredaktor1 extends Panel implements ActionListener
{
    // üleslaetud fail
    byte andmed[];

    // puhvrimälu lõikepuhvri asemele
    byte puhver[];

    /**
     * Format of the loaded stream; saving reuses it for both the header and the frame count.
     */
    AudioFormat formaat;

    // Nupud
    Button
	kopeeri = new Button ("Kopeeri"),
	kirjutaYle = new Button ("Kirjuta üle");

    Button tyhjenda = new Button ("Vaikseks");

    /**
     * Strip whose selection gives byte indices; those indices fit the data only after laeFail has
     * set its kogupikkus.
     */
    Margistusala1 ala = new Margistusala1();

    Button lae = new Button ("Lae fail");
    TextField tfLae = new TextField ("esimene.wav", 20);

    Button salvesta = new Button ("Salvesta fail");
    TextField tfSalvesta = new TextField ("salvestis.wav", 20);

    public Digiheliredaktor1()
    {
	// Tree paneeli paigutana
	//  1. töönuppude jaoks
	//  2. helialale
	//  3. lae nupu ja tekstivälja jaoks

	// Lõikamist ja kleepimist jäta välja

	Panel nupud = new Panel();
	nupud.add (tyhjenda);
	nupud.add (kopeeri);
	nupud.add (kirjutaYle);

	Panel lae = new Panel();
	lae.add (this.lae);
	lae.add (tfLae);
	lae.add (salvesta);
	lae.add (tfSalvesta);
	
	setLayout (new BorderLayout());
	add (nupud, "North");
	add (ala, "Center");
	add (lae, "South");

	// All buttons report to this panel.
	kopeeri.addActionListener (this);
	kirjutaYle.addActionListener (this);
	tyhjenda.addActionListener (this);
	this.lae.addActionListener (this);
	this.salvesta.addActionListener (this);
    }

    public void actionPerformed (ActionEvent e)
    {
	// Sources are compared by identity; lae here is the button field, not the constructor's local
	// panel of the same name.
	if (e.getSource() == lae)
	    laeFail();
	if (e.getSource() == salvesta)
	    salvestaFail();
	if (e.getSource() == tyhjenda)
	    tyhjendaLoik();
	if (e.getSource() == kopeeri)
	    kopeeriLoik();
	if (e.getSource() == kirjutaYle)
	    kirjutaLoikYle();
    }
  
    /** Lae fail */

    public void laeFail()
    {
	try
	{
	    // If the file is missing or unreadable the exception is caught below, and the earlier
	    // andmed and formaat stay as they were.
	    AudioInputStream ais = 
		AudioSystem.getAudioInputStream (new File(tfLae.getText()));

	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    
	    // Laeb kogu audiovoo mällu
	    byte tykk[] = new byte [4096];
	    // read returns -1 at the end and may fill less than the whole chunk, so only b bytes are
	    // written each time.
	    int b = ais.read (tykk, 0, tykk.length);
	    while (b != -1)
	    {
		baos.write (tykk, 0, b);
		b = ais.read (tykk, 0, tykk.length);
	    }

	    andmed = baos.toByteArray();
	    // Rescales the selection to this data: with 88200 bytes and fractions 0.1 to 0.4 it covers
	    // bytes 8820 up to 35280.
	    ala.kogupikkus = andmed.length;

	    formaat = ais.getFormat();
	}
	catch (Exception e) { e.printStackTrace(); }
    }

    /** Salvesta */

    public void salvestaFail()
    {
	try
	{
	    // The frame count is bytes divided by frame size, for example 88200 bytes of 4-byte frames
	    // gives 22050 frames.
	    AudioSystem.write (new AudioInputStream 
			       (new ByteArrayInputStream (andmed), 
				formaat, andmed.length / formaat.getFrameSize()), 
			       AudioFileFormat.Type.WAVE, 
			       new File (tfSalvesta.getText()));
	}
	catch (Exception e) { e.printStackTrace(); }
    }

    /** Tyhjenda */

    public void tyhjendaLoik()
    {
	// Zeros the bytes from the selection start up to, but not including, its end.
	for (int i = ala.algKaader(); i < ala.loppKaader(); i++)
	    andmed[i] = 0;
    }

    /** Kopeeri */

    public void kopeeriLoik()
    {
	// The buffer is as long as the selection, so an empty selection gives an empty buffer.
	puhver = new byte [ala.loppKaader()-ala.algKaader()];
	for (int i = 0; i < puhver.length; i++)
	    puhver[i] = andmed[ala.algKaader()+i];
    }

    /** Kirjuta üle */

    public void kirjutaLoikYle()
    {
	// Nothing to write until a copy has filled the buffer.
	if (puhver == null)
	    return;
	// Stops at the end of andmed, so a buffer written near the end is cut short instead of
	// lengthening the array.
	for (int i = 0; i < puhver.length && ala.algKaader()+i < andmed.length; i++)
	    andmed[ala.algKaader()+i] = puhver[i];
    }
    
    /**
     * Shows the editor in a 400 by 300 frame.
     */
    public static void main (String a[])
    {
	Frame f = new Frame();
	f.add (new Digiheliredaktor1());
	f.setSize (400,300);
	f.setVisible (true);
    }
}
