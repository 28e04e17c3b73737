/*
 * Loads a sound file fully into a byte array and lets the user silence, cut, copy, paste or
 * overwrite a byte range, play all of it or just the range, and save it as WAVE. Each button click
 * goes through actionPerformed to one method. The range comes from Margistusala2, which also draws
 * the data; laeFail hands it the array through seaAndmed. Cutting and pasting build a new array of
 * a different length, so both call uuendaAla to pass the new array to the strip and clear the
 * selection. puhver is filled by cut or copy and used by paste and overwrite.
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
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;

public class Digiheliredaktor2 extends Panel implements ActionListener
{
    // üleslaetud fail
    byte andmed[];

    // puhvrimälu lõikepuhvri asemele
    byte puhver[];

    /**
     * Format of the loaded stream, used for saving and for opening the playback line.
     */
    AudioFormat formaat;

    // Nupud
    Button
	kopeeri = new Button ("Kopeeri"),
        loika = new Button ("Lõika"),
	kleebi = new Button ("Kleebi"),
	kirjutaYle = new Button ("Kirjuta üle");

    Button tyhjenda = new Button ("Vaikseks"), 
	mangi = new Button ("Mängi"),
	mangiLoik = new Button ("Mängi lõik");

    /**
     * Selection strip that also plots andmed; its indices match the data only after seaAndmed.
     */
    Margistusala2 ala = new Margistusala2();

    Button lae = new Button ("Lae fail");
    TextField tfLae = new TextField ("esimene.wav", 20);

    Button salvesta = new Button ("Salvesta fail");
    TextField tfSalvesta = new TextField ("salvestis.wav", 20);

    public Digiheliredaktor2()
    {
	// Tree paneeli paigutana
	//  1. töönuppude jaoks
	//  2. helialale
	//  3. lae nupu ja tekstivälja jaoks

	Panel nupud = new Panel();
	nupud.add (tyhjenda);
	nupud.add (loika);
	nupud.add (kopeeri);
	nupud.add (kleebi);
	nupud.add (kirjutaYle);
	nupud.add (mangi);
	nupud.add (mangiLoik);

	Panel lae = new Panel();
	lae.add (this.lae);
	lae.add (tfLae);
	lae.add (salvesta);
	lae.add (tfSalvesta);
	
	setLayout (new BorderLayout());
	add (nupud, "North");
	add (ala, "Center");
	add (lae, "South");

	// Every button reports to this panel.
	loika.addActionListener (this);
	kopeeri.addActionListener (this);
	kleebi.addActionListener (this);
	kirjutaYle.addActionListener (this);
	tyhjenda.addActionListener (this);
	this.lae.addActionListener (this);
	this.salvesta.addActionListener (this);
	mangi.addActionListener (this);
	mangiLoik.addActionListener (this);
    }

    public void actionPerformed (ActionEvent e)
    {
	// Identity comparison with the button field lae, not the constructor's local panel.
	if (e.getSource() == lae)
	    laeFail();
	if (e.getSource() == salvesta)
	    salvestaFail();
	if (e.getSource() == tyhjenda)
	    tyhjendaLoik();
	if (e.getSource() == loika)
	    loikaLoik();
	if (e.getSource() == kopeeri)
	    kopeeriLoik();
	if (e.getSource() == kleebi)
	    kleebiLoik();
	if (e.getSource() == kirjutaYle)
	    kirjutaLoikYle();
	if (e.getSource() == mangi)
	    mangi();
	if (e.getSource() == mangiLoik)
	    mangiLoik();
    }
  
    /** Lae fail */

    public void laeFail()
    {
	try
	{
	    AudioInputStream ais = 
		AudioSystem.getAudioInputStream (new File(tfLae.getText()));

	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    
	    // Laeb kogu audiovoo mällu
	    byte tykk[] = new byte [4096];
	    // read may return less than a full chunk and -1 at the end, so only b bytes go into the
	    // output each pass.
	    int b = ais.read (tykk, 0, tykk.length);
	    while (b != -1)
	    {
		baos.write (tykk, 0, b);
		b = ais.read (tykk, 0, tykk.length);
	    }

	    andmed = baos.toByteArray();
	    // Gives the strip the array so it plots it and scales the selection to its length.
	    ala.seaAndmed (andmed);

	    formaat = ais.getFormat();
	}
	catch (Exception e) { e.printStackTrace(); }
    }

    /** Salvesta */

    public void salvestaFail()
    {
	try
	{
	    // Frame count is bytes over frame size, for example 88200 bytes of 4-byte frames is 22050
	    // frames.
	    AudioSystem.write (new AudioInputStream 
			       (new ByteArrayInputStream (andmed), 
				formaat, andmed.length / formaat.getFrameSize()), 
			       AudioFileFormat.Type.WAVE, 
			       new File (tfSalvesta.getText()));

	}
	catch (Exception e) { e.printStackTrace(); }
    }

    /** Lõika */
    public void loikaLoik()
    {
	// The new array is shorter by the selection width: 1000 bytes with selection 100 to 400 gives
	// 700.
	byte andmed1[] = new byte [andmed.length - 
				  (ala.loppKaader() - ala.algKaader())];
	puhver = new byte [ala.loppKaader()-ala.algKaader()];
	// The removed bytes go into puhver so they can be pasted later.
	System.arraycopy (andmed, ala.algKaader(), puhver, 0, 
		   ala.loppKaader()-ala.algKaader());
	// Keeps bytes before the start, then moves bytes from the end onward down to the start: bytes
	// 0 to 99 stay, 400 to 999 land at 100 to 699.
	System.arraycopy (andmed, 0, andmed1, 0, ala.algKaader());
	System.arraycopy (andmed, ala.loppKaader(), andmed1, ala.algKaader(),
		   andmed.length - ala.loppKaader());
	andmed = andmed1;
	// The length changed, so the strip must get the new array.
	uuendaAla();
    }

    /** Tyhjenda */

    public void tyhjendaLoik()
    {
	// Zeros bytes from the selection start up to but not including the end.
	for (int i = ala.algKaader(); i < ala.loppKaader(); i++)
	    andmed[i] = 0;
    }

    /** Kopeeri */

    public void kopeeriLoik()
    {
	// Buffer length equals the selection width.
	puhver = new byte [ala.loppKaader()-ala.algKaader()];
	for (int i = 0; i < puhver.length; i++)
	    puhver[i] = andmed[ala.algKaader()+i];
    }

    /** Kleebi */

    public void kleebiLoik()
    {
	// Nothing to paste until cut or copy has filled the buffer.
	if (puhver == null)
	    return;
	// The buffer replaces the selection: 1000 bytes, selection 100 to 400 and a 50-byte buffer
	// give 1000 + 50 - 300 = 750 bytes; an empty selection just inserts.
	byte andmed1[] = new byte [andmed.length + puhver.length -
				  (ala.loppKaader() - ala.algKaader())];
	// Copies the part before the selection, then the buffer, then the part after the selection
	// shifted by the buffer length.
	System.arraycopy (andmed, 0, andmed1, 0, ala.algKaader());
	System.arraycopy (puhver, 0, andmed1, ala.algKaader(), puhver.length);
	System.arraycopy (andmed, ala.loppKaader(), andmed1,
		   ala.algKaader() + puhver.length,
		   andmed.length - ala.loppKaader());
	andmed = andmed1;
	uuendaAla();
    }

    /** Uuenda ala kui muutub andmete hulk */

    void uuendaAla()
    {
	// Re-passing the array keeps kogupikkus equal to the new length, and the fractions are set to
	// 0 so the old range does not map to bytes that have moved.
	ala.seaAndmed (andmed);
	ala.algusprotsent = 0;
	ala.loppprotsent = 0;
	ala.repaint();
    }

    /** Kirjuta üle */

    public void kirjutaLoikYle()
    {
	if (puhver == null)
	    return;
	// Stops at the end of andmed, so the array never grows here.
	for (int i = 0; i < puhver.length && ala.algKaader()+i < andmed.length; i++)
	    andmed[ala.algKaader()+i] = puhver[i];
    }

    /**
     * Line opened by the last play call; each play method opens it and closes it before returning.
     */
    SourceDataLine kanal;
    
    /** Mängi */

    public void mangi()
    {
	try
	{
	    // The line is requested for the loaded format; NOT_SPECIFIED leaves the buffer size to the
	    // system.
	    kanal = (SourceDataLine) AudioSystem.getLine 
		(new DataLine.Info (SourceDataLine.class, formaat, 
				    AudioSystem.NOT_SPECIFIED));
	    kanal.open();
	    kanal.start();
	    // write blocks until all bytes are queued and drain waits until they have played, so the
	    // button handler returns only after playback.
	    kanal.write (andmed, 0, andmed.length);
	    kanal.drain();
	    kanal.close();
	}
	catch (Exception e) { e.printStackTrace(); }
    }

    /** Mängi lõik */
    public void mangiLoik()
    {
	try
	{
	    kanal = (SourceDataLine) AudioSystem.getLine 
		(new DataLine.Info (SourceDataLine.class, formaat,
				    AudioSystem.NOT_SPECIFIED));
	    kanal.open();
	    kanal.start();
	    // Plays only the selected bytes, starting at the selection start.
	    kanal.write (andmed, ala.algKaader(), 
			 ala.loppKaader()-ala.algKaader());
	    kanal.drain();
	    kanal.close();
	}
	catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Shows the editor in a 560 by 300 frame.
     */
    public static void main (String a[])
    {
	Frame f = new Frame();
	f.add (new Digiheliredaktor2());
	f.setSize (560,300);
	f.setVisible (true);
    }
}
