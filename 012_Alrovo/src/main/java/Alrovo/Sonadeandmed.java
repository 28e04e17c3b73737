package Alrovo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;

public class Sonadeandmed {
    // Both arrays are filled from index 1; index 0 stays unused.
    String[] Sonad = new String[100];
    String[] TekstiSonad = new String[1000];
    int Sonu = 0;
    int TekstiSonu = 0;
    boolean Esineb;
	void LoenSonad() {
		try {
			BufferedReader fin = new BufferedReader(new FileReader("D:\\sonad.txt"));
 			String s = fin.readLine();
      			while(s != null) {
				// Only spaces split words.
				StringTokenizer st = new StringTokenizer(s, " ");
 				while(st.hasMoreTokens()) {
					String sword = st.nextToken();
					TekstiSonu++;
					// The counter rises before the write, so at the length the slot is missing:
					// the 1000th word doubles the array to 2000.
					if (TekstiSonu == TekstiSonad.length) TekstiSonad = kahekordne(TekstiSonad);
					TekstiSonad[TekstiSonu] = sword;
					Esineb = false;
					for (int i = 1;i < Sonu+1; i++)
						if (Sonad[i].equals(sword)) Esineb = true;
					if (!Esineb) {
						Sonu++;
						if (Sonu == Sonad.length) Sonad = kahekordne(Sonad);
						Sonad[Sonu] = sword;
					}
				}
 				s = fin.readLine();
      			}	
		}	
		catch (IOException e) {
			// A read error leaves its message as the only distinct word; text words already read
			// remain.
			Sonu = 1;
			Sonad[1] = e.getMessage();
		}
	}
	// A copy of the array twice as long, for a text that does not fit.
	String[] kahekordne(String[] m) {
		String[] uus = new String[2 * m.length];
		System.arraycopy(m, 0, uus, 0, m.length);
		return uus;
	}
	// Writes the number of distinct words, the distinct words, then the text as word indexes.
	void KirjutanPakitudFaili() {
		try {
			PrintWriter fout = new PrintWriter(new FileWriter("D:\\psonad.txt"));
			fout.println(String.valueOf(Sonu));
			for (int i = 1; i < Sonu + 1; i++)
				fout.println(Sonad[i]);
			for (int i = 1; i < TekstiSonu + 1; i++) 
				for (int ii = 1; ii < Sonu + 1; ii++)
					if (TekstiSonad[i].equals(Sonad[ii])) fout.println(String.valueOf(ii));	
			fout.close();
		}	
		catch (IOException e)
		{
		}
	}
}
