/*
 * Reads lines from a file into a 1-based array, then counts how often each line equals a
 * two-character window of a given text and returns one "line - count" row per entry; LoenFaili
 * must run first, since only it fills Komb and sets Mitu.
 */
package untitled2;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class Kombinatsioonid {
    // Komb and Kordusi are used from index 1 up to Mitu
    String Komb[] = new String[100];
    int Kordusi[] = new int[100];
    int Mitu = 0;

    void LoenFaili() {
        try {
            BufferedReader sisse = new BufferedReader(new FileReader("D:\\komb.txt"));
            String rida = sisse.readLine();
            while (rida != null) {
                Mitu++;
                // At Mitu 100, both arrays grow to 200, copying indices 0 to 99.
                if (Mitu == Komb.length) { // more pairs than fit: twice the room
                    String[] k = new String[2 * Mitu];
                    System.arraycopy(Komb, 0, k, 0, Mitu);
                    Komb = k;
                    // Counts are not copied because Vaatankordusi zeroes them before counting.
                    Kordusi = new int[2 * Mitu];
                }
                Komb[Mitu] = rida;
                rida = sisse.readLine();

            }
        } catch (IOException e) {
            System.out.println(e);
        }
    }

    public String Vaatankordusi(String tekst) {
        String Tulemus = "";
        // Resetting keeps repeated calls from adding to earlier counts.
        for(int ii=1;ii<Mitu+1;ii++) Kordusi[ii]=0;
        // Windows overlap, so "abab" counts "ab" twice; text shorter than two characters counts
        // nothing.
        for (int i = 0; i < tekst.length()-1; i++) {
            for (int ii = 1; ii < Mitu+1; ii++) {
                if (tekst.substring(i, i + 2).equals(Komb[ii]))
                    Kordusi[ii]++;
            }

        }
        for(int i=1;i<Mitu+1;i++)Tulemus += Komb[i] + " - " + Kordusi[i]+"\n";
        return Tulemus;
    }
}
