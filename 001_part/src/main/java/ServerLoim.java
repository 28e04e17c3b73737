/*
 * Serves one client socket of a two-player server on its own thread, using the shared Vector of
 * sockets to find the client's place. The first client to join becomes player 1 and the second
 * becomes player 2, while every later client is sent .ots. Each line a player sends is printed to
 * the console and passed on to the other player's socket. When the client disconnects or fails,
 * its socket is closed and removed from the vector.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

class ServerLoim extends Thread {

    Vector v;
    Socket sc;
    int jnr;

    /**
     * The caller must add sc1 to v before this runs, because run reads the client's position from
     * v.size(). The thread starts at once.
     */
    public ServerLoim(Socket sc1, Vector v1) {
        v = v1;
        sc = sc1;
        start();
    }

    public void run() {
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(sc.getInputStream()));

            // jnr is the count at the moment run begins, for example 1 for the first client and 2
            // for the second.
            jnr = v.size();

            if (v.size() == 1) {
                Socket vastane = (Socket) v.elementAt(0);
                PrintWriter pw = new PrintWriter(vastane.getOutputStream(), true);
                System.out.println(" Oota vastast");
            }


            if (v.size() == 2) {

                Socket uuesinine = (Socket) v.elementAt(1);
                PrintWriter pw = new PrintWriter(uuesinine.getOutputStream(), true);
                System.out.println(" Mängid sinistega");

                Socket vastane = (Socket) v.elementAt(0);
                PrintWriter pw1 = new PrintWriter(vastane.getOutputStream(), true);
                System.out.println("Vastane saabus");


                System.out.println("Sinu käik");
            }

            System.out.println("" + (v.size()) + "");

            // A third or later client is the last element and receives .ots. It still enters the
            // loop below with jnr above 2, so its lines are printed but sent to nobody.
            if (v.size() > 2) {

                int veel = (v.size()) - 1;
                Socket mitte = (Socket) v.elementAt(veel);
                PrintWriter pw = new PrintWriter(mitte.getOutputStream(), true);
                pw.println(".ots");
            }

            boolean jatka = true;
            while (jatka) {
                try {
                    String tekst = br.readLine();
                    if (tekst == null) {
                        // klient sulges ühenduse
                        jatka = false;
                        continue;
                    }
                    System.out.println(tekst);

                    // Player 1 sends to index 1. The size check prevents an index error while
                    // player 1 is alone.
                    if (jnr == 1 && v.size() > 1) { // teist mängijat veel pole: rida jääb saatmata
                        Socket saada = (Socket) v.elementAt(1);

                        PrintWriter vp = new PrintWriter(saada.getOutputStream(), true);

                        vp.println(tekst);

                    }

                    // Player 2 always sends to index 0. After player 1 has been removed, index 0
                    // is whichever socket is now first.
                    if (jnr == 2) {

                        Socket saada = (Socket) v.elementAt(0);

                        PrintWriter vp = new PrintWriter(saada.getOutputStream(), true);

                        vp.println(tekst);

                    }
                } catch (Exception e) {
                    // Removing sc shifts every later socket down one index in the shared vector.
                    System.out.println("Probleem1: " + e);


                    sc.close();
                    v.remove(sc);
                    jatka = false;
                }
            }
            sc.close();
        } catch (Exception e1) {
            System.out.println("Probleem2: " + e1);
        }

        // This also runs after an early failure. Vector.remove returns false for an element that
        // is not present, so a repeated removal does nothing.
        v.remove(sc);

    }
}
