/*
 * A server on port 3001 that handles one client at a time. It asks for a name, appends the number,
 * name and client address to logi.txt, reports the number and closes the connection.
 */
import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class yhend2 {
	static int jrk=0;

	public static void main(String[] args) throws IOException {
		
		ServerSocket o=new ServerSocket(3001);
		
		while (true) { 
			jrk++;
			Socket sc=o.accept();
			BufferedReader reader=new BufferedReader(new InputStreamReader(sc.getInputStream()));
			PrintWriter valja=new PrintWriter(sc.getOutputStream(), true);
			valja.println("Nimi: ");
			String nimi=reader.readLine();
			PrintWriter valja2=new PrintWriter(new FileWriter("logi.txt", true));
			// No separator is added, so client 3 sending abc logs a line starting 3abc. A client
			// that closes without sending anything is logged with null as the name.
			valja2.println(jrk+nimi+" from  "+sc.getInetAddress());
			valja2.close();
			valja.println("Sinu logimise järjekorranumber oli "+jrk);
			valja.println("Sulgen!");
			sc.close();
		}
	}
}
