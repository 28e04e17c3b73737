/*
 * Splits the typed word into pieces and draws them joined by " - pi - " on each button press. Each
 * consonant starts a forward scan that draws the letters after it on a row of its own. The scan
 * cuts off a piece at a suitable later consonant or at a final vowel.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Ema extends Applet implements ActionListener{
 Button nupp = new Button("Fill");
 TextField tekst = new TextField("aaaa");
 public void init(){
	add(tekst); //lisab tekstivälja
	add(nupp);  // lisab nupu
    nupp.addActionListener(this); // seadistab nupu töötama
}
/**
 * Returns true for any string other than the nine lowercase vowels, so uppercase vowels, digits
 * and spaces count as consonants.
 */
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
			jupp = sona.substring(i-1, i);
			g.drawString(jupp, 10*i, 100);
			if((jupp.compareTo("a") != 0) & (jupp.compareTo("e") != 0) & (jupp.compareTo("i") != 0) & (jupp.compareTo("o") != 0) & (jupp.compareTo("u") != 0) & (jupp.compareTo("õ") != 0) & (jupp.compareTo("ä") != 0) & (jupp.compareTo("ö") != 0) & (jupp.compareTo("ü") != 0))
			{
			 for (int u = i+1; u <=sona.length();u++)
	 		{	
	  			kaas = sona.substring(u-1,u);
				// Each scan is drawn on row y = 10*i, with each letter at x = 10*u.
				g.drawString(kaas, 10*u, 10*i);
				// The XOR fires on a consonant before the end, or on a vowel in last place. A
				// consonant in last place makes both sides true, so no piece is cut there. For
				// "taline" the pieces are "ta", "li" and "ne".
				if((kaas.compareTo("a") != 0) & (kaas.compareTo("e") != 0) & (kaas.compareTo("i") != 0) & (kaas.compareTo("o") != 0) & (kaas.compareTo("u") != 0) & (kaas.compareTo("õ") != 0) & (kaas.compareTo("ä") != 0) & (kaas.compareTo("ö") != 0) & (kaas.compareTo("ü") != 0) ^ (u == sona.length())) 
      			{
	  			System.out.println( u);
      			int b = 0;
	  			if(u == sona.length())
	  			u=u+1; // see selle jaoks et kasKaashaalik oleks true ka lõpus
	  			// When the consonant found is followed by another consonant, the scan stops
	  			// without adding a piece.
	  			if(u<sona.length() && kasKaashaalik(sona.substring(u, u+1))){
	  			u=u+1;
	  			break;} 
	  			moodme = moodme +" - pi - "+ sona.substring(i-1, u-1); // mu astesõna  
	  			break;
      
      			}
	 			}
				}
  			}
  	g.drawString(moodme, 100,200);
				}
	 
}
