/*
 * Listens on TCP port 3001 forever and passes each accepted socket to a new notesloim.
 */
import java.io.IOException;
import java.net.ServerSocket;

public class notes{

public static void main(String []x) throws IOException{
 
  ServerSocket sock=new ServerSocket(3001);
  while(true)
     new notesloim(sock.accept());
 }
}
;
