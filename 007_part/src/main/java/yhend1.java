/*
 * A server on port 3001 that answers each connection with one line carrying its running number,
 * then closes it.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class yhend1 {
	static int jrk=0;

	public static void main(String[] args) throws IOException {
		
		ServerSocket o=new ServerSocket(3001);
		
		while (true) { 
			// The counter goes up before accept, so the first client gets 1.
			jrk++;
			Socket sc=o.accept();
			PrintWriter valja=new PrintWriter(sc.getOutputStream(), true);
			valja.println("Sinu järjekorranumber on "+jrk);
			sc.close();
		}
	}
}
