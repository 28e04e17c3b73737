/*
 * Edits a sound clip held in memory as raw bytes. laeFail reads the file named in tfLae into
 * andmed, keeps its AudioFormat and hands the byte count to the selection strip ala, so the
 * strip's positions become byte indices. The region buttons silence the region, copy it into
 * puhver, or paste puhver at the region start, and salvestaFail writes andmed out as WAVE.
 * Playback streams the file named in tfLae from disk, not the edited bytes. Loading must come
 * before editing or saving, and copying must come before pasting.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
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

public class Heliredaktor extends Panel implements ActionListener {
/**
 * Whole decoded clip as raw bytes; it is null until laeFail succeeds, and every edit button
 * indexes it directly.
 */
byte[] andmed;
/**
 * Bytes last copied by kopeeriLoik; null until the first copy, which kirjutaLoikYle checks for.
 */
byte[] puhver;
AudioFormat formaat;
Button play = new Button("Mängi");
Button sulge = new Button("Sulge");
Button kopeeri = new Button("Kopeeri");
Button kirjutaYle = new Button("Kirjuta üle");
Button tyhjenda = new Button("Vaikseks");
Margistusala1 ala = new Margistusala1();
Button lae = new Button("Lae fail");
TextField tfLae = new TextField("esimene.wav", 20);
Button salvesta = new Button("Salvesta fail");
TextField tfSalvesta = new TextField("salvestis.wav", 20);

public Heliredaktor() {
 setBackground(Color.black);
 setForeground(Color.white);
 Panel pReziimid = new Panel();
 pReziimid.add(tyhjenda);
 pReziimid.add(kopeeri);
 pReziimid.add(kirjutaYle);
 Panel pNupud = new Panel(new GridLayout(8, 1));
 pNupud.add(play);
 pNupud.add(sulge);
 play.addActionListener(this);
 sulge.addActionListener(this);
 Panel pFail = new Panel();
 pFail.add(lae);
 pFail.add(tfLae);
 pFail.add(salvesta);
 pFail.add(tfSalvesta);
 setLayout(new BorderLayout());
 add(pReziimid, "North");
 add(pNupud, "West");
 add(ala, "Center");
 add(pFail, "South");
 kopeeri.addActionListener(this);
 kirjutaYle.addActionListener(this);
 tyhjenda.addActionListener(this);
 lae.addActionListener(this);
 salvesta.addActionListener(this);
 }

 
public void actionPerformed(ActionEvent ae) {
 if (ae.getSource() == play)
 playFail();
  if (ae.getSource() == sulge)
 sulge();
 if (ae.getSource() == lae)
 laeFail();
 if (ae.getSource() == salvesta)
 salvestaFail();
 if (ae.getSource() == tyhjenda)
 tyhjendaLoik();
 if (ae.getSource() == kopeeri)
 kopeeriLoik();
 if (ae.getSource() == kirjutaYle)
 kirjutaLoikYle();
 }
 
public void playFail() {
 try {
 AudioInputStream audioInputStream;
 audioInputStream = AudioSystem.getAudioInputStream(new File(tfLae.getText()));
 AudioFormat audioFormat = audioInputStream.getFormat();
 DataLine.Info info = new DataLine.Info(SourceDataLine.class, audioFormat, AudioSystem.NOT_SPECIFIED);
 SourceDataLine sourceDataLine;
 sourceDataLine = (SourceDataLine) AudioSystem.getLine(info);
 sourceDataLine.open();
 sourceDataLine.start();
 // Audio moves to the line in chunks of up to 8000 bytes; read returns -1 at the end of the
 // stream, which ends the loop.
 int poolPuhver = 8000;
 byte[] toodeldudPuhver = new byte[poolPuhver];
 int kopeeritudBaite = 0;
 while ((kopeeritudBaite = audioInputStream.read(toodeldudPuhver, 0, toodeldudPuhver.length)) != -1)
 sourceDataLine.write(toodeldudPuhver, 0, kopeeritudBaite);
 // drain waits until the queued audio has played, so close does not cut off the tail.
 sourceDataLine.drain();
 sourceDataLine.close();
 } catch (Exception e) {
 e.printStackTrace();
 }
 }
 
public void sulge() {
 try {
 System.exit(0);
 } catch (Exception e) {
 e.printStackTrace();
 }
 }

public void laeFail() {
 try {
 AudioInputStream aIS = AudioSystem.getAudioInputStream(new File(tfLae.getText()));
 ByteArrayOutputStream baos = new ByteArrayOutputStream();
 byte[] baidid = new byte[4096];
 int loetud = aIS.read(baidid, 0, baidid.length);
 while (loetud != -1) {
 baos.write(baidid, 0, loetud);
 loetud = aIS.read(baidid, 0, baidid.length);
 }
 andmed = baos.toByteArray();
 // Setting the strip's length to the byte count means a selection of 0.1 to 0.4 on a 100000-byte
 // clip covers indices 10000 to 40000.
 ala.kogupikkus = andmed.length;
formaat = aIS.getFormat();
 } catch (Exception e) {
 e.printStackTrace();
 }
 }
 
public void salvestaFail() {
 try {
 // AudioInputStream ootab pikkust kaadrites, mitte baitides
 int kaadriSuurus = formaat.getFrameSize();
 // For 16-bit stereo the frame size is 4, so 100000 bytes give 25000 frames; a non-positive frame
 // size falls back to the byte count.
 long kaadreid = kaadriSuurus > 0 ? andmed.length / kaadriSuurus : andmed.length;
 AudioInputStream audioInputStream = new AudioInputStream(new ByteArrayInputStream(andmed), formaat, kaadreid);
 AudioSystem.write(audioInputStream, AudioFileFormat.Type.WAVE, new File(tfSalvesta.getText()));
 } catch (Exception e) {
 e.printStackTrace();
 }
 }
 
public void tyhjendaLoik() {
 int p = ala.algKaader();
 while (p < ala.loppKaader()) {
 andmed[p] = 0;
 p++;
 }
 }
 
public void kopeeriLoik() {
 // Start and end are truncated scaled fractions, so a selection narrower than one index yields an
 // empty buffer.
 puhver = new byte[ala.loppKaader() - ala.algKaader()];
 for (int i = 0; i < puhver.length; i++)
 puhver[i] = andmed[ala.algKaader() + i];
 }
 
public void kirjutaLoikYle() {
 if (puhver == null)
 return;
 // Copying stops at the end of andmed: a 300-byte buffer pasted at index 900 of a 1000-byte clip
 // writes only 100 bytes.
 for (int i = 0; i < puhver.length && ala.algKaader() + i < andmed.length; i++)
 andmed[ala.algKaader() + i] = puhver[i];
 }
 
public static void main(String[] args) {
 Frame f = new Frame();
 f.add(new Heliredaktor());
 f.setSize(700, 300);
 f.setVisible(true);
 }
}
