/*
 * Runs a line-based chat server on TCP port 3001, with one thread per connection. A user logs in
 * or registers against name!password lines in kasutajad.txt. After that, each typed line is either
 * broadcast to every connected user or, if it starts with a dot, handled as a command. All threads
 * share the static kasutajad list and reach other users through the writers stored in it. Levels
 * are appended as digit!name lines to levelid.txt, and emoticon endings with their phrases are
 * read per connection from smiley!phrase lines in emotikud.txt.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.StringTokenizer;
import java.util.Vector;

public class Jututuba5 {

    /**
     * Holds every connected Kasutaja. Broadcasts, private messages, listings and kicks all loop
     * over it to reach other users' writers.
     */
    static Vector kasutajad = new Vector();

    public static void main(String[] args) throws IOException {
        // Each accepted socket becomes a Kasutaja whose constructor has already started its
        // thread, so the accept loop only records it in the shared list.
        ServerSocket ss = new ServerSocket(3001);
        while (true) {
            kasutajad.add(new Kasutaja(ss.accept()));
        }
    }

    /**
     * Serves one client: it logs the client in, then reads chat lines until .quit or a stream
     * error. Other threads write to this client through its kirjutusvoog field.
     */
    static class Kasutaja extends Thread {

        PrintWriter kirjutusvoog;
        Socket sc;
        /**
         * Parallel arrays filled by loeFailist: smiley[n] is a line ending and komments[n] is the
         * phrase shown instead of "ütleb" when a message ends with it.
         */
        String smiley[] = {};
        String komments[] = {};
        int i;
        /**
         * Index of the matched smiley for the current input line. Any value at or above
         * komments.length means no match.
         */
        int j;
        int n;
        /**
         * Admin flag, set to true only when the login name is exactly Peakasutaja. It gates the
         * .level and .kill commands.
         */
        boolean oigus = false;
        String kasutajanimi = "nimetu";
        String nimi = "nimetu";
        /**
         * Target name for AdminKill, taken from the .kill line before the call.
         */
        String nimi3 = "nimetu";
        String passwd = "pole";
        String passwd1 = "pole1";
        String level = "1";

        /**
         * The writer is created with autoflush so each println reaches the client at once. The
         * emoticons are loaded before start() so run() never sees the empty initial arrays unless
         * the file read fails.
         */
        public Kasutaja(Socket sc) {
            this.sc = sc;
            try {
                kirjutusvoog = new PrintWriter(this.sc.getOutputStream(), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            loeFailist();
            start();

        }

        public void run() {
            try {
                BufferedReader sisse = new BufferedReader(new InputStreamReader(sc.getInputStream()));
                kirjutusvoog.println("*******    *********   **    **     *****     **    **  **     ****   ");
                kirjutusvoog.println("**    **   *********   ***  ***    **   **    ***   **  **    **  **  ");
                kirjutusvoog.println("**     **  ***         ********   **     **   ****  **  **   **    ** ");
                kirjutusvoog.println("**     **  *****       ** ** **  **       **  ** ** **  **  **      **");
                kirjutusvoog.println("**     **  ***         **    **  **       **  **  ****  **  **********");
                kirjutusvoog.println("**    **   *********   **    **   **     **   **   ***  **  **      **");
                kirjutusvoog.println("******     *********   **    **    *******    **    **  **  **      **");
                kirjutusvoog.println("");
                kirjutusvoog.println("Palun anna oma kasutajanimi: ");
                // Name and password come as the first two lines the client sends, before any
                // account check.
                kasutajanimi = sisse.readLine();
                kirjutusvoog.println("Palun anna oma password: ");
                passwd = sisse.readLine();
                level = "1";

                new FileWriter("kasutajad.txt", true).close(); // esimesel käivitusel loob tühja faili
                BufferedReader faililugeja = new BufferedReader(new FileReader("kasutajad.txt"));
                String rida = faililugeja.readLine();
                String token = "";
                String token2 = "";
                int arv = 0;
                int ok = 0;
                int err = 0;
                String p = "";



                // Each line is split on "!" into name and password. Every line whose name matches
                // sets ok, so a known name never takes the registration path even if its password
                // was wrong.
                while (rida != null) {
                    StringTokenizer tokeniseerija = new StringTokenizer(rida, "!");


                    token = tokeniseerija.nextToken();
                    token2 = tokeniseerija.nextToken();

                    if (token.equals(kasutajanimi)) {

                        if (token2.equals(passwd)) {
                            arv = 1;


                        } else {
                            err = 1;
                            // Keeps the stored password of the last mismatching line so the single
                            // retry below can be compared against it.
                            p = token2;
                        }



                        ok = 1;
                    }
                    rida = faililugeja.readLine();
                }
                // A wrong password gets exactly one retry. A second mismatch disconnects and drops
                // this user from the shared list before the chat starts.
                if (err == 1) {
                    kirjutusvoog.println("Sa tegid vea parooli sisestamisel.Palun anna uuesti oma password: ");
                    passwd = sisse.readLine();

                    if (p.equals(passwd)) {
                        arv = 0;


                    } else {
                        kirjutusvoog.println("Sa sisestasid ikka vale parooli, järelikult ei ole sa õige kasutaja!");
                        sc.close();
                        kasutajad.remove(this);
                        return;
                    }





                }


                if (ok == 0) {
                    // The "!" check is needed because "!" is the field separator in both files. A
                    // name like "a!b" would otherwise split into wrong tokens on the next login
                    // scan.
                    if (kasutajanimi.length() == 0 || passwd.length() == 0 || (kasutajanimi + passwd).indexOf("!") != -1) {
                        kirjutusvoog.println("Nimi ja parool ei tohi olla tühjad ega sisaldada märki !");
                        sc.close();
                        kasutajad.remove(this);
                        return;
                    }
                    kirjutusvoog.println("Tere tulemast uus kasutaja!");
                    // New users start at level 1. This line is appended before the password
                    // confirmation below.
                    PrintWriter wfile = new PrintWriter(new FileWriter("levelid.txt", true));
                    wfile.println("1" + "!" + kasutajanimi);
                    wfile.close();
                    kirjutusvoog.println("Palun korda oma parooli igaks juhuks: ");
                    passwd1 = sisse.readLine();
                    // The repeated password gets two chances. Failing both closes the connection
                    // without writing the account to kasutajad.txt.
                    if (passwd.equals(passwd1)) {
                        passwd = passwd1;




                    } else {
                        kirjutusvoog.println("Tegid vea parooli teistkordsel sisestamisel!");
                        kirjutusvoog.println("Palun korda oma parooli uuesti: ");
                        passwd1 = sisse.readLine();

                        if (passwd.equals(passwd1)) {
                            passwd = passwd1;
                        } else {
                            sc.close();
                            kasutajad.remove(this);
                            return;
                        }




                    }

                    // The account is stored only after confirmation, as name!password, which is
                    // the same format the login loop parses.
                    PrintWriter wfile2 = new PrintWriter(new FileWriter("kasutajad.txt", true));
                    wfile2.println(kasutajanimi + "!" + passwd);
                    wfile2.close();
                }


                // The join notice goes to every listed user, the newcomer included.
                for (int i = 0; i < kasutajad.size(); i++) {
                    Kasutaja tmp = (Kasutaja) kasutajad.elementAt(i);
                    tmp.kirjutusvoog.println("Jutukasse tuli " + kasutajanimi);
                }
                kirjutusvoog.println("Tere " + kasutajanimi);
                if (kasutajanimi.equals("Peakasutaja")) {
                    oigus = true;
                } else {
                    oigus = false;
                }
                kirjutusvoog.println("Praegu on jutukas:");
                saadaInfo();
                kirjutusvoog.println("Kui sa ei tea  mis siin teha saab siis trüki lihtsalt .käsk");
                boolean jutt = true;
                while (jutt) {
                    String k = sisse.readLine();  // ootab sisendit
                    // Starts j past the end of the array, meaning no match. For example, with 3
                    // smileys j starts at 4, and if the file failed to load it is 0+1=1, which is
                    // still not below a length of 0.
                    j = smiley.length + 1;
                    for (n = 0; n < smiley.length; n++) {
                        System.out.println(smiley[n] + " " + komments[n]);
                        // Every ending is tested and the last matching index in file order wins.
                        // If both ")" and ":)" are listed, "hei :)" takes whichever appears later
                        // in the file.
                        if (k.endsWith(smiley[n])) {
                            j = n;
                        }
                    }
                    System.out.println(k);

                    // Commands are never broadcast. Each prefix is tested by its own if, so a line
                    // can trigger more than one command only when one prefix starts another.
                    if (k.startsWith(".")) {
                        if (k.startsWith(".quit")) {
                            jutt = false;
                        }
                        if (k.startsWith(".era")) {
                            saadaErateade(k);
                        }
                        if (k.startsWith(".who")) {
                            saadaInfo();
                        }
                        if (k.startsWith(".emot")) {
                            naitaEmo();
                        }
                        if (k.startsWith(".käsk")) {
                            naitaKask();
                        }
                        if (k.startsWith(".kell")) {
                            kell();
                        }
                        // Expects the fixed layout ".level D name". In ".level 2 Mari" the digit
                        // is at index 7 and the name starts at index 9, giving level "2" and nimi
                        // "Mari".
                        if (k.startsWith(".level")) {
                            if (oigus == true) {
                                nimi = k.substring(9, k.length());
                                level = k.substring(7, 8);

                                // The new level is appended rather than replaced. saadaInfo prints
                                // one row per matching line, so a user whose level changed appears
                                // once for each stored level.
                                PrintWriter wfile5 = new PrintWriter(new FileWriter("levelid.txt", true));
                                wfile5.println(level + "!" + nimi);
                                wfile5.close();
                                for (int i = 0; i < kasutajad.size(); i++) {

                                    Kasutaja tmp = (Kasutaja) kasutajad.elementAt(i);
                                    // Only users whose name matches get the message for levels
                                    // 1–3, and the admin gets "Ok" once per matching connection.
                                    if (tmp.kasutajanimi.equals(nimi)) {
                                        if (level.equals("1")) {
                                            tmp.kirjutusvoog.println("...keegi loitsib midagi ja sa oled nyyd pisideemon");
                                        }
                                        if (level.equals("2")) {
                                            tmp.kirjutusvoog.println("...keegi loitsib midagi ja sa oled nyyd deemon");
                                        }
                                        if (level.equals("3")) {
                                            tmp.kirjutusvoog.println("...keegi loitsib midagi ja sa oled nyyd peadeemon");
                                        }
                                        kirjutusvoog.println("Ok");
                                    }



                                }
                            } else {
                                kirjutusvoog.println("Sul ei ole õigust seda käsku kasutada!");
                            }
                        }
                        if (k.startsWith(".kill")) {
                            if (oigus == true) {
                                // Takes everything after ".kill " (index 6) as the target name.
                                nimi3 = k.substring(6, k.length());
                                AdminKill();
                            } else {
                                kirjutusvoog.println("Sul ei ole õigust seda käsku kasutada!");
                            }

                        }
                    } else {
                        // A plain line goes to every user, the sender included. The smiley phrase
                        // replaces "ütleb" when j points into komments.
                        for (int i = 0; i < kasutajad.size(); i++) {
                            Kasutaja tmp = (Kasutaja) kasutajad.elementAt(i);
                            System.out.println("j=" + j);
                            if (j < komments.length) {
                                tmp.kirjutusvoog.println(kasutajanimi + " " + komments[j] + ":" + k);

                            } else {
                                tmp.kirjutusvoog.println(kasutajanimi + " ütleb:" + k);
                            }
                        }
                    }
                }

                // Reached only after .quit. If the stream breaks instead, the catch skips this
                // farewell.
                for (int i = 0; i < kasutajad.size(); i++) {
                    Kasutaja tmp = (Kasutaja) kasutajad.elementAt(i);
                    tmp.kirjutusvoog.println(kasutajanimi + " läks ära");
                }

                sc.close();

            } catch (Exception e) {
                System.out.println("Probleem: " + e);
                e.printStackTrace();
            }
            // Runs after both a normal exit and an exception, so an ended thread always drops
            // itself from the shared list.
            kasutajad.remove(this);
        }

        /**
         * Parses ".era name text" by searching for the first space from index 5. In ".era Mari
         * tere", the space at index 9 gives receiver "Mari" and text "tere". With no space after
         * the name, it reports "Vigane rida".
         */
        void saadaErateade(String k) {
            int i = k.indexOf(" ", 5);
            if (i == -1) {
                kirjutusvoog.println("Vigane rida");
                return;
            }
            String vastuvõtja = k.substring(5, i);
            String tekst = k.substring(i + 1);
            boolean leiti = false;
            for (int i1 = 0; i1 < kasutajad.size(); i1++) {
                Kasutaja tmp = (Kasutaja) kasutajad.elementAt(i1);
                if (tmp.kasutajanimi.equals(vastuvõtja)) {
                    leiti = true;
                    // j was set from the whole input line, so a smiley at the end of the private
                    // text selects the phrase here too.
                    if (j < komments.length) {
                        tmp.kirjutusvoog.println(kasutajanimi + " " + komments[j] + " sulle: " + tekst);
                        kirjutusvoog.println("ütlesid " + vastuvõtja + "'le: " + komments[j]+" "+tekst);
                    } else {
                        tmp.kirjutusvoog.println(kasutajanimi + " ütleb sulle: " + tekst);
                        kirjutusvoog.println("ütlesid " + vastuvõtja + "'le " + tekst);
                    }
                }
            }
            if (!leiti) {
                kirjutusvoog.println("Tundmatu kasutaja: " + vastuvõtja);
            }
        }

        /**
         * Prints a fixed header and a fixed SalaDeemon row, then one row per connected user per
         * matching line in levelid.txt. Any I/O error is only printed on the server console.
         */
        void saadaInfo() {
            kirjutusvoog.println(" NIMI           LEVEL           KIRJELDUS");
            kirjutusvoog.println(" SalaDeemon     DEMONIA VALVUR  vaikib...");

            try {
                String level1;
                String tyhik = "";
                String nimi2;

                for (int i = 0; i < kasutajad.size(); i++) {
                    // The file is reopened for each connected user, so it is scanned once per
                    // user.
                    BufferedReader faililugeja = new BufferedReader(new FileReader("levelid.txt"));
                    String rida = faililugeja.readLine();


                    Kasutaja nimed = (Kasutaja) kasutajad.elementAt(i);
                    while (rida != null) {


                        // A line "2!Mari" gives level "2" from the first character and name "Mari"
                        // from index 2. This assumes single-digit levels.
                        level1 = rida.substring(0, 1);
                        nimi2 = rida.substring(2, rida.length());

                        if (nimi2.equals(nimed.kasutajanimi)) {
                            tyhik = "";
                            // Pads the name to 15 characters so the level words line up. "Mari"
                            // gets 11 spaces, and names of 15 or more characters get none.
                            while (nimed.kasutajanimi.length() + tyhik.length() < 15) {
                                tyhik = tyhik + " ";
                            }
                            // Digits other than 1–3 match no branch, and that line prints nothing.
                            if (level1.equals("1")) {
                                kirjutusvoog.println(" " + nimed.kasutajanimi + tyhik + "pisideemon");
                            }
                            if (level1.equals("2")) {
                                kirjutusvoog.println(" " + nimed.kasutajanimi + tyhik + "deemon");
                            }
                            if (level1.equals("3")) {
                                kirjutusvoog.println(" " + nimed.kasutajanimi + tyhik + "peadeemon");
                            }
                        }
                        rida = faililugeja.readLine();
                    }
                }
            } catch (Exception e) {
                System.out.println(e);
            }

            return;

        }

        /**
         * Sends emotikud.txt to the client as stored, one smiley!phrase line per row.
         */
        void naitaEmo() {
            try {
                BufferedReader faililugeja = new BufferedReader(new FileReader("emotikud.txt"));
                String rida = faililugeja.readLine();
                System.out.println("Loeti " + rida);
                while (rida != null) {
                    kirjutusvoog.println(rida);
                    rida = faililugeja.readLine();
                }
                faililugeja.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Every user is told about the kick, whether or not anyone with that name is connected.
         */
        void AdminKill() {

            for (int i = 0; i < kasutajad.size(); i++) {

                Kasutaja tmp = (Kasutaja) kasutajad.elementAt(i);
                tmp.kirjutusvoog.println("SalaDeemon loitsib midagi ja " + nimi3 + " kaob kiiremini kui välk!");
                System.out.println(tmp.kasutajanimi);
                if (tmp.kasutajanimi.equals(nimi3)) {
                    tmp.kirjutusvoog.println("GET OUT!");
                    // Closing the PrintWriter closes the socket's output stream, and with it the
                    // socket. The target's blocked readLine then fails, and its run() catch and
                    // removal finish the kick.
                    tmp.kirjutusvoog.close();
                }

            }


        }

        void naitaKask() {
            kirjutusvoog.println("Käsud minu jutukas:");
            kirjutusvoog.println(".era    >>> saad saata privaat teksti");
            kirjutusvoog.println(".who    >>> info kasutajate kohta");
            kirjutusvoog.println(".quit   >>> lahku jutukast");
            kirjutusvoog.println(".emot   >>> näitab emotikone ja kommentaare");
            kirjutusvoog.println(".käsk   >>> näitab kõiki käske!");
            kirjutusvoog.println(".kill   >>> viskab kasutaja jutukast välja (Admini õigus)");
            kirjutusvoog.println(".kell   >>> näitab kellaega");
        }


        void kell() {
            try {
                // Asks a daytime service on port 13 for one text line and relays it. A failed
                // connection is only logged on the server.
                Socket sc = new Socket("madli.ut.ee", 13);
                BufferedReader sisse = new BufferedReader(new InputStreamReader(sc.getInputStream()));
                String naitaKell = sisse.readLine();
                kirjutusvoog.println("SalaDeemon ütleb: Praegu on aeg " + naitaKell);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads the file twice: first to count lines for sizing the arrays, then to split each
         * line on "!". If the file is missing, the exception leaves both arrays empty, so no
         * smiley ever matches.
         */
        void loeFailist() {
            try {
                int arv = 0;
                BufferedReader faililugeja = new BufferedReader(new FileReader("emotikud.txt"));
                String rida = faililugeja.readLine();
                while (rida != null) {
                    arv++;
                    rida = faililugeja.readLine();
                }
                faililugeja.close();
                smiley = new String[arv];
                komments = new String[arv];

                faililugeja = new BufferedReader(new FileReader("emotikud.txt"));
                rida = faililugeja.readLine();
                int i = 0;
                while (rida != null) {
                    StringTokenizer tokeniseerija = new StringTokenizer(rida, "!");
                    // The first token is the ending to match and the second is the phrase. Any
                    // text after a second "!" is ignored.
                    smiley[i] = tokeniseerija.nextToken();
                    komments[i] = tokeniseerija.nextToken();
                    i++;
                    rida = faililugeja.readLine();
                }
                faililugeja.close();



            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
