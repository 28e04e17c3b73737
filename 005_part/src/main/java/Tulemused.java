import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

// Arvamismängu A tulemuste server: saab rea "katseid---nimi", vastab kõigi tulemustega ja sulgeb ühenduse
public class Tulemused {
    public static void main(String[] args) throws IOException {
        // Clients are served one at a time, and the results are kept only in memory.
        ServerSocket ss = new ServerSocket(3000);
        Vector tulemused = new Vector();
        while (true) {
            Socket s = ss.accept();
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
            PrintWriter out = new PrintWriter(s.getOutputStream(), true);
            try {
                String rida = in.readLine();
                // The client's own line is added before the reply, so the reply includes it. If
                // reading fails, the client still gets the current list.
                if (rida != null)
                    tulemused.add(rida);
            } catch (IOException e) {
                // katkenud ühendus: tulemust pole
            }
            for (int i = 0; i < tulemused.size(); i++)
                out.println(tulemused.elementAt(i));
            s.close();
        }
    }
}
