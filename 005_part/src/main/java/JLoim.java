/*
 * Runs one chat client per thread. All client objects share one Vector, and each reaches the
 * others' output writers through it. After a banner, the first line read is the client's name.
 * Each later line is either a private message, ".p name text", sent to clients with that name, or
 * broadcast to every client. After ".exit" the socket is closed and this object is removed from
 * the shared list.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

class JLoim extends Thread {

    Vector clients;
    Socket socket;
    PrintWriter output;
    String nimi;

    public JLoim(Socket s, Vector p) {
        clients = p;
        socket = s;
        // The thread starts inside the constructor, so run begins at once and the caller must not
        // call start again.
        start();
    }

    public void run() {

        try {
            BufferedReader input = new BufferedReader(new InputStreamReader(socket.getInputStream()));
// loome väljundi
            output = new PrintWriter(socket.getOutputStream(), true);
            output.println();
            String k1 = "         ;;;                 ;;;                 ;;;                 ;;;        ";
            output.println(k1);
            String k2 = "       ;     ;             ;     ;             ;     ;             ;     ;      ";
            output.println(k2);
            String k3 = "      ;(.) (.);           ;(.) (.);           ;(.) (.);           ;(.) (.);     ";
            output.println(k3);
            String k4 = "    ;'. (¤ ¤) .';       ;'. (¤ ¤) .';       ;'. (¤ ¤) .';       ;'. (¤ ¤) .';   ";
            output.println(k4);
            String k5 = "   (;'(_______)';)     (;'(_______)';)     (;'(_______)';)     (;'(_______)';)  ";
            output.println(k5);
            String k6 = "    ;;.,'---',.;;       ;;.,'---',.;;       ;;.,'---',.;;       ;;.,'---',.;;   ";
            output.println(k6);
            String k7 = "      '';;;;;''           '';;;;;''           '';;;;;''           '';;;;;''     ";
            output.println(k7);
            output.println();
            output.println("                     TERE TULEMAST MINU PROGETUD JUTUKASSE!!!");
            output.println();
            output.println();
            output.println("   .exit -JUTUKAST LAHKUMINE");
            output.println("   .p -PRIVAATSÕNUM");
            output.println("----------------------------------");
            output.println("Kirjuta oma nimi: ");
           
            // Until this line returns, nimi is null, so no private message can match this client.
            nimi = input.readLine();
            boolean f = true;
            while (f) {
                String jutk = input.readLine();
                System.out.println(jutk);
                // The ".exit" line itself is still broadcast below, since it does not start with
                // ".p". The loop then ends.
                if (jutk.startsWith(".exit")) {
                    f = false;
                }
                if (jutk.startsWith(".p")){
                   // ".p Mari tere" gives m = 7, k8 = "Mari" and text " tere". With no space, the
                   // whole rest is the name and the text is empty. Math.min handles ".p", where m
                   // = 2 and the name is "".
                   int m = jutk.indexOf(" ",3);
                   if (m == -1) m = jutk.length(); // teksti pole, ainult nimi
                   String k8 = jutk.substring(Math.min(3, m),m);
                   boolean f2 = false;
                   // Every client whose name matches, ignoring case, gets the message, so
                   // duplicate names all receive it.
                   for(int i = 0; i<clients.size();i++){
                   JLoim temp2 = (JLoim) clients.elementAt(i);
                   if(k8.equalsIgnoreCase(temp2.nimi)){
                   temp2.output.println(nimi+" ütleb Sulle: "+jutk.substring(m));
                   f2 = true;
                   }
                   }
                   if(f2==false){
                     output.println("Sellise nimega isikut jutukas pole...");
                   }             
                }else{
                // The broadcast includes the sender itself.
                for (int i = 0; i < clients.size(); i++) {
                    JLoim temp = (JLoim) clients.elementAt(i);
                    temp.output.println(nimi + ": " + jutk);
                }
                }
            }
            socket.close(); // yle voib ka loopi loopida et on ilma kutsumata dissconecti

        } catch (Exception e) {
            System.out.println("Probleem: " + e);
        }
        // loendis on JLoim objektid, mitte soklid
        clients.remove(this);

    }
}
