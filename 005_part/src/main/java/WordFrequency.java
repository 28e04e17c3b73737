import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

//===================================================================
//
// Java programm failis teksti analüüsimiseks
// ----------------------------------------------
// * Genereerib tekstifaili sõnade sagedusloendi:
//   HashMap <sõna, Count>.
// * Abiklass 'Count' on toodud eraldi, siin ainult selle kasutus.
//

public class WordFrequency {
	public static void main( String[] args )  {
		if (args.length != 1) {
                        System.err.println ("Usage: java WordFrequency <filename>");
                        System.exit(1);
                }

		Map sõnad = new HashMap();
		StringTokenizer st;
		String rida, w;
		// Digits are not delimiters, so tokens such as "2x" count as words.
		String eraldajad = " \t\n.,:;?!-/()[]\"'+=%$\u00a3#@\\";

		try {
			// A missing file throws FileNotFoundException, which the outer catch reports by
			// message.
			BufferedReader in = new BufferedReader (new FileReader(args[0]) );
			// loeme faili rea haaval
			try {
				while((rida = in.readLine()) != null) {
					st = new StringTokenizer(rida, eraldajad);
					while (st.hasMoreTokens()) {
						// võtame eraldaja järgmise lõigu (sõna)
						w = st.nextToken().toLowerCase();

						// kontrollime, kas sõna 'w' on juba kogutud:
						// küsime vastavat kirjet hashtabelist
						Count c = (Count) sõnad.get(w);
						if (c == null) { // kui sõna on esimest korda leitud,
						// lisame see andmebaasi sagedusega 1
						sõnad.put (w, new Count (w,1) );
						}
						// vastasel korral suurendame selle sõna kirjes
						// siiani loetud 'w' sagedust
						else c.i++;
					}
				}
			}
			catch (Exception e) { System.err.println(e); }

			// HashMap order is unspecified, so words are listed in no particular order.
			Iterator itt = sõnad.entrySet().iterator();
			Map finalMap = new HashMap();
			// Zero-count starting value; every stored word has a count of at least 1, so the first
			// entry always replaces it.
			Count suurim =  new Count("",0);

			while (itt.hasNext()) {
				Map.Entry m = (Map.Entry) itt.next();
				String sõna  = (String) m.getKey();
				Count sagedus = (Count) m.getValue();

				// finalMap keeps track of the most frequent words.
				if (suurim.i <= sagedus.i) {
					if (suurim.i < sagedus.i) {
						// A strictly higher count starts a new map, dropping the words tied at the
						// old maximum.
						finalMap = new HashMap();
						suurim=sagedus;
						finalMap.put(sõna,sagedus);
					}
					// Otherwise, we have two or more words with same frequency.
					else if (suurim.i == sagedus.i) {
						finalMap.put(sõna,sagedus);
					}
				}

				// Print each word, followed by tab, followed by its frequency.
				// Format neatly, using a double tab for shorter words.
				System.out.println(sõna + (sõna.length() < 8 ? "\t\t" : "\t") + sagedus.i);
			}
			
			// Output the largest-frequency word or words.
			if (finalMap.size() > 1) {
				// List all most frequent words, one per line.
				System.out.println("\nKõige sagedamini (" + suurim.i + ") esinesid järgmised sõnad:");
				Iterator qq = finalMap.keySet().iterator();
				while (qq.hasNext()) {
					System.out.println( (String)qq.next() );
				}
			}
			else if (finalMap.size() == 1) {
				// With exactly one top word, suurim is that word's own Count, so its word field
				// matches the map key.
				System.out.println("\nKõige sagedamini (" + suurim.i + ") esines sõna: " + suurim.word);
			}
			// Print this message if file contains no words:
			else {
				// Reached only when no tokens were found, for example in an empty file or one with
				// only delimiters.
				System.out.println("\nFailist \"" + args[0] + "\" ei leitud ühtegi sõna.");
			}
		}
		catch (IOException e) { System.out.println(e.getMessage()); }
	}
}
