/*
 * Reads one line from standard input, then prints each space-separated word on its own line and
 * the word count.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class Lause {
  
  public static void main( String[] args )
     throws IOException {
    
     int j = 0;
     
     BufferedReader br = new BufferedReader( new InputStreamReader(System.in) );
     System.out.println("Palun lause:" );
     String s= br.readLine();
     
     // Runs of spaces count as one separator, so "tere  maailm" yields 2 words and a line of only
     // spaces yields 0.
     StringTokenizer st = new StringTokenizer(s, " ");
     System.out.println();
     System.out.println("S6nad:");
     System.out.println();
     while (st.hasMoreTokens()) {
        String x = st.nextToken();
        System.out.println(x);
        j++;
     }
     System.out.println();
        System.out.println( j + " s6na!" );
  }
}
