/*
 * Runs a reservation server on port 2345 that serves one client at a time. The client sends a day
 * number and then two lines, which are appended to that day's file while the file holds at most 19
 * lines. The client gets back a confirmation or a "full" message. The two lines go into static
 * fields shared by all requests and by the constructor.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

class Failnetti1 {
	 static String n;
	 static String p;
     public  Failnetti1(String n, String p)
     {
    this.n = n;
    this.p = p;
     }
public static void main(String[] args) throws IOException
{
	 String fail;
	 ServerSocket ServSoc = new ServerSocket(2345);
	    
	    while(true){
	    Socket PordSoc = ServSoc.accept();
	    try {
        BufferedReader in = 
        	new BufferedReader(new InputStreamReader(PordSoc.getInputStream()));
        PrintWriter out = new PrintWriter(PordSoc.getOutputStream());
        
        String paev = in.readLine();
        int paev_nr = Integer.parseInt(paev);
        
        fail = ("paev"+paev_nr+".txt");
           // A file with 19 lines still accepts one more, so each day holds 20 entries.
           if((ridadearv(fail)<=19) ){
           PrintWriter andmed = new PrintWriter(new FileWriter(("paev"+paev_nr+".txt"), true), true);
           n = in.readLine();
           p = in.readLine();
           // If the client closes after the name line, nothing is written or answered. The append
           // open has still created the file.
           if (p != null) andmed.println(n+"   |   "+p);
           andmed.close();
           if (p != null) out.println("Koht olemas");
           //teade rezerveerija poolt on saabunud
           }
            else {
           out.println("Kohad on täis!!!!!!");
           }
        out.close();
	    } catch (Exception e) {
	    PordSoc.close(); // vigane päev või katkenud ühendus: server ootab järgmist
	    }
        } 
	}
//=========================================================
static  int ridadearv(String failinimi){
        	
              int i = 0;
              try {
              FileReader f2 = new FileReader(failinimi);
              BufferedReader in = new BufferedReader(f2);
              while(in.readLine() != null){
                  i++;}

              }catch (Exception v){
              // Any read error, including a missing file, counts as zero lines.
              i = 0;}
                  return i;
            }

}
