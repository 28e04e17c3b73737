import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

/**
 * One thread per connected client. v is the shared list of all client threads and is used to
 * deliver messages.
 */
class JutuLoim extends Thread {

    Vector v;
    Socket sc;
    String nimi;
    PrintWriter saada;

    public JutuLoim(Socket sc, Vector v) {

        this.v = v;
        this.sc = sc;
        // Started in the constructor, so run may begin before the caller has done anything else
        // with this object.
        start();

    }

    public void run() {


        try {
            BufferedReader s = new BufferedReader(new InputStreamReader(sc.getInputStream()));
            saada = new PrintWriter(sc.getOutputStream(), true);

            //alguses ascii kunstitöö
            saada.println();
            saada.println("   \\__/    \\__/");
            saada.println("   (oo)    (oo)");
            saada.println(" //|~~\\\\  //~~\\\\");
            saada.println(" \\\\|__//  \\\\__//");
            saada.println("   ||||    ||\\\\");
            saada.println("__ |||| __ |||| __");
            saada.println("  (_)(_)  (_)(_)");
            saada.println();
            saada.println(" Sisenesite just teise dimensiooni! :)");
            saada.println();
            saada.println();

            // infoosa
            saada.println("*----------------------------------------------*");
            saada.println("|   Väike ABI jututoas opereerumiseks!         |");
            saada.println("|   .quit - Käsk jututoast lahkumiseks.        |");
            saada.println("|   .prv - Käsk privaatse sõnumi saatmiseks.   |");
            saada.println("|   .emo - Käsk mingi tegevuse kirjeldamiseks. |");
            saada.println("*----------------------------------------------*");



            saada.println("Kirjuta palun oma nimi ja vajuta ENTER: ");

            // The first line is taken as the name, used as the prefix on every message and matched
            // case-insensitively by .prv.
            nimi = s.readLine();
            int i = 1;
            while (i != 0) {

                // At end of stream readLine gives null, and startsWith then throws. That lands in
                // the catch, ends the loop, and removes this client from v.
                String jutt = s.readLine();

                System.out.println(jutt);


                // The .quit line is still delivered to everyone below; the loop then ends.
                if (jutt.startsWith(".quit")) {
                    i = 0;
                }

                if (jutt.startsWith(".prv ")) {
                    String vastu;
                    int j = 0;
                    // The name runs from index 5 to the next space. For example, ".prv bo hi"
                    // gives y = 7, nimik "bo", and vastu " hi" with its leading space.
                    int y = jutt.indexOf(" ", 5);
                    if (y == -1) y = jutt.length(); // teksti pole, ainult nimi
                    String nimik = jutt.substring(5, y);


                    for (int h = 0; h < v.size(); h++) {
                        JutuLoim te = (JutuLoim) v.elementAt(h);
                        // Every client with a matching name gets the message; j records that at
                        // least one matched.
                        if (nimik.equalsIgnoreCase(te.nimi)) {
                            vastu = jutt.substring(y);
                            te.saada.println(nimi + " ütleb sulle: " + vastu);

                            j = 1;
                        }
                    }

                    if (j == 0) {
                        saada.println("Sellise nimega isikut jutukas pole...");
                    }


                } else if (!jutt.startsWith(".emo ")) { // tegevus saadetakse allpool
                    for (int h = 0; h < v.size(); h++) {
                        JutuLoim te = (JutuLoim) v.elementAt(h);
                        te.saada.println(nimi + ": " + jutt);
                    }
                }
                // Action form: the name followed by the text after ".emo ".
                if (jutt.startsWith(".emo ")) {
                    String vastu;
                    vastu = jutt.substring(5);

                    for (int h = 0; h < v.size(); h++) {
                        JutuLoim te = (JutuLoim) v.elementAt(h);
                        te.saada.println(nimi + " " + vastu);
                    }
                }

            }
            sc.close();
        } catch (Exception e) {
            System.out.println("Probleem: " + e);
        }
        // Runs after a normal quit or any exception, so a finished client no longer receives
        // messages.
        v.remove(this);
    }
}
