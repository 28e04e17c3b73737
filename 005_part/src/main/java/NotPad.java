/*
 * A small AWT text editor: the text area is saved to and loaded from files named in the bottom
 * name field, and each save also writes a password file beside the text file. Ava checks that
 * password before opening a file by name. Every text change recounts letters, words and lines into
 * the side labels through textValueChanged. actionPerformed handles all buttons: Uus fail, Ava and
 * the Näita buttons first write the text back to the file named in Jooksev, then create or load
 * another file and record its name. main shows the panel in a Frame.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

// andmete salvestamine + parooli määramine
// kasutades akna muutmise või maksimeerimise nuppe saate ise reguleerida 
// enamike komponentide suurusi-paigutust

public class NotPad extends Panel implements ActionListener, TextListener {
  TextArea TextiAla = new TextArea(1000,1000);
  
  Label TahtiKiht = new Label("Tähti : 0");
  Label SonuKiht = new Label("Sõnu : 0");
  Label RiduKiht = new Label("Ridu  : 0");
  /**
   * Serves both as the caption of the name field and as the message line for prompts and errors;
   * actionPerformed resets it at the start of every click.
   */
  Label FailiAla = new Label("< Faili nimi");
  Label ParooliKiht = new Label("< Parool");
  /**
   * Three recent-file slots, newest in avatud1; Uus fail and Ava push older names down toward
   * avatud3, and "<<Tühi>>" marks an unused slot.
   */
  Label avatud1 = new Label("<<Tühi>>");
  Label avatud2 = new Label("<<Tühi>>");
  Label avatud3 = new Label("<<Tühi>>");
 
  /**
   * Name of the file currently shown; the text area is written into this file before switching to
   * another.
   */
  Label Jooksev = new Label(""); 
 
  Button salvesta = new Button("Salvesta");
  Button ava = new Button("Ava");
  Button kustuta = new Button("Uus fail");
  Button v2lja = new Button("Välju"); 
  Button Naita1 = new Button("Näita");
  Button Naita2 = new Button("Näita");
  Button Naita3 = new Button("Näita");

  TextField FNimeVali = new TextField("");
  TextField ParooliVali = new TextField("");  

  public NotPad() {
  	setLayout(new BorderLayout());
  	add(TextiAla,"Center");
  	Panel Pall = new Panel(new GridLayout(1,1));
  	Pall.add(Jooksev);
  	add(Pall,"North");	
  	
  	Panel Paremale1 = new Panel(new GridLayout(7,1));
  	Paremale1.add(Naita1);
  	Paremale1.add(avatud1);
  	Paremale1.add(Naita2);
  	Paremale1.add(avatud2);
  	Paremale1.add(Naita3);
  	Paremale1.add(avatud3);
  	
  	Panel Paremale = new Panel(new GridLayout(5,1));
  	Paremale.add(ava);  	
  	Paremale.add(kustuta);
  	Paremale.add(salvesta);  	  	
  	Paremale.add(v2lja);
  	Panel Paremale2 = new Panel(new GridLayout(5,1));
   	Paremale2.add(TahtiKiht);
   	Paremale2.add(SonuKiht);
   	Paremale2.add(RiduKiht);	

    Panel Paremale3 = new Panel(new GridLayout(3,1));
  	Paremale3.add(Paremale);  	
  	Paremale3.add(Paremale2);
  	Paremale3.add(Paremale1);  	
   	
   	
   	add(Paremale3,"East");
  	
  	
    salvesta.addActionListener(this);
    kustuta.addActionListener(this);
    ava.addActionListener(this);  
    v2lja.addActionListener(this);         
  	TextiAla.addTextListener(this);
  	// Both text fields report here, but textValueChanged always counts TextiAla, so typing a file
  	// name only refreshes the same counts.
  	FNimeVali.addTextListener(this);
  	
  	Naita1.addActionListener(this);
  	Naita2.addActionListener(this);
  	Naita3.addActionListener(this);
  	  	  	
  	// With a non-zero row count GridLayout ignores the column number, so these four components sit
  	// in one row of four cells.
  	Panel Sisestamine = new Panel(new GridLayout(1,2));
 	Sisestamine.add(FNimeVali);
	Sisestamine.add(FailiAla);
 	Sisestamine.add(ParooliVali);
  	Sisestamine.add(ParooliKiht);
  	add(Sisestamine,"South"); 	
 	 	  	
  }

  /**
   * Recounts from scratch on each change by scanning TextiAla once. Letters are all characters
   * except space and tab, newlines included. Words are the number of times any other character
   * follows a space or tab, plus the newline count, plus one. Lines are newlines plus one, so an
   * empty text shows 1 word and 1 line.
   */
  public void textValueChanged(TextEvent t) {
  int Tähti = 0; int Sõnu = 0; int Sõna = 0;
  // Tyhjust2: eelmine märk oli tühik või tabulaator
  boolean Tyhjust2 = false;
  double Tyhjust = 0.0;
  String mida = "";
  	
	for (int x=0; x < TextiAla.getText().length(); x++){
		if((int)TextiAla.getText().charAt(x) == 10) {
			Tyhjust = 0.00;
			Sõnu = Sõnu+1;
		} 
	
		// After a blank the first pair of branches always adds one and the second pair takes it
		// back if this character is again a space or tab, so only the character ending a blank run
		// adds a word; "a  b" gives Sõna 1.
		if(Tyhjust2) {
		if(TextiAla.getText().charAt(x) != 32){
			Sõna = Sõna + 1;
			Tyhjust2 = false;  
			}
		else if(TextiAla.getText().charAt(x) != 9){
			Sõna = Sõna + 1;
			Tyhjust2 = false;  
			}
			if(TextiAla.getText().charAt(x) == 32){
			Sõna = Sõna - 1;
			Tyhjust2 = true;            	
			} 
			else if(TextiAla.getText().charAt(x) == 9){
			Sõna = Sõna - 1;
			Tyhjust2 = true;            	
			}
		} else if (!Tyhjust2) {
			if(TextiAla.getText().charAt(x) == 32){
			Tyhjust2 = true; 			
			}
			else if(TextiAla.getText().charAt(x) == 9){
			Tyhjust2 = true; 			
			}
		}

		// Net effect: add one for every character, then take it back for a space or tab; "ab c"
		// gives 3 letters.
		if(TextiAla.getText().charAt(x) != 32){
			Tähti = Tähti+1;
			}
		else if(TextiAla.getText().charAt(x) != 9){
			Tähti = Tähti+1;
			};
			if(TextiAla.getText().charAt(x) == 32){
			Tähti = Tähti-1;
			};
			if(TextiAla.getText().charAt(x) == 9){
			Tähti = Tähti-1; 
			};
	}
	TahtiKiht.setText("Tähti : " + Tähti);
	// "ab c" has Sõna 1 and no newline, giving 2 words and 1 line; "a\nb" has Sõnu 1, giving 2
	// words and 2 lines.
	SonuKiht.setText("Sõnu : " + (Sõna + Sõnu +1));
	RiduKiht.setText("Ridu  : " + (Sõnu + 1));	
	}
	
	/**
	 * Each branch tests the event source, so only one acts per click; any exception from any
	 * branch ends in the single catch below.
	 */
	public void actionPerformed(ActionEvent e) {
	int salvestusi=0; int salvestamata=1;
	String Fnimi = "Uus";
	FailiAla.setText("< Faili nimi"); // eelmise teate asemele
	try {
    if (e.getSource() == salvesta) {
    	if (!FNimeVali.getText().equals("")){
    		PrintWriter outFaili = new PrintWriter(new FileWriter(FNimeVali.getText()));  
			outFaili.println(TextiAla.getText());
			Jooksev.setText(FNimeVali.getText());
			avatud1.setText(FNimeVali.getText());
			outFaili.close();     
			
			/// siin all muudame parooli ja andmed
			
			PrintWriter outFaili2 = new PrintWriter(new FileWriter(FNimeVali.getText()+"_andmed.txt")); 
			outFaili2.println("Fail: "+ FNimeVali.getText());
			outFaili2.println("");
			outFaili2.println(TahtiKiht.getText());
			outFaili2.println(SonuKiht.getText());
			outFaili2.println(RiduKiht.getText()); 
			outFaili2.println("");
			outFaili2.println("Parool: "+ ParooliVali.getText()); 
			outFaili2.println("");  				
   			outFaili2.println("Salvestatud     :"+salvestusi+" korda");   			
   			outFaili2.close();			
			
			PrintWriter outFaili3 = new PrintWriter(new FileWriter(FNimeVali.getText()+"_parool.txt")); 
			outFaili3.println(ParooliVali.getText());   			
   			outFaili3.close();			
  		}
    	else {
  	  		FailiAla.setText("< Anna failile nimi..."); // kirjutatud tekst jääb alles
  	  	}
    }
    if (e.getSource() == kustuta) {
    	// eelmist faili salvestame
    	if ((Jooksev.getText() != "")){
    		PrintWriter outFaili4 = new PrintWriter(new FileWriter(Jooksev.getText()));  
			outFaili4.println(TextiAla.getText());
			outFaili4.close();   			
  		}  		
  			// Picks the first unused name in the series Uus, Uus1, Uus2…; with Uus and Uus1
  			// present the loop ends at Uus2.
  			for (int n = 1; new File(Fnimi).exists(); n++) Fnimi = "Uus" + n; // olemasolevat faili üle ei kirjuta
  			avatud3.setText(avatud2.getText());
  			avatud2.setText(avatud1.getText());
  			avatud1.setText(Fnimi);
    		TextiAla.setText("");
    		Jooksev.setText(Fnimi);
    		FNimeVali.setText(Fnimi);
    		TahtiKiht.setText("Tähti : ");
    		SonuKiht.setText("Sõnu : ");
			RiduKiht.setText("Ridu  : ");			
			
		// Creates the new file at once, holding only a line separator, so the next name search
		// skips it.
		PrintWriter outFaili5 = new PrintWriter(new FileWriter(FNimeVali.getText())); 	
		outFaili5.println(TextiAla.getText());     	
		outFaili5.close();
      } 
      if (e.getSource() == ava) {
    	if (!FNimeVali.getText().equals("")){
    		String x = "";
    		
    				if ((Jooksev.getText() != "")) {
    					// eelmist faili salvestame
    					PrintWriter outFaili4 = new PrintWriter(new FileWriter(Jooksev.getText()));  
						outFaili4.println(TextiAla.getText());
						outFaili4.close();
    				}
    				
    		// A missing password file throws here, so nothing is loaded and the catch shows its
    		// message.
    		BufferedReader inFaili = new BufferedReader(new FileReader(FNimeVali.getText()+"_parool.txt"));
    		x = inFaili.readLine();
    		inFaili.close();
    		
    		// On a wrong password nothing is loaded and no message appears; an empty password file
    		// reads as null, which never matches.
    		if  (ParooliVali.getText().equals(x)) {
    		
    		BufferedReader inFaili2 = new BufferedReader(new FileReader(FNimeVali.getText())); 
  			String x1 = inFaili2.readLine();
    		
    		Jooksev.setText("");
 			Jooksev.setText(FNimeVali.getText()); 			 			
 			
 			avatud3.setText(avatud2.getText());
  			avatud2.setText(avatud1.getText());
  			avatud1.setText(FNimeVali.getText());
    		
  			TextiAla.setText("");    		
    		// readLine drops line ends, so "\n" is appended after each line read.
    		while (x1 != null) {
     			TextiAla.append(x1+"\n");
		    	x1 = inFaili2.readLine();	    	
		      }	
   
		    inFaili2.close();
		    }    // parooliSisestamine
    		}
    	else {
  	  		FailiAla.setText("< Anna faili nimi...");
  	  		}
  	  	
      } 
      if (e.getSource() == Naita1) {
		// The three Näita branches differ only in the slot used: save the current text to Jooksev,
		// read the slot's file directly without the _parool.txt step, and make it current without
		// reordering the slots.
		if ((avatud1.getText() != "<<Tühi>>")){
			// eelmist faili salvestame
    		PrintWriter outFaili4 = new PrintWriter(new FileWriter(Jooksev.getText()));  
			outFaili4.println(TextiAla.getText());
			outFaili4.close();
  			    		
    		Jooksev.setText("");
    		TextiAla.setText("");
    		
    		BufferedReader inFaili2 = new BufferedReader(new FileReader(avatud1.getText())); 
  			String x1 = inFaili2.readLine();
  			    		
    		while (x1 != null) {
     			TextiAla.append(x1+"\n");
		    	x1 = inFaili2.readLine();	    	
		      }	
		    inFaili2.close();
		    Jooksev.setText(avatud1.getText());
		}		
	}
      if (e.getSource() == Naita2) {
		if ((avatud2.getText() != "<<Tühi>>")){
			// eelmist faili salvestame
  			PrintWriter outFaili4 = new PrintWriter(new FileWriter(Jooksev.getText()));  
			outFaili4.println(TextiAla.getText());
			outFaili4.close();   			
    		    		
    		Jooksev.setText("");	
    		TextiAla.setText("");
    		BufferedReader inFaili2 = new BufferedReader(new FileReader(avatud2.getText())); 
  			String x1 = inFaili2.readLine();
  	 			
    		while (x1 != null) {
     			TextiAla.append(x1+"\n");
		    	x1 = inFaili2.readLine();	    	
		      }	
		    inFaili2.close();			
		    Jooksev.setText(avatud2.getText());
		}		
	}
      if (e.getSource() == Naita3) {
		if ((avatud3.getText() != "<<Tühi>>")){		
			// eelmist faili salvestame			
    		PrintWriter outFaili4 = new PrintWriter(new FileWriter(Jooksev.getText()));  
			outFaili4.println(TextiAla.getText());
			outFaili4.close();   			
    		    		
    		Jooksev.setText("");
    		TextiAla.setText("");
    		
    		BufferedReader inFaili2 = new BufferedReader(new FileReader(avatud3.getText())); 
  			String x1 = inFaili2.readLine();
  			
    		while (x1 != null) {
     			TextiAla.append(x1+"\n");
		    	x1 = inFaili2.readLine();	    	
		      }	
		    inFaili2.close();		    
		    Jooksev.setText(avatud3.getText());
		}		
	}	
	
      if (e.getSource() == v2lja) {
      		System.exit(0);
      }
      
    } catch(Exception h) {
       // The message stays until the next click clears it.
       FailiAla.setText("VIGA FAILIOPERATSIOONIS >> Ei leidu faili, faili nime ei ole määratletud vms... ");
       System.out.println("Viga!");
     }
} // actionPerformed...


public static void main(String argumenty[]) {
	Frame w = new Frame("NotPad at All");
	w.add(new NotPad());
	w.setSize(800,500);	
	w.addWindowListener(new AknaKuulaja());
	w.setVisible(true);

} // Main

} // NotPad.java
