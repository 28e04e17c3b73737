/*
 * Runs a line-based chat server on TCP port 3001, with one thread per connected client. Each
 * client logs in against name!password lines in kasutajad.txt or registers as a new user, then
 * chats: plain lines go to everyone, optionally tagged with the comment of an emoticon the line
 * ends with, while lines starting with a dot run commands. The static list of connected clients is
 * shared by all threads and is read to broadcast, send private messages and list users. Level
 * records go to levelid.txt, emoticons are loaded from emotikud.txt and new users are also
 * inserted into a database.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.StringTokenizer;
import java.util.Vector;

public class Jututuba6 {
	/**
	 * Every client thread reads and changes this list; broadcasts walk it by index and each thread
	 * removes itself when it leaves.
	 */
	static Vector kasutajad=new Vector(); 

	public static void main(String [] args) throws IOException {
		ServerSocket sc = new ServerSocket(3001);
		while(true) {
			// accept blocks until a client connects; the new client's thread is started inside its
			// constructor.
			kasutajad.add(new Kasutaja(sc.accept()));
	
		}
	}
	static class Kasutaja extends Thread {
		PrintWriter kirjutusvoog; 
		Socket sc; 
		/**
		 * Parallel arrays filled by loeFailist: smiley[i] is a line ending and komments[i] the tag
		 * used when a message ends with it; both stay empty if the file can't be read.
		 */
		String [] smiley= new String [0];
		String [] komments= new String [0];
		int index;
		/**
		 * j holds the index of the emoticon matched in the last line read, or smiley.length+1 when
		 * none matched; saadaErateade reads it too.
		 */
		int j;
		int n;
		/**
		 * True only for the user named Haldur; it gates .level and .kill.
		 */
		boolean oigus = false;
		String kasutajanimi="nimetu";
		String sugu = "puudub";
		String kirjeldus = "";
		String nimi="nimetu"; //levelid
		String nimi3="nimetu";
		String passwd="pole";
		String passwd1="pole1";
		String level="1";
		//konstruktor
		public Kasutaja (Socket sc) {
			this.sc=sc;
			try {
				kirjutusvoog=new PrintWriter(this.sc.getOutputStream(),true);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			// Emoticons must be loaded before start(), since run() uses the arrays from its first
			// chat line.
			loeFailist();
			start();
		}

		public void run() {
			try{
				BufferedReader voog=new BufferedReader(new InputStreamReader(sc.getInputStream()));
				/*logo*/
				kirjutusvoog.println("*******    *********   **    **     *****     **    **  **     ****   ");
				kirjutusvoog.println("**    **   *********   ***  ***    **   **    ***   **  **    **  **  ");
				kirjutusvoog.println("**     **  ***         ********   **     **   ****  **  **   **    ** ");
				kirjutusvoog.println("**     **  *****       ** ** **  **       **  ** ** **  **  **      **");
				kirjutusvoog.println("**     **  ***         **    **  **       **  **  ****  **  **********");
				kirjutusvoog.println("**    **   *********   **    **   **     **   **   ***  **  **      **");
				kirjutusvoog.println("******     *********   **    **    *******    **    **  **  **      **");				
				kirjutusvoog.println("");
				//****************************Login kija parooli sisestamiseks***************************************//
				/*LOGIN*/
				kirjutusvoog.println("Palun anna oma kasutajanimi: ");
				kasutajanimi=voog.readLine();
				kirjutusvoog.println("Palun anna oma password: ");
				passwd=voog.readLine();
				/*Level*/
				level = "1";
				// Opening in append mode and closing at once creates the file if absent without
				// changing an existing one, so the FileReader below does not fail on first start.
				new FileWriter("kasutajad.txt", true).close(); // esimesel käivitusel loob tühja faili
				BufferedReader b = new BufferedReader (new FileReader ("kasutajad.txt"));
				String line = b.readLine(); // kasutajanimist infoga//
				String wrong = ""; //v6rane parool//
				int err=0; //kas siis ikka v6rane parool//
				int ok=0; //kas on juba reg//
				//check login//
				while (line != null) {
					StringTokenizer s = new StringTokenizer(line, "!");
						String nimi1 = s.nextToken();
						String pass = s.nextToken();
						if (nimi1.equals(kasutajanimi)) {
								if (!pass.equals(passwd)) {
									err = 1;
									wrong = pass;
								}
								ok = 1;				
						}   
					line = b.readLine();
					} 
				/*vale parool*/	
				if(err==1) {
					kirjutusvoog.println("Sa tegid vea parooli sisestamisel."+
							"Palun anna uuesti oma password: ");
					passwd=voog.readLine();
						if(wrong.equals(passwd))
							err=0;
						else {
							kirjutusvoog.println("Sa sisestasid ikka vale parooli, järelikult "+
							"ei ole sa õige kasutaja!");
							sc.close();
							kasutajad.remove(this);
							return;
						}
				}
				/*REG*/			
					if (ok == 0) {
						// '!' is the field separator in kasutajad.txt, so a name or password
						// containing it, or an empty one, could not be read back as two tokens.
						if (kasutajanimi.length() == 0 || passwd.length() == 0 || (kasutajanimi + passwd).indexOf("!") != -1) {
							kirjutusvoog.println("Nimi ja parool ei tohi olla tühjad ega sisaldada märki !");
							sc.close();
							kasutajad.remove(this);
							return;
						}
						kirjutusvoog.println("Tere tulemast uus kasutaja!");
						kirjutusvoog.println("Kas oled Naine/Mees/Muu?: ");
						sugu=voog.readLine();
						kirjutusvoog.println("Palun anna oma kirjeldus: ");
						kirjeldus=voog.readLine();
						kirjutusvoog.println("Palun korda oma parooli igaks juhuks: ");
						passwd1=voog.readLine();
						// The repeated password gets two chances; two mismatches drop the client
						// before anything is written.
						if(passwd.equals(passwd1)){
							passwd=passwd1;
						}
						else {
							kirjutusvoog.println("Tegid vea parooli teistkordsel sisestamisel!");
							kirjutusvoog.println("Palun korda oma parooli uuesti: ");
							passwd1=voog.readLine();
							if(passwd.equals(passwd1)){
								passwd=passwd1;
							}
							else {
								sc.close();
								kasutajad.remove(this);
								return;
							}
						}
						PrintWriter pw = new PrintWriter(new FileWriter("kasutajad.txt", true));
						pw.println(kasutajanimi + "!" + passwd);
						pw.close();
					}
					
					// Only registrations reach the database; a returning user's login touches
					// neither file nor table.
					if (ok == 0) andmbaas(); // andmebaasi läheb ainult uus kasutaja
					
				// The list includes this client, so the joining user also sees the announcement.
				for (int u=0; u<kasutajad.size();u++) {
					Kasutaja tmp=(Kasutaja) kasutajad.elementAt(u);
					tmp.kirjutusvoog.println("Jutukasse tuli "+kasutajanimi);
				}
				kirjutusvoog.println("Tere"+" "+kasutajanimi);
				
				if(kasutajanimi.equals("Haldur")){
					oigus=true;
				}
				else{
					oigus=false;
				}
				kirjutusvoog.println("Praegu on jutukas:");
				saadaInfo();
				
				//tsüklis saadame teated
				kirjutusvoog.println("Kui sa ei tea  mis siin teha saab siis trüki lihtsalt .käsk");
				boolean jutuTuba=true;
				while (jutuTuba){
					String jututub = voog.readLine();
					/**************************************Emots*************************************************/	
					j=smiley.length+1;
					n=0;
					while(n<smiley.length){
						System.out.println(smiley[n] + " "+ komments[index]);
						if(jututub.endsWith(smiley[n]))
							j=n;
						n++;
					}	
					System.out.println(jututub);
					// Dot lines are never broadcast; each command is a separate startsWith test,
					// so an unknown command does nothing and .quit only ends the loop after this
					// pass.
					if (jututub.startsWith(".")) {
						if (jututub.startsWith(".quit"))
							jutuTuba=false;
							if (jututub.startsWith(".era"))
								saadaErateade(jututub);
							if (jututub.startsWith(".who"))
								saadaInfo();
							if (jututub.startsWith(".emot"))
								naitaEmo();
							if (jututub.startsWith(".käsk"))
								naitaKask();
							if (jututub.startsWith(".kell"))
								kell();
							if (jututub.startsWith(".level")) {
								if(oigus) {
								// Expects '.level D name' with the digit at index 7 and the name
								// from index 9: '.level 2 Mari' gives level '2' and nimi 'Mari'. A
								// shorter line throws and ends this client's session.
								nimi = jututub.substring(9, jututub.length());
								level = jututub.substring(7, 8);
								// The record is appended, so a user can have several level lines;
								// saadaInfo prints one row per matching line.
								PrintWriter pw = new PrintWriter(new FileWriter("levelid.txt", true));
								pw.println(level + "!" + nimi);
								pw.close();
								for (int u=0; u<kasutajad.size();u++) {
									Kasutaja tmp=(Kasutaja) kasutajad.elementAt(u);
									if(tmp.kasutajanimi.equals(nimi)) {
										if(level.equals("1"))
											tmp.kirjutusvoog.println("...keegi loitsib midagi ja sa oled nyyd pisideemon");
										if(level.equals("2"))
											tmp.kirjutusvoog.println("...keegi loitsib midagi ja sa oled nyyd deemon");
										if(level.equals("3"))
											tmp.kirjutusvoog.println("...keegi loitsib midagi ja sa oled nyyd peadeemon");
										kirjutusvoog.println("Ok");
										}	
									}
								}
								else {
									kirjutusvoog.println("Sul ei ole õigust seda käsku kasutada!");
								}
							}
							if (jututub.startsWith(".kill")) {
								if (oigus) {
									// Everything after '.kill ' (6 characters) is the target name.
									nimi3 = jututub.substring(6,jututub.length());
									AdminKill();
								}
							else 
								kirjutusvoog.println("Sul ei ole õigust seda käsku kasutada!");
							}
							
					}
					else{
					// j from the emoticon scan chooses between the matched comment and the default
					// 'ütleb' tag.
					for (int u=0; u<kasutajad.size();u++) {
						Kasutaja tmp=(Kasutaja) kasutajad.elementAt(u);
						System.out.println("j="+j);
						if(j<komments.length)
							tmp.kirjutusvoog.println(kasutajanimi+" "+komments[j]+": "+jututub);
						else
							tmp.kirjutusvoog.println(kasutajanimi+" ütleb: "+jututub);	
					}
					}
				}
				for (int u=0; u<kasutajad.size();u++) {
					Kasutaja tmp=(Kasutaja) kasutajad.elementAt(u);
					tmp.kirjutusvoog.println(kasutajanimi+" läks ära");
				}	
				sc.close();
			}
			catch (Exception e) {
				// A client that disconnects without .quit makes readLine return null, and the next
				// method call on the line throws, ending up here like any other error.
				System.out.println("Probleem: "+e);
				e.printStackTrace();
			}
			// Runs after a normal exit and after any exception, so the client leaves the shared
			// list either way; the early returns above remove it themselves.
			kasutajad.remove(this);// eemaldatakse kliendi-vector ja kliendi
			//sulgemisel ja Exceptioni tekkimisel
		}
		
		//***************Erateade*************************************************************************//
		void saadaErateade(String jututub2){
			// '.era ' is 5 characters, so the recipient name runs from index 5 to the next space
			// and the rest is the text: '.era Mari tere' sends 'tere' to Mari.
			int algus=5;
			int lopp=jututub2.indexOf(" ",algus);
			if(lopp==-1){
				kirjutusvoog.println("Vigane rida");
				return;
			}
			String kellele=jututub2.substring(algus,lopp);
			String mida=jututub2.substring(lopp+1);
			boolean oli=false;
			
			// Every connected client with that name gets the message, and the sender gets one
			// confirmation per match.
			for(int i=0;i<kasutajad.size();i++){
				Kasutaja k=(Kasutaja)kasutajad.elementAt(i);
			
				if(k.kasutajanimi.equals(kellele)){
					oli=true;
					
					// j comes from the emoticon scan of the full command line in run(), so the tag
					// depends on how the whole line ends.
					if(j<komments.length){
						k.kirjutusvoog.println(kasutajanimi+" "+komments[j]+" sulle: "+mida);
						kirjutusvoog.println("ütlesid "+kellele+"'le: "+komments[j]+" "+mida);
					}
					else{
						k.kirjutusvoog.println(kasutajanimi+" ütleb sulle: "+mida);
						kirjutusvoog.println("ütlesid "+kellele+"'le "+mida);
					}	
				}
			}
			if(!oli)
					kirjutusvoog.println("Tundmatu kasutaja: "+kellele);
		}		
		//************info**********************************************************************//
		void saadaInfo(){
			kirjutusvoog.println(" NIMI           LEVEL           KIRJELDUS");	
			kirjutusvoog.println(" SalaDeemon     DEMONIA VALVUR  vaikib...");	
			try{
			// levelid.txt is reopened for each connected client; a client with no record there is
			// not listed, and each matching record prints one row.
			for (int u = 0; u < kasutajad.size(); u++) {
				BufferedReader a = new BufferedReader (new FileReader ("levelid.txt"));
				String line = a.readLine(); // kasutajanimist infoga//
				Kasutaja tmp = (Kasutaja) kasutajad.elementAt(u);
				while (line != null) {
					// Records are 'D!name': one level digit, the separator at index 1, the name
					// from index 2.
					String lvl = line.substring(0, 1);
					String nimi2 = line.substring(2, line.length());
					if (nimi2.equals(tmp.kasutajanimi)) {
						String tyhik= ""; //levelite tyhiku tegemiseks
						// Pads the name to 15 characters so the level column lines up; 'Mari' gets
						// 11 spaces, names of 15 or more get none.
						while( (tmp.kasutajanimi.length()+tyhik.length())<15)
							tyhik += " ";
						if (lvl.equals("1"))
							kirjutusvoog.println(" " + tmp.kasutajanimi + tyhik + "pisideemon");
						if (lvl.equals("2"))
							kirjutusvoog.println(" " + tmp.kasutajanimi + tyhik + "deemon");
						if (lvl.equals("3"))
							kirjutusvoog.println(" " + tmp.kasutajanimi + tyhik + "peadeemon");
						}
					line = a.readLine();
				}
			}
			}
			catch(Exception e){System.out.println(e);}
		}

		//**********************emoid*************************************************************************//
		void naitaEmo(){
			try{
				BufferedReader Reader=new BufferedReader(new FileReader("emotikud.txt"));
				String s=Reader.readLine();
				System.out.println("Loeti "+s);
				while(s!=null){
					kirjutusvoog.println(s);
					s=Reader.readLine();
				}
				Reader.close();
			}
			catch(Exception e){e.printStackTrace();}	
		}
		//*******************Kick Kasutaja************************************************************************//
		void AdminKill(){
			// Every client sees the announcement, even if no one has that name.
			for (int u=0; u<kasutajad.size();u++) {
				Kasutaja tmp=(Kasutaja) kasutajad.elementAt(u);
				tmp.kirjutusvoog.println("SalaDeemon loitsib midagi ja "+nimi3+" kaob kiiremini kui välk!");
				System.out.println(tmp.kasutajanimi);
				if (tmp.kasutajanimi.equals(nimi3)){
					tmp.kirjutusvoog.println("GET OUT!");
					// Closing the PrintWriter closes the socket's output stream and with it the
					// socket, so the target's pending read fails and its own thread runs its
					// cleanup.
					tmp.kirjutusvoog.close();
				}
			}
		}
		//*********************Info käskude kohta******************************************************************************//
		void naitaKask() {
			kirjutusvoog.println("Käsud minu jutukas:");
			kirjutusvoog.println(".era    >>> saad saata privaat teksti");
			kirjutusvoog.println(".who    >>> info kasutajate kohta");
			kirjutusvoog.println(".quit   >>> lahku jutukast");
			kirjutusvoog.println(".emot   >>> näitab emotikone ja kommentaare");
			kirjutusvoog.println(".käsk   >>> näitab kõiki käske!");
			kirjutusvoog.println(".kill   >>> viskab kasutaja jutukast välja (Admini õigus)");
			kirjutusvoog.println(".kell   >>> näitab kellaega");
		}
		//************************* kell*********************************************************************************//
		void kell() {
			try{
				// Asks a daytime service on port 13 for one line of text and relays it as the
				// current time.
				Socket s=new Socket("madli.ut.ee",13);
				BufferedReader r=new BufferedReader(new InputStreamReader(s.getInputStream()));
				kirjutusvoog.println("SalaDeemon ütleb: Praegu on aeg "+r.readLine());
			}
			catch(Exception e){e.printStackTrace();}
		}
		/********************************************ANDMEBAAS*****************************************************************/
		void andmbaas() {
			try {
			    // Class loadimine, mis on vajalik, et saada yhendus
				Class.forName("sun.jdbc.odbc.JdbcOdbcDriver"); 
				Connection c;
				    // Urli kirjeldus, mida loetakse JDBC-s.
				String url="jdbc:odbc:mysql";	
				 c = DriverManager.getConnection(url);
				 PreparedStatement s;
				 // New users start at level 1; a failure here is only printed, after the text-file
				 // record was already written.
				 s = c.prepareStatement
				                (
									"INSERT INTO kasutajad set kasutajanimi=?, parool=?, level=1, sugu=?, kirjeldus=?"
				                );
				 s.setString(1, kasutajanimi);
				 s.setString(2, passwd);
				 s.setString(3, sugu);
				 s.setString(4, kirjeldus);
				 s.executeUpdate();
					c.close();	
				} catch (Exception e) {
				    e.printStackTrace();
				}       
		}
		//***********LOEFAILIST********************************************************************************//
		void loeFailist(){
			try{
				//Lihtsalt mitu rida saab failis
				BufferedReader Reader=new BufferedReader(new FileReader("emotikud.txt"));
				// The file is read twice: first to count lines and size both arrays, then to split
				// each 'smiley!comment' line into them.
				int arv=0;
				String l=Reader.readLine();
				while(l!=null){
					arv++;
					l=Reader.readLine();
				}
				Reader.close();
				smiley=new String[arv];
				komments=new String[arv];
				//loeme veelkord faili, nyyd on teada mitu rida
				Reader=new BufferedReader(new FileReader("emotikud.txt"));
				int i=0;
				l=Reader.readLine();
				while(l!=null){
					StringTokenizer st=new StringTokenizer(l,"!");
					smiley[i]=st.nextToken();
					komments[i]=st.nextToken();
						
					i++;	
					l=Reader.readLine();
				}
				Reader.close();
			}
			catch(Exception e){e.printStackTrace();}
		}
	}
}
