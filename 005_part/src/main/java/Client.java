/*
 * Console client that sends each typed line to a server on localhost port 9999 and prints the
 * first line of the reply. It ends when the server closes the stream, or after the server answers
 * a line that is exactly quit. It then waits for Enter before exiting.
 */
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.StringTokenizer;

public class Client {
  public static void main(String[] args) {
    byte [] buffer = new byte[256];

    try{
      System.out.println("Socket Client Application\nEnter any string or getIt or  'quit' to exit...");
    }
    catch( Exception e ) {System.out.println(e.toString());}

    try{
	    // Connect to server
      Socket socket = new Socket("localhost", 9999);
      InputStream in = socket.getInputStream();
      OutputStream out = socket.getOutputStream();
      
      byte [] bufs = new byte[512];
      String line;
	  String strin;
      int bytesRead;
      
	  while(true){
        bytesRead = System.in.read(buffer);  
        // A bare Enter reads as two bytes when lines end in CR LF, and such input is not sent.
        if(bytesRead != 2) { 
          line = new String(buffer,0);
    	  // The whole 256-byte buffer is turned into text. Only the part before the first line
    	  // break is kept, so leftover bytes from earlier, longer input are ignored.
    	  StringTokenizer st = new StringTokenizer(line,"\r\n" );
    	  strin = new String((String)st.nextElement());
    	  System.out.println(">  " + strin);
          // Sends the raw bytes, line terminator included.
          out.write(buffer, 0, bytesRead);
          out.flush();

		  // A single read is taken as the whole reply.
		  if(in.read(bufs) != -1 ) {
        	line = new String(bufs, 0);
		    StringTokenizer st2 = new StringTokenizer(line,"\r\n" );
		    String reply = new String((String)st2.nextElement());
          	System.out.println(">> " + reply );

			// Stop once the server has answered our 'quit'
			if(strin.equals("quit")) { 		
			  in.close();
			  out.close();
              socket.close();
        	  break;
			}
		  }
		  else {	
		    in.close(); 
			out.close();
        	socket.close();
	        break;
		  }
        }
      }
    }catch(Exception e ){System.out.println(e.toString());}
    
    try{
      System.out.println("Press <Enter> to terminate application...");
      System.in.read(buffer);
    }catch(Exception e){System.out.println(e.toString());}
  }
}
