import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

public class server {

    public static void main(String[] args) throws IOException {
        
        //Teeme serveri ning sellel on praegusel juhul 4021 port
        ServerSocket sk = new ServerSocket(4021);
        
        // Shared with every JututoaLoim thread.
        Vector v = new Vector();    //Loome ühenduste vektori
        
        while(true) {
            
            //Ootame uut ühendust
            Socket tyyp = sk.accept();
            // The socket is added before its thread is created, so that thread already finds
            // itself in v.
            v.add(tyyp);
            
            
            
            //Sellest ühendusest loome uue lõime
            new JututoaLoim(tyyp, v);
        }
    }
}
