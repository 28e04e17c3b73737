/*
 * Reads ticket lines from the tickets file and writes each one, formatted, into the text area. It
 * also counts how many tickets fall into each of five match classes. The start button runs `run`
 * on a new thread. The stop button clears `n2ita_veel`, which the reading loop checks before each
 * line. The numbers file gives the count of checked tickets. Any ticket whose number is above that
 * count is shown as unchecked, and the totals are appended when the loop ends.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;

/**
 * Built through its constructor with the two file paths rather than through `init`, so the paths
 * are known before any button is pressed.
 */
class piletite_vaatamine extends Applet implements ActionListener, Runnable{
	
	Label pealkiri = new Label("Piletite vaatamine", Label.CENTER);
	Label staatus = new Label("Piletite vaatamiseks vajuta nuppu 'Näita pileteid'", Label.CENTER);

	//Tekstikomponent piletite näitamiseks
	TextArea piletid = new TextArea("", 5, 60);

	Button alusta = new Button("Näita pileteid");
	Button peata = new Button("Peata näitamine");

	//Alumine menüü: ülal nupud, all staatuserida
	Panel alumine_menyy = new Panel(new GridLayout(2, 1, 1, 1));
	Panel alumine_menyy_yl	= new Panel(new GridLayout(1,2));
	Panel alumine_menyy_al  = new Panel(new BorderLayout());

	String piletite_fail;
	String numbrite_fail;
	String tekst;
	String rida;
	String kuup2ev;
	String kontrollitud_pileteid;

	/**
	 * Holds the tokens of one ticket line. Index 0 is the ticket number, 1–6 are the shown
	 * numbers, 7 is a checked flag and 8–13 are match codes. The array is reused for every line.
	 */
	int[] pileti_numbrite_massiiv = new int[100];

	//Võidupiletite arv iga võiduklassi kohta (6+0, 5+1, 5+0, 4+0, 3+0)
	int[] v6idud = new int[5];

	int index, counter, loendur, p6hinr, lisanr;

	/**
	 * Set from the event thread by the buttons and read by the worker loop before each line, so
	 * stop takes effect between lines, not mid-line.
	 */
	boolean n2ita_veel;

//Konstruktor
	public piletite_vaatamine (String piletite_fail, String numbrite_fail){
		//Lokaalset muutjat suurema piirkonna tarvis salvestatakse tema väärtus
		this.piletite_fail  = piletite_fail;
		this.numbrite_fail = numbrite_fail;

		pealkiri.setBackground(Color.black);
		pealkiri.setForeground(Color.white);

		staatus.setBackground(Color.black);
		staatus.setForeground(Color.white);

		piletid.setEditable(false);

		setLayout(new BorderLayout());

		alumine_menyy_yl.add(alusta);
		alumine_menyy_yl.add(peata);

		alumine_menyy_al.add(staatus, "North");

		alumine_menyy.add(alumine_menyy_yl);
		alumine_menyy.add(alumine_menyy_al);

		add(pealkiri, "North");
		add(piletid, "Center");
		add(alumine_menyy, "South");

		alusta.addActionListener(this);
		peata.addActionListener(this);
	}

	public void actionPerformed(ActionEvent alg){
		//Trükib konsooli vajutatud nupu käsu
		System.out.println(alg.getActionCommand());

		// Each press of start launches a fresh thread running `run`. `run` disables the start
		// button, so normally only one worker reads at a time.
		if(alg.getSource() == alusta){
			//Et näidataks pileteid veel, kuni peatat näitamise peata
			n2ita_veel = true;
			//Käivitab näitamise uues lõimes
			new Thread(this).start();
		}
		if(alg.getSource() == peata)
			n2ita_veel = false;
	}

	public void run(){
		// Disabled for the whole pass and re-enabled after the try block, so it comes back on even
		// when a file error is reported.
		alusta.setEnabled(false);

		try{
			// Counts are cleared at the start of every pass, so the totals describe only the lines
			// shown in this pass.
			for(index = 0; index < 5 ; index++)
				v6idud[index] = 0;

			//Loob piletite faili, kui seda veel pole
			PrintWriter out = new PrintWriter(new FileWriter(piletite_fail, true));
			//Sulgeb faili kasutamata
			out.close();

			//Avab faili, et lugeda
			BufferedReader in = new BufferedReader(new FileReader(numbrite_fail));

			//Määrab kuup2eva
			if(in.readLine() != null){
				// The first line of the numbers file is read and discarded. The second line is
				// taken as the date and the third as the number of checked tickets.
				kuup2ev = in.readLine();
				kontrollitud_pileteid = in.readLine();
			}

			// With no third line the count is "0", so every ticket numbered above 0 is shown as
			// unchecked.
			if(kontrollitud_pileteid == null)
				kontrollitud_pileteid = "0";

			BufferedReader bukett = new BufferedReader(new FileReader(piletite_fail));
			rida = bukett.readLine();

			//Tühjendab eelmise väljundi
			piletid.setText("");

			// Stops at end of file or when stop is pressed. Either way the summary below is still
			// appended, covering only the lines already shown.
			while(n2ita_veel && rida != null){
				// Starts at -1 so the first token is stored at index 0.
				loendur = -1;
				//Jagab rea arvudeks massiivi
				StringTokenizer pileti_numbrite_tokenizer = new StringTokenizer(rida);
				while(pileti_numbrite_tokenizer.hasMoreTokens()){
					loendur++;
					pileti_numbrite_massiiv[loendur] = Integer.parseInt(pileti_numbrite_tokenizer.nextToken());
				}

				//Brauseris näitamiseks kujundab pileti numbreid
				tekst = "Pileti nr: ";

				//Joondab pileti numbri paremale
				for(index = 1; index < 5; index++)
					if(pileti_numbrite_massiiv[0] < Math.pow(10, index))
						tekst += "  ";

				//Lisab pileti numbrid:
				tekst += pileti_numbrite_massiiv[0] + " - [";


				// Each of numbers 1–6 is padded to two-digit width and joined with " | ". For
				// example, 3 and 17 become "  3 | 17".
				for(index = 1; index < 7; index++){
					//Nii jääb veergudel joondus paigas
					if(pileti_numbrite_massiiv[index] < 10)
						tekst += "  ";

					tekst += pileti_numbrite_massiiv[index];

					if(index != 6)
						tekst += " | ";
				}
				tekst += "] - Pihtas: ";

				//Pilet on lisatud pärast viimast kontrolli
				if(Integer.parseInt(kontrollitud_pileteid) < pileti_numbrite_massiiv[0])
					pileti_numbrite_massiiv[7] = 0;

				// A zero flag means unchecked. The flag is forced to zero when the ticket number
				// exceeds the checked count: with 40 checked, ticket 41 shows "pilet
				// kontrollimata!" whatever its stored flag.
				if(pileti_numbrite_massiiv[7] != 0){

					p6hinr = 0;
					lisanr = 0;

					// Code 1 counts as a main match and code 2 as an extra match; other values are
					// ignored. For example, codes 1 1 1 1 1 2 give "5+1".
					for(index = 8; index < 14; index++){
						if(pileti_numbrite_massiiv[index] == 1)
							p6hinr++;
						else if(pileti_numbrite_massiiv[index] == 2)
							lisanr++;
					}

					tekst += (p6hinr + "+" + lisanr);

					// Only these five combinations are tallied. Results such as "4+1" or "2+0" are
					// shown on the line but counted nowhere.
					if((p6hinr + "+" + lisanr).equals("6+0"))
						v6idud[0]++;

					if((p6hinr + "+" + lisanr).equals("5+1"))
						v6idud[1]++;

					if((p6hinr + "+" + lisanr).equals("5+0"))
						v6idud[2]++;

					if((p6hinr + "+" + lisanr).equals("4+0"))
						v6idud[3]++;

					if((p6hinr + "+" + lisanr).equals("3+0"))
						v6idud[4]++;
				}
				else
					tekst += "pilet kontrollimata!";

				//Lisab rea tekstialasse
				piletid.append(tekst + "\n");

				//Näitab sisestatud pileteid
				staatus.setText(pileti_numbrite_massiiv[0] + " piletit näidatud!");

				//Loeb järgmiseks
				rida = bukett.readLine();
			}

			piletid.append("--------------------------\nVõidud: \n------------\n");

			piletid.append("6+0 - " + v6idud[0] + "\n");
			piletid.append("5+1 - " + v6idud[1] + "\n");
			piletid.append("5+0 - " + v6idud[2] + "\n");

			piletid.append("4+0 - " + v6idud[3] + "\n");

			piletid.append("3+0 - " + v6idud[4]);

			bukett.close();
		} catch(IOException e){staatus.setText("Viga failiga: " + e.getMessage());}
		alusta.setEnabled(true);
	}
}
