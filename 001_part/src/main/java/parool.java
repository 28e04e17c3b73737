/*
 * Runs a server on port 3001. For each client it asks for a name, replies whether that name is
 * already in nimed.txt, and appends the name if it is not. Clients are handled one at a time on
 * the main thread, so a client that never sends a line holds up everyone after it.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class parool {

    final static String fnimi = "nimed.txt";
    
    /**
     * Reads the whole file and matches only complete lines exactly, including case.
     */
    public static boolean kasOnFailis(String nimi) {
        
        boolean kasOn = false;

        try {
            BufferedReader logi = new BufferedReader(new FileReader(fnimi));

            String rida =  logi.readLine();

            while(rida != null) {

                if(nimi.equals(rida)) kasOn = true;

                rida = logi.readLine();

            }


            logi.close();

        } catch (Exception e) {
            // Any read error, not only a missing file, counts as not found.
            kasOn = false;  //arvestame et kui sellist faili ei ole siis ei ole ühtegi sissekannet
        }

        return kasOn;
    }
    
    public static void main(String[] args) throws IOException {

        ServerSocket serv = new ServerSocket(3001);

        
        while(true) {

            Socket sk1 = serv.accept();

            PrintWriter pw = new PrintWriter(sk1.getOutputStream(), true);

            BufferedReader br = new BufferedReader( new InputStreamReader(sk1.getInputStream()));

            pw.println("Sisesta oma nimi: ");

            // A client that disconnects before sending gives null here. That null is reported as a
            // new name and written to the file as the text null.
            String nimi = br.readLine();

            //Avame faili nimed.txt lisamiseks; selleks, et olemasolevad
            //andmed sellest failist ei kustuks, pannakse true
            PrintWriter pw1 = new PrintWriter(new FileWriter(fnimi,true));

            if(kasOnFailis(nimi)) {
                pw.println("Sa oled juba olemas");
                pw1.close();
            } else {
                pw.println("Sind pole veel olemas");
                pw1.println(nimi);
                pw1.close();
            }


            // Closing ends the exchange after one name, and the loop then waits for the next
            // connection.
            sk1.close();


        }
    }
        
}
