/*
 * Writes log lines of class name, hash code and message to standard output and, when a socket was
 * given, also to that socket, after first sending it the line DEBUG.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class Log {

  Socket sc;
  PrintWriter võrku;
  BufferedReader võrgust;    

  public Log(Socket sc) {
    // With a null socket the streams stay null, so every log method then writes to the console
    // only.
    if (sc==null) {
      System.out.println("Debug süsteem ei saanud pistikut.");
      return; //ei viska exceptioni
    }else this.sc=sc; 
    try {
      // Auto-flush makes each println go out on the socket at once.
      this.võrku = new PrintWriter(this.sc.getOutputStream(), true);
      this.võrgust = new BufferedReader(new InputStreamReader(this.sc.getInputStream()));
      this.võrku.println("DEBUG");
    }
    catch (Exception ex) {
      System.out.println("Probleem: " + ex);
      ex.printStackTrace();
    }
  }

  public void log(Object ob, String msg) {
    String logMsg = ob.getClass().getName()+"( "+ ob.hashCode()+ " ): " +msg;
    System.out.println(logMsg);
    if (võrku != null) võrku.println(logMsg);
  }
  /**
   * Writes the message and the exception's message as two lines, each ending in a colon, then
   * writes the stack trace to the console and, if connected, to the socket.
   */
  public void log(Object ob, String msg, Throwable ex) {
    this.log(ob, msg+":");
    this.log(ob, ex.getMessage()+":");
    ex.printStackTrace();
    if (this.võrku != null) ex.printStackTrace(this.võrku);
  }

  public void log(Object ob, Throwable ex) {
    this.log(ob, "");
    this.log(ob, ex.getMessage()+":");
    ex.printStackTrace();
    if (this.võrku != null) ex.printStackTrace(this.võrku);
  }


}
