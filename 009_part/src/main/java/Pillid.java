import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

import javax.sound.midi.Instrument;
import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;

public class Pillid extends Applet
{

    int x; 
    int y;


  public void paint(Graphics g)
 {
	try
	{
	  // Each paint opens a new synthesizer. The loop below runs once per instrument in the default
	  // soundbank, but it only uses channel 0.
	  Synthesizer synthesizer = MidiSystem.getSynthesizer();
	  synthesizer.open();
	  Instrument[] instruments = synthesizer.getDefaultSoundbank().getInstruments();
	  MidiChannel ch=synthesizer.getChannels()[0];
          
          for (int i=0;i< instruments.length; i++)  {  // iga riista kohta üks juhuslik pill
	  // Bank is 0 to 3 and program is 0 to 126, because Math.random() stays below 1 and the cast
	  // truncates.
	  ch.programChange((int) (Math.random() * 4), (int) (Math.random() *127));
	  ch.noteOn(80, 80);  // noot keskelt veidi 
	  ch.noteOff(80);     // ja maha

	// There are 51 diameters, from 50 to 150. Each circle is drawn black, held for 10 ms, then
	// redrawn white, so one pass takes about half a second.
	for (int d=50;d<=150;d=d+2)  { // läbimõõt 50 kuni 150, sammuga 2

       g.setColor(Color.black); // tõmbame ringi läbimõõduga d
       g.drawOval(x-d/2,y-d/2,d,d);
       try {
        java.lang.Thread.sleep(10); // kümme millisekundit
         }
        // kui ei õnnestu, siis ignoreerime katkestust
      catch (Exception e){} 
        g.setColor(Color.white); // kustutame äsja joonistatud ringi
        g.drawOval(x-d/2,y-d/2,d,d);
 	} // end for d
        }// end for i
       // The JVM ends after the last instrument, so this paint runs only once.
       System.exit(0);
	} // end try
 	catch(Exception e)
	{
	  e.printStackTrace();
	}

 }

 public void helid(){

  }
   public static void main(String[] args)
	{
		Frame frame = new Frame("Kodune töö");
		frame.setSize(300, 300);
		
		frame.add(new Pillid());
		frame.setVisible(true);
		frame.addWindowListener(new Raami2kuular());
	}

} // end Pillid
