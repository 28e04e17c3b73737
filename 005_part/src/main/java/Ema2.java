/*
 * Inserts "-pi-" before every consonant that is followed by a vowel, leaving out the first and
 * last letters. The growing result is redrawn at one point after each letter, so "taline" becomes
 * "ta-pi-li-pi-ne".
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Ema2 extends Applet implements ActionListener{
 Button nupp = new Button("Fill");
 TextField tekst = new TextField("taline");
 public void init(){
	add(tekst); //lisab tekstivälja
	add(nupp);  // lisab nupu
    nupp.addActionListener(this); // seadistab nupu töötama
}
public boolean kasKaashaalik( String kaas1){
 if ((kaas1.compareTo("a") != 0) & (kaas1.compareTo("e") != 0) & (kaas1.compareTo("i") != 0) & (kaas1.compareTo("o") != 0) & (kaas1.compareTo("u") != 0) & (kaas1.compareTo("õ") != 0) & (kaas1.compareTo("ä") != 0) & (kaas1.compareTo("ö") != 0) & (kaas1.compareTo("ü") != 0))
	 {
	  return true;
	 }
  return false;
}
public void actionPerformed(ActionEvent e) {
 String kaas = new String();
 String jupp = new String();
 String moodme= new String();
 String sona= tekst.getText(); // annab teksti
 Graphics g = getGraphics();
   	for (int i = 1; i <= sona.length();i++) {
			String taht = sona.substring(i-1, i);
	 			// The i < length test must come before the look-ahead, so that the short-circuit
	 			// && keeps substring(i, i+1) from running past the end.
	 			if(i>1 && kasKaashaalik(taht) && i<sona.length() && (!kasKaashaalik(sona.substring(i,i+1))))
	 			{
      			moodme = moodme +"-pi-";
      
      			}
			moodme = moodme + taht;
			g.drawString(moodme, 100,200);
			}
	 }
}
