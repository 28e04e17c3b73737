/*
 * Reads a line and prints the word that contains the most letters from the set k, p, t, g, b, d,
 * compared without regard to case, or a message when no word has any of them.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class Lause2 {
    private static String letters = "kptgbd";

    public static void main(String[] args) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("Sisestage lause:");
        String line = reader.readLine();
        StringTokenizer tokenizer = new StringTokenizer(line, " ");
        int maxCount = 0;
        String bestWord = null;

        while(tokenizer.hasMoreTokens()) {
            String word = tokenizer.nextToken();
            int numOfLetters = getNumOfLetters(word);
            // The strict comparison keeps the first word on ties, and a word scoring 0 never
            // becomes bestWord, so a line whose words lack all these letters also prints the
            // no-words message.
            if (numOfLetters > maxCount) {
                maxCount = numOfLetters;
                bestWord = word;
            }
        }

        System.out.println();
        if (bestWord == null) {
            System.out.println("S6nu polnudki!");
        } else {
            System.out.println("Enim sulgh22likuid (" + maxCount + ") sisaldav s6na oli: " + bestWord);
        }
    }

    private static int getNumOfLetters(String word) {
        int count = 0;

        for(int i = 0; i < word.length(); ++i) {
            for(int j = 0; j < letters.length(); ++j) {
                // Each character is compared with each set letter; for "Tabel" the T and the b
                // match, giving 2.
                if ((word.charAt(i) + "").equalsIgnoreCase(letters.charAt(j) + "")) {
                    ++count;
                }
            }
        }

        return count;
    }
}
