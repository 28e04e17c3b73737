import java.io.IOException;
import java.net.ServerSocket;
import java.util.Vector;

// Jutukas: iga klient saab oma lõime JLoim, kõik lõimed on ühises vektoris
public class JServer {
    public static void main(String[] args) throws IOException {
        ServerSocket ss = new ServerSocket(3001);
        Vector clients = new Vector();
        // Each new client thread gets the same vector, so it can reach all the others.
        while (true)
            clients.add(new JLoim(ss.accept(), clients));
    }
}
