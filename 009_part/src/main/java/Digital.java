/*
 * Sound editor panel that holds a loaded sound file as raw bytes in andmed and edits them with the
 * selection of the marking area. Cut, copy, paste, overwrite and silence work on that array and on
 * the puhver clipboard, and the play and save actions use the same array. laeFail alone fills
 * andmed and formaat, so a file has to be loaded before any editing, playback or saving. A
 * background thread runs at the same time: it keeps building quarter-second blocks of two sine
 * tones, with pitches set by the mouse position, and plays them on an open line. Every block is
 * also stored in hoidla, which hiir saves as an AU file.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;

public class Digital extends Panel implements MouseMotionListener, Runnable, ActionListener {

  /**
   * Gets every block koostaAndmed builds, from construction onwards, and is never cleared; hiir
   * reads it.
   */
  ByteArrayOutputStream hoidla=new ByteArrayOutputStream();
  //Muutuja, mis m‰‰rab sagedust
  int kandesagedus=10000;
  /**
   * 10000/4 = 2500 one-byte samples per block, so each block lasts a quarter second at 10000
   * frames per second.
   */
  byte[] andmeid=new byte[kandesagedus/4];
  /**
   * korgus comes from mouse Y and korgus2 from mouse X, and both are used directly as tone
   * frequencies in Hz; the event thread writes them and the synthesis thread reads them.
   */
  int korgus,korgus2;
  /**
   * Running phases of the two tones, so that each new block continues its waves from where the
   * last block ended.
   */
  double eelsag,eelsag1;
  SourceDataLine lined;
  /**
   * Signed 8-bit mono PCM at 10000 frames per second with one byte per frame, so each byte is one
   * sample.
   */
  AudioFormat formaadike =new AudioFormat(AudioFormat.Encoding.PCM_SIGNED,kandesagedus,8,1,1,kandesagedus,false);
  /**
   * The loaded sound in the file's own format formaat; cut and paste replace the array, and the
   * other edits change it in place.
   */
  byte[] andmed;
  /**
   * Clipboard filled by cut and copy; it is null until the first of those, and paste and overwrite
   * do nothing while it is null.
   */
  byte[] puhver;
  AudioFormat formaat;

	
	Button hiir=new Button("Salvestan hiir_pala");
	Button touseb=new Button("T\u00f5usev heli");
  Button kopeeri=new Button("Kopeeri");
  Button loika=new Button("L\u00f5ika");
  Button kleebi=new Button("Kleebi");
  Button kirjutaYle=new Button("Kirjuta \u00fcle");
  Button tyhjenda=new Button("Vaikseks");
  Button mangi=new Button("M\u00e4ngi");
  Button mangiLoik=new Button("M\u00e4ngi l\u00f5ik");
  Margistusala1 ala=new Margistusala1();
  Button lae=new Button("Lae fail");
  TextField tfLae=new TextField("esimene.wav",20);
  Button salvesta=new Button("Salvesta fail");
  TextField tfSalvesta=new TextField("salvestis.wav",20);

  SourceDataLine kanal;
  
  public Digital() {
    Panel ap=new Panel();
    ap.add(tyhjenda);
    ap.add(loika);
    ap.add(kopeeri);
    ap.add(kleebi);
    ap.add(kirjutaYle);
    ap.add(mangi);
    ap.add(mangiLoik);
		ap.add(touseb);
		ap.add(hiir);
    Panel fp=new Panel();
    fp.add(lae);
    fp.add(tfLae);
    fp.add(salvesta);
    fp.add(tfSalvesta);
    
    setLayout(new BorderLayout());
    add(ap,"North");
    add(ala,"Center");
    add(fp,"South");

    //Listeners on klikkimise jaoks
    loika.addActionListener(this);
    kopeeri.addActionListener(this);
    kleebi.addActionListener(this);
    kirjutaYle.addActionListener(this);
    tyhjenda.addActionListener(this);
    lae.addActionListener(this);
    salvesta.addActionListener(this);
    mangi.addActionListener(this);
    mangiLoik.addActionListener(this);
		touseb.addActionListener(this);
    // Moving the mouse over the marking area sets the tone pitches; dragging is ignored.
    ala.addMouseMotionListener(this); 
		hiir.addActionListener(this);
    //Avame liini, millesse hiirega tekitatud heli kirjutatakse
    try {
      // If the line cannot be opened, the exception is printed and construction goes on with lined
      // unset.
      lined=(SourceDataLine)AudioSystem.getLine(new DataLine.Info(SourceDataLine.class,
                                                                 formaadike,AudioSystem.NOT_SPECIFIED));
      lined.open(formaadike);
      lined.start();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    // Both frequencies are still 0 here, so the first block is silence, and 2500 zero bytes go
    // into hoidla.
    koostaAndmed();    

    //Alustame lˆimme, mis v‰listab helisid vastavalt hiireliigutustele
    new Thread(this).start();
  }
    
	public void mouseDragged(MouseEvent event) {}
    
  //Hiire asukoht m\u00e4\u00e4rab kahe tooni sagedused
  public void mouseMoved(MouseEvent event) {
    // For example, a pointer at (300, 120) gives a 120 Hz tone (phase eelsag1) and a 300 Hz tone
    // (phase eelsag).
    korgus=event.getY();
    korgus2=event.getX();
    System.out.println("Korgus: "+korgus);
  }
  
  //Listeneri osa
  public void actionPerformed(ActionEvent event) {
    // Each button is matched by identity, so one event runs at most one action.
    if (event.getSource()==lae) {laeFail();}
    if (event.getSource()==salvesta) {salvestaFail();}
    if (event.getSource()==tyhjenda) {tyhjendaLoik();}
    if (event.getSource()==loika) {loikaLoik();}
    if (event.getSource()==kopeeri) {kopeeriLoik();}
    if (event.getSource()==kleebi) {kleebiLoik();}
    if (event.getSource()==kirjutaYle) {kirjutaLoikYle();}
    if (event.getSource()==mangi) {mangi();}
    if (event.getSource()==mangiLoik) {mangiLoik();}
		if (event.getSource()==touseb) {touse();}
		if (event.getSource()==hiir) {hiir();}
  }
  //Faili laadimise osa
  public void laeFail() {
    try {
			// The whole file is read into memory in 4096-byte chunks, and its format is kept so
			// that saving and playback use the same encoding.
			AudioInputStream ais=AudioSystem.getAudioInputStream(new File(tfLae.getText()));
			ByteArrayOutputStream boaos=new ByteArrayOutputStream();
			int c;
			byte[] b=new byte[4096];
			for (c=ais.read(b,0,b.length);c!=-1;c=ais.read(b,0,b.length)) boaos.write(b,0,c);
			andmed=boaos.toByteArray(); //toByteArray on ByteArrayOutputStream'i tehtud meetod
			// The marking area is given the byte length of the data; its algKaader and loppKaader
			// are then used as byte indexes into andmed.
			ala.kogupikkus=andmed.length;
			formaat=ais.getFormat();
    } catch(Exception e) {e.printStackTrace();}
  }
  
  //Faili salvestamise osa
  public void salvestaFail() {
    try {
	    // The frame count is bytes divided by frame size; for example, 40000 bytes of 16-bit
	    // stereo (4 bytes per frame) gives 10000 frames.
	    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(andmed),formaat,andmed.length/formaat.getFrameSize()),AudioFileFormat.Type.WAVE,new File(tfSalvesta.getText()));
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
    
  //L\u00f5ikab m\u00e4rgitud l\u00f5igu andmetest puhvrisse
  public void loikaLoik () {
    // For example, with 1000 bytes and selection 200..300, puhver gets 100 bytes, and von gets 900
    // bytes: 0..199 followed by 300..999.
    byte[] von = new byte[andmed.length - (ala.loppKaader() - ala.algKaader())];
    puhver = new byte[ala.loppKaader() - ala.algKaader()];
    System.arraycopy(andmed, ala.algKaader(), puhver, 0, ala.loppKaader() - ala.algKaader());
    System.arraycopy(andmed, 0, von, 0, ala.algKaader());
    System.arraycopy(andmed, ala.loppKaader(), von, ala.algKaader(), andmed.length - ala.loppKaader());
    andmed = von;
    // The length has changed, so the selection is reset.
    uuendaAla();
  }
  //Heli mahavaigistamise osa
  public void tyhjendaLoik() {
    // Sets the selected bytes to 0, which is silence for signed PCM; the length stays the same.
    for (int c = ala.algKaader(); c < ala.loppKaader(); c++) andmed[c] = 0;
  }
  public void kopeeriLoik() {
    // A separate copy, so later edits to andmed do not change the clipboard.
    puhver = new byte[ala.loppKaader() - ala.algKaader()];
    for (int c = 0; c < puhver.length; c++) puhver[c] = andmed[ala.algKaader() + c];
  }
    
  public void kleebiLoik() {
    if (puhver == null) return;
    // The selection is replaced by puhver, and an empty selection just inserts it; for example,
    // 1000 bytes, selection 200..300 and 50 clipboard bytes give 950 bytes, with old bytes
    // 300..999 moved to 250..949.
    byte[] von = new byte[andmed.length + puhver.length - (ala.loppKaader() - ala.algKaader())];
    System.arraycopy(andmed, 0, von, 0, ala.algKaader());
    System.arraycopy(puhver, 0, von, ala.algKaader(), puhver.length);
    System.arraycopy(andmed, ala.loppKaader(), von, ala.algKaader() + puhver.length, andmed.length - ala.loppKaader());
    andmed = von;
    uuendaAla();
  }
  
  /**
   * Called after any change in length: it gives the new length, sets the selection percentages to
   * zero and redraws.
   */
  void uuendaAla() {
    ala.kogupikkus = andmed.length;
    ala.algusprotsent = 0;
    ala.loppprotsent = 0;
    ala.repaint();    
  }
  
  public void kirjutaLoikYle() {
    if (puhver == null) return;
    // Writes over the data from algKaader without changing the length, and the loop stops at the
    // end of andmed; for example, start 980 in 1000 bytes with 50 clipboard bytes writes only 20.
    for (int i = 0; i < puhver.length && ala.algKaader() + i < andmed.length; i++) andmed[ala.algKaader() + i] = puhver[i];
  }
  
  public void mangi() {
    try {
	    // Each playback opens a new line in the file's format, and drain blocks until the sound is
	    // played, so the caller waits for the whole clip.
	    kanal=(SourceDataLine)AudioSystem.getLine(new DataLine.Info(SourceDataLine.class,
																															formaat,AudioSystem.NOT_SPECIFIED));
	    kanal.open();
	    kanal.start();
	    kanal.write(andmed, 0, andmed.length);
	    kanal.drain();
			kanal.close();
    } catch(Exception e) {e.printStackTrace();}
  }
  
  public void mangiLoik() {
    try {
	    kanal=(SourceDataLine)AudioSystem.getLine(new DataLine.Info(SourceDataLine.class,
																															formaat,AudioSystem.NOT_SPECIFIED));
	    kanal.open();
	    kanal.start();
	    // SourceDataLine.write accepts only whole frames, so for multi-byte formats the selection
	    // bounds must fall on frame boundaries.
	    kanal.write(andmed, ala.algKaader(), ala.loppKaader() - ala.algKaader());
	    kanal.drain();
			kanal.close();    
    } catch(Exception e) {e.printStackTrace();}
  }
  
	public void touse() {
  	try {	
			// 50000 samples at 10000 per second, so the sound lasts 5 seconds.
			byte[] abi=new byte[5*10000];

			int keskkaader=10000;
			int pohitoon=440;
			double sagedusemuutusekiirus=2.0;

			for(int i=0;i<abi.length;i++) {
	    	// koefitsient goes from 0 to almost 2, so the frequency rises from 440 Hz toward 1760
	    	// Hz, two octaves higher.
	    	double koefitsient=(double)i*sagedusemuutusekiirus/abi.length;
	    	//Paneme koefitsiendi astmesse, see avaldub kordsaja sammus
	    	double sagedus=pohitoon*Math.pow(2.0,koefitsient);

	    	double x=2*Math.PI*i*sagedus/keskkaader;
	    	// An amplitude of 100 stays inside the signed byte range -128..127.
	    	abi[i]=(byte)(100*Math.sin(x));
			}
			
			//M\u00e4ngime abi kanali kaudu
			AudioFormat mumm=new AudioFormat(AudioFormat.Encoding.PCM_SIGNED,keskkaader,8,1,1,keskkaader,false);
			// A local line, separate from the kanal field, opened in the same 10000 Hz 8-bit
			// format.
			SourceDataLine kanal=(SourceDataLine)AudioSystem.getLine(new DataLine.Info(SourceDataLine.class,mumm,
                                                                    AudioSystem.NOT_SPECIFIED));
			//Avame kanali
			kanal.open(mumm);
			kanal.start();
			kanal.write(abi,0,abi.length);
			kanal.close();
		}
  	catch(Exception e) {
    	e.printStackTrace();
  	}
	}
	
	public void koostaAndmed() {  
    // Copies the mouse frequencies so that one block uses the same values even if the mouse moves
    // during the loop.
    int tmpKorgus = korgus, tmpKorgus2 = korgus2;
    int caster;  //Muutuja, mida kasutatakse for-ts¸klis
    for(caster=0;caster<andmeid.length;caster++) {
      // Two sines of amplitude 50 add up to at most 100, which fits in a byte.
      andmeid[caster] = (byte)(50*Math.sin(2*Math.PI*caster*tmpKorgus/kandesagedus +eelsag1) + 50*Math.sin(2*Math.PI*caster*tmpKorgus2/kandesagedus + eelsag));
    }
    System.out.println(tmpKorgus);
    hoidla.write(andmeid,0,andmeid.length);
    // After the loop caster is 2500, so the phase moves on by 2π·2500·f/10000; for example, f=300
    // gives 75 full cycles.
    eelsag += 2*Math.PI*caster*tmpKorgus2/kandesagedus;
    eelsag1 += 2*Math.PI*caster*tmpKorgus/kandesagedus;
  }
	
	//Faili salvestamise meetod
	public void hiir() {
  	try {
	    byte[] hoidlastLoetud=hoidla.toByteArray();
    	// The recording is copied twice, one after the other; with one byte per frame, the frame
    	// count given to the stream equals uus.length.
    	byte[] uus=new byte[hoidlastLoetud.length*2];
    	int uusk=0;

    	for(int i=0;i<hoidlastLoetud.length;i++) {
      	uus[uusk]=hoidlastLoetud[i];
      	uusk++;
    	}

	    for(int i=0;i<hoidlastLoetud.length;i++) {
      	uus[uusk]=hoidlastLoetud[i];
      	uusk++;
    	}
			
	    //Salvestame faili
 	   AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(uus),formaadike,uus.length),AudioFileFormat.Type.AU,new File("helike.au"));
  	}
  	catch(Exception e) {
    	e.printStackTrace();
  	}
	}
		
	//L\u00f5im koostab pidevalt uusi andmeid ja m\u00e4ngib need liini kaudu
  public void run() {
    // Never ends; write blocks until the line has room, which keeps the loop at playback speed, so
    // mouse changes are heard one block at a time.
    while(true) {
      koostaAndmed();
      try {
        lined.write(andmeid,0,andmeid.length);
      }
      catch(Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Shows the panel in a 750 by 300 AWT frame.
   */
  public static void main(String[] args) {
    Frame f=new Frame();
    f.add(new Digital());
    f.setSize(750,300);
    f.setVisible(true);
  }
  }
