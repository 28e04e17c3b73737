/*
 * Accepts connections on port 4021 forever, adding each socket to the shared Vector before
 * starting its ServerLoim thread, which depends on that order.
 */
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

public class server2 {

    public static void main(String[] args) throws IOException {

        ServerSocket sk = new ServerSocket(4021);
        Vector v = new Vector();

        while (true) {
            Socket tyyp = sk.accept();
            v.add(tyyp);


            new ServerLoim(tyyp, v);
        }
    }
}
