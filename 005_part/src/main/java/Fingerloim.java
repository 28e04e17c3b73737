import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Date;

/**
 * One thread per connection. The constructor starts it, so the caller only needs to call new.
 */
class Fingerloim extends Thread {
Socket fingeruser;

public Fingerloim(Socket s) {
fingeruser = s;
start();
}

public void run() {
      // If any character of the name appears in d, the name is rejected with "No such user...".
      String d = "~!#¤%&/()=?`'*üõäöÕÜÖÄ£$€[]]}{½.:,;+-_<>|"; // keelatud märgid kasutajanimes
      try {

      PrintWriter outi = new PrintWriter(fingeruser.getOutputStream(), true);
      PrintWriter new_outi = new PrintWriter(fingeruser.getOutputStream(), true);
      BufferedReader in = new BufferedReader(new
      InputStreamReader(fingeruser.getInputStream()));
      // If the client closes without sending a line, Uinfo is null. The length loop below then
      // throws, and the catch only prints the exception.
      String Uinfo = in.readLine();
      // The banner is sent for every request, before the name is checked.
      new_outi.println("QNX Realtime Platform Server (built 0.98).");
      new_outi.println("(C) Copyright 1985-2001 QNX Corp.");
      new_outi.println("Finger connection established...");
      new_outi.println("");
      new_outi.println("[mail.campus.example]");

      // Every query, accepted or not, is appended to finger.log with the current time.
      PrintWriter andmed = new PrintWriter(new FileWriter("finger.log", true));
      andmed.println("Uuriti infot kasutajanime: "+Uinfo+" kohta "+new Date());
      andmed.close();

      boolean ok = true;
          // The character check runs before the exact-name branches, so a name containing a listed
          // character never reaches them.
          for(int u=0; u<Uinfo.length(); u++){
         if(d.indexOf(Uinfo.substring(u, u+1)) >= 0)
             ok = false; }

             if(ok == false)
             {
                new_outi.println("");
                new_outi.println("No such user...");
              }
            else  if (Uinfo.equals("root")) // blokk,mis kontrollib kas kasutajanimi on "root",
                                           // kui jah siis ühendus katkestakse.
               {
               new_outi.println("");
               new_outi.println("Finger connection refused...");
               new_outi.println("You cannot finger root user");
               new_outi.println("Finger connection closed...");
               }
        else  if (Uinfo.equals("mail")) // Blokk,mis kontrollib kas kasutajanimi on "mail",
                                       // kui jah siis ühendus katkestakse.
               {
               new_outi.println("");
               new_outi.println("Finger connection refused...");
               new_outi.println("You cannot finger Mail user");
               new_outi.println("Finger connection closed...");
               }
        else  if (Uinfo.equals("apache")) // Blokk,mis kontrollib kas kasutajanimi on "apache",
                                           // kui jah siis ühendus katkestakse.
               {
               new_outi.println("");
               new_outi.println("Finger connection refused...");
               new_outi.println("You cannot finger Apache user");
               new_outi.println("Finger connection closed...");
               }
        else  if (Uinfo.equals("news")) // Blokk,mis kontrollib kas kasutajanimi on "news",
                                           // kui jah siis ühendus katkestakse.
               {
               new_outi.println("");
               new_outi.println("Finger connection refused...");
               new_outi.println("You cannot finger News user");
               new_outi.println("Finger connection closed...");
               }
        else  if (Uinfo.equals("")) // Tühja kasutajanime korral, kui kasutaja saadab
                                    // tühja stringi esile kutsub "Please specify user name..."
               {
               new_outi.println("");
               new_outi.println("Please specify user name.");
               }
        else  if (Uinfo.equals("admin")) // Küsimusekohane vastus kui kasutajanime sisestatakse "admin".
               {
               new_outi.println("");
               new_outi.println("No such user");
               }
        else  if (Uinfo.equals("administrator")) // Küsimusekohane vastus kui kasutajanime sisestatakse "administrator".
               {
               new_outi.println("");
               new_outi.println("No such user"); 
               }
        else  if (Uinfo.equals("kala")) // Küsimusekohane vastus kui kasutajanime sisestatakse "kala".
               {
               new_outi.println("");
               new_outi.println("No such user");
               }
        else  if (Uinfo.startsWith("kala")) // Küsimusekohane vastus kui kasutajanime sisestatakse
                                           // mingi arv alustades sõnaga "kala".
               {
               new_outi.println("");
               new_outi.println("No such user");
               }
        else  if (Uinfo.equals("samba")) // Blokk,mis kontrollib kas kasutajanimi on "samba",
                                           // kui jah siis ühendus katkestakse.
               {
               new_outi.println("");
               new_outi.println("Finger connection refused...");
               new_outi.println("You cannot finger Samba user");
               new_outi.println("Finger connection closed...");
               }

              else //Käsksoleva plokiga kontrollitakse kas sellist kasutajat ka tegelikult eksiteerib.
          {

            boolean ok1 = false;
            boolean ok2 = false;
           
           // Users are files named users/<name>.db under the working directory.
           File d1 = new File("users");
           String list[];
          
           // If "users" is not a directory, nothing more is sent before the socket is closed.
           if(d1.isDirectory())
           {
            list = d1.list();
            // ok2 records that some other file exists. If the directory is empty, the client gets
            // one blank line and the connection is closed.
            for (int u=0; u<list.length; u++)
             {
             if (list[u].equals(Uinfo+".db")) {
             ok1 = true;
             }
             else { ok2 = true; }}

               if(ok1 == false)
                {
                if(ok2 == true ){
                new_outi.println("");
                new_outi.println("No such user...");}
                 else{ new_outi.println("");
                fingeruser.close();}}
              else {

           // The .db lines are read in order: full name, office, "yes" if logged in, "no" if no
           // mail, "no" if no plan. A file that is too short makes readLine return null, and the
           // equals call then throws.
           BufferedReader new_in = new BufferedReader(new
           FileReader("users" + File.separator + Uinfo + ".db"));
           String User = new_in.readLine();
           new_outi.println("");
           new_outi.println("Login: "+Uinfo+"     Name: "+User);
           new_outi.println("Home directory: /home/"+Uinfo+"   Shell: /bin/bash");
           String Office = new_in.readLine();
           new_outi.println("Office: " +Office);
           String logged = new_in.readLine();
           if(logged.equals("yes")){
           // The time shown is now minus 2880*k*1540 ms, with k a random value from 0 to 7, so k=0
           // gives the current time. Terminal and host numbers are random as well.
           new_outi.println("On Since " + new
           Date(new Date().getTime() - 2880 * (int)(Math.random() * 8.0) * 1540)+ " (EET)"+" on pts/"+(int)(Math.random() * 12.0) +" from ws"+(int)(Math.random() * 6.0)+".campus.example") ;}
           else { new_outi.println("Last login " + new
           Date(new Date().getTime() - 2880 * (int)(Math.random() * 9.0) * 1540)+ " (EET)"+" on pts/"+(int)(Math.random() * 9.0) +" from ws"+(int)(Math.random() * 7.0)+".campus.example") ;}
           String mail = new_in.readLine();
           if(mail.equals("no")){
           new_outi.println("No mail"); }
           else {
           new_outi.println("New mail recived " + new
           Date(new Date().getTime() - 2880 * (int)(Math.random() * 8.0) * 1540 )+ " (EET)");
           new_outi.println("  Unread since "+ new
           Date(new Date().getTime() - 4320 * (int)(Math.random() * 8.0) * 1000 )+ " (EET)");}
           String plan_txt = new_in.readLine();
           if(plan_txt.equals("no")){
           new_outi.println("No plan");
           new_in.close();}
           else {
           // The plan file name is the user name followed directly by "plan.db", with no
           // separator.
           BufferedReader new_plan_txt = new BufferedReader(new FileReader("users" + File.separator + Uinfo + "plan.db"));
           String plan = new_plan_txt.readLine();
           new_outi.println("Plan");
           while(plan != null)
             {
               new_outi.println(plan);
               plan = new_plan_txt.readLine();
             }
          new_plan_txt.close();
          new_in.close();
             }
           }
     }
          }

           // Closing a socket that the empty-directory branch has already closed has no effect.
           fingeruser.close();
               }
                catch (Exception j) {
                System.out.println(j);
                }
        }
}
