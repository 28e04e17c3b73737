import java.io.IOException;
import java.net.ServerSocket;
import java.util.Vector;

// Jututuba: iga klient saab oma lõime JutuLoim, kõik lõimed on ühises vektoris
public class JutuServer {
    public static void main(String[] args) throws IOException {
        ServerSocket ss = new ServerSocket(3001);
        Vector v = new Vector();
        // The vector is shared with every client thread and grows with each client that joins.
        while (true)
            v.add(new JutuLoim(ss.accept(), v));
    }
}
