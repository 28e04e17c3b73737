/*
 * A line-based chat server that listens on TCP port 113 and runs one thread per client. Each
 * client is asked for a name and a password, which are checked against profiilid.txt, banlist.txt
 * and kasutajad.txt. A client that passes can broadcast lines to everyone, send a line to one
 * user, or run dot commands for banning, unbanning and listing. The threads share the static
 * kasutajad Vector of logged-in connections and several text files: kasutajad.txt holds the names
 * online, logi.txt the join and leave log, banlist.txt the banned names and profiilid.txt the
 * accounts.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

public class server {
	/**
	 * Separator printed after each console log block.
	 */
	String njaa = "----------------------------------------------------------";
	/**
	 * Holds only the JututoaLoim threads that passed login; broadcasts, private messages, bans and
	 * list updates all iterate over it.
	 */
	static Vector kasutajad = new Vector();
	informatsioon info = new informatsioon();
	special spetsiaal = new special();

	public static void main(String args[]) throws IOException {

		new server();
	}

	public server() throws IOException {
		ServerSocket s = new ServerSocket(113);
		InetAddress adr = InetAddress.getLocalHost();
		System.out.println("Server masinal : " + adr.getHostName() + ", IP on:"
				+ adr.getHostAddress());
		System.out.println(njaa);
		// Truncating kasutajad.txt at startup leaves a single empty line, so no names from an
		// earlier run block logins as "already in".
		PrintWriter puhver = new PrintWriter(new FileWriter("kasutajad.txt"));
		puhver.println("");
		puhver.close();
		// The constructor never returns; each accepted socket gets its own thread, which starts
		// itself.
		while (true)

			// paneme kuulama porti
			new JututoaLoim(this, s.accept());
	}

	/**
	 * priva is 1 while the current line is a private message and 0 otherwise.
	 */
	static class JututoaLoim extends Thread {
		protected Socket sc;
		PrintWriter valja;
		BufferedReader sisse;
		String rida;
		int priva;
		boolean veel;
		String kasutaja;
		String parool;
		String oigused;
		String teade;
		String list;
		private final server outer;

		public JututoaLoim(server server1, Socket s) {
			super();
			outer = server1;
			priva = 0;
			veel = true;
			try {
				sc = s;
				// Autoflush makes each println reach the client at once, which the prompt and
				// answer handshake needs.
				valja = new PrintWriter(sc.getOutputStream(), true);
				start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public void run() {
			try {
				sisse = new BufferedReader(new InputStreamReader(
						sc.getInputStream()));
				kasutaja = get_kasutaja();
				parool = get_parool();
				outer.info.logi(sc, kasutaja, "lisandus");
				// autenditud runs twice: with "-o" it returns the rights token from the profile,
				// otherwise "ok" or a reason for refusal.
				oigused = outer.info.autenditud(kasutaja, parool, "-o");
				teade = outer.info.autenditud(kasutaja, parool, "");

				if (teade.equals("ok")) {
					// The thread is added before the list is broadcast, so the newcomer also
					// receives the updated list.
					kasutajad.add(this);
					outer.info.lisakirje_nimekirja(kasutaja);
					outer.info.saada_nimekiri();
					while (veel) {
						rida = sisse.readLine();
						// A line such as "/mari tere" is private and addressed to mari.
						if (rida.startsWith("/")) {
							priva = 1;
						} else {
							priva = 0;
						}
						if (rida.startsWith(".ban")) {
							String vastus = outer.spetsiaal.ban(kasutaja,
									oigused, rida);

							if (vastus.equals("")) {

							} else {
								valja.println(vastus + "\n");
							}

						} else if (rida.startsWith(".uban")) {
							String vastus = outer.spetsiaal
									.eemalda_banlistist(oigused, rida);
							if (vastus.equals("")) {

							} else {
								valja.println(vastus + "\n");
							}
						} else if (rida.startsWith(".list_ban")) {
							valja.println(".list_ban"
									+ outer.spetsiaal.ban_nimekiri());
						} else if (rida.startsWith(".ots")) {
							// Ending the loop leads to the normal cleanup below.
							veel = false;
						} else if (rida.startsWith(".profiil")) {

							String users = outer.info.kogu_nimekiri();
							valja.println(".profiil " + users);
						} else {
							switch (priva) {
							case 0:
								// The broadcast also goes back to the sender.
								for (int i = 0; i < kasutajad.size(); i++) {
									((JututoaLoim) kasutajad.elementAt(i)).valja
											.println(kasutaja + ": " + rida);
								}
								break;
							case 1:
								String kellele = "";
								// The recipient is the first token without its slash: "/mari tere"
								// gives "mari".
								kellele = new StringTokenizer(rida, " ")
										.nextToken().substring(1);
								int n = kellele.length();
								for (int i = 0; i < kasutajad.size(); i++) {
									if (((JututoaLoim) kasutajad.elementAt(i)).kasutaja
											.equals(kellele)) {
										// Skipping n+1 characters drops the slash and the name:
										// with n=4, "/mari tere" gives " tere", keeping the
										// leading space.
										String valj = rida.substring(n * 1 + 1);
										((JututoaLoim) kasutajad.elementAt(i)).valja
												.println("<privas> "
														+ kasutaja + " :"
														+ valj);
									}
								}
								priva = 0;

								break;
							}
						}
					}
					// Order of cleanup: close, leave the Vector, log, drop the name from
					// kasutajad.txt, then send the shrunken list to the rest.
					sc.close();
					kasutajad.remove(this);
					outer.info.logi(sc, kasutaja, "lahkus");
					outer.info.kustutakirje(kasutaja);
					outer.info.saada_nimekiri();
				} else {
					// keegi tahtis sisse saada?
					valja.println(".sys/Vabandust aga " + teade + "\n");
					sc.close();
				}
			} catch (Exception e) {
				// When the client disconnects, readLine returns null, so the next startsWith call
				// throws and control reaches this block. A socket closed by a ban also lands here.
				System.out
						.println("Kasutaja katkestas ühenduse: (" + e + ")");
				try {
					kasutajad.remove(this);
					outer.info.logi(sc, kasutaja, "lahkus");
					// Only a user who logged in had a name written to kasutajad.txt; "ok".equals
					// also copes with a null teade.
					if ("ok".equals(teade)) // sisse loginud kasutaja
						outer.info.kustutakirje(kasutaja);
					outer.info.saada_nimekiri();
				} catch (Exception ign) {
				}
			}
		}

		/**
		 * Sends the prompt and keeps only the first space-separated token of the reply; a blank
		 * reply throws and is handled in run.
		 */
		public String get_kasutaja() throws IOException {
			valja.println(".kes_oled?://");
			String kask = sisse.readLine();
			String algus = new StringTokenizer(kask, " ").nextToken();
			System.out.println("#" + algus + "#");
			return algus;
		}

		public String get_parool() throws IOException {
			valja.println(".parool//");
			String kask = sisse.readLine();
			String algus = new StringTokenizer(kask, " ").nextToken();
			return algus;
		}

	}

	class informatsioon {
		public informatsioon() {
		}

		/**
		 * Appends one line per join or leave event to logi.txt, with the time, address and port.
		 */
		void logi(Socket sc, String kasutaja, String mis) throws IOException {
			PrintWriter puhver = new PrintWriter(new FileWriter("logi.txt",
					true));
			Date aeg = new Date();
			System.out.println("Kasutaja " + kasutaja + " tahab sisse saada!");
			System.out.println("<aadress/IP = "
					+ sc.getInetAddress().toString() + ":" + sc.getPort());
			System.out.println("aeg: " + aeg);
			System.out.println(njaa);
			puhver.println(mis + " kasutaja :" + kasutaja + " " + aeg + " "
					+ sc.getInetAddress().toString() + ":" + sc.getPort());

			puhver.close();
		}

		void lisakirje_nimekirja(String kasutaja) throws IOException {
			System.out
					.println("Kasutaja " + kasutaja + " lisatud puhvrisse");
			PrintWriter puhver = new PrintWriter(new FileWriter("kasutajad.txt",
					true));
			puhver.println(kasutaja);
			puhver.close();
		}

		/**
		 * Builds a space-prefixed list of profile names. ban_nimekiri starts with a space, so a
		 * banned name is found at index 1 or later and any index below 1 means absent. For
		 * example, a banlist of "juku" gives " juku", where "juku" is at 1 and is left out. The
		 * match is by substring, so a name contained in a banned name is also left out.
		 */
		String kogu_nimekiri() {
			String kasutaja = "";
			String algus = "";
			String sonad = "";
			try {
				BufferedReader puhver = new BufferedReader(new FileReader(
						"profiilid.txt"));
				while ((sonad = puhver.readLine()) != null) {
					algus = new StringTokenizer(sonad, " ").nextToken();
					if (spetsiaal.ban_nimekiri().indexOf(algus) < 1)
						kasutaja = kasutaja + " " + algus;
				}
				puhver.close();
			} catch (Exception e) {
				System.out.println("viga");
			}

			return kasutaja;
		}

		/**
		 * Sends ".nimekiri" followed by every line of kasutajad.txt, empty lines included, to each
		 * connected client.
		 */
		public String saada_nimekiri() throws Exception {
			String sonad = "", list = ".nimekiri";
			BufferedReader puhver = new BufferedReader(new FileReader(
					"kasutajad.txt"));
			while ((sonad = puhver.readLine()) != null) {
				list = list + " " + sonad;
			}
			puhver.close();
			for (int i = 0; i < kasutajad.size(); i++) {
				((JututoaLoim) kasutajad.elementAt(i)).valja.println(list
						+ "\n");
			}
			list = list + "\n";
			return list;

		}

		/**
		 * Rewrites kasutajad.txt without the lines equal to the name. Each kept line is prefixed
		 * with "\n", so the file keeps an empty first line; for example, lines "", "a", "b" minus
		 * "a" become "\n\nb".
		 */
		public void kustutakirje(String kasutaja) throws Exception {
			String output_sonad = "";
			String sonad = "";
			System.out.println("Kasutaja " + kasutaja + " puhvrist eemaldatud");
			BufferedReader puhver = new BufferedReader(new FileReader(
					"kasutajad.txt"));
			while ((sonad = puhver.readLine()) != null) {
				if (sonad.equals(kasutaja))
					continue;
				output_sonad = output_sonad + "\n" + sonad;
			}
			puhver.close();
			PrintWriter puhver2 = new PrintWriter(new FileWriter(
					"kasutajad.txt"));
			puhver2.println(output_sonad);
			puhver2.close();
		}

		/**
		 * Profile lines are read as "name password rights". The scan stops only at a correct name
		 * and password. Otherwise teade ends up as the message from the last line read, so a wrong
		 * password is overwritten by the refusal text of any later line.
		 */
		public String autenditud(String kasutaja, String parool, String tyyp)
				throws IOException {
			BufferedReader puhver = new BufferedReader(new FileReader(
					"profiilid.txt"));

			boolean saadeti = true;
			String sonad = "";
			String teade = "";
			String oigused = "";
			while (((sonad = puhver.readLine()) != null) && saadeti) {
				StringTokenizer st = new StringTokenizer(sonad, " ");
				if (kasutaja.equals(st.nextToken())) {
					if (st.nextToken().equals(parool)) {
						oigused = st.nextToken();
						System.out.println(kasutaja + " oigused:" + oigused);
						saadeti = false;
						System.out.println("parool oli oige");
						teade = "ok";
					} else {
						System.out
								.println("Kasutaja "
										+ kasutaja
										+ " parool vale, katkestan yhenduse");
						teade = "kasutaja või parool oli vale";
					}
				} else {
					teade = "kasutaja või parool oli vale\n";
				}
			}
			puhver.close();
			// The ban and online checks come later and override an "ok", so a banned or
			// already-connected user is refused even with a correct password.
			puhver = new BufferedReader(new FileReader("banlist.txt"));
			String rida = "";
			while ((rida = puhver.readLine()) != null) {
				if (kasutaja.equals(rida)) {
					teade = "oled persona non grata!";
					System.out.println("Blokeeritud kasutaja " + kasutaja
							+ " uritas sisse saada. Aga ei saa!");
				}
			}
			puhver.close();
			puhver = new BufferedReader(new FileReader("kasutajad.txt"));
			rida = "";
			while ((rida = puhver.readLine()) != null) {
				if (kasutaja.equals(rida)) {
					teade = "see kasutaja on juba sees";
				}

			}
			puhver.close();
			// The "-o" literal selects the rights token instead of the status.
			if (tyyp == "-o") {
				return oigused;
			} else {
				return teade;
			}
		}

	}

	class special {
		public special() {
		}

		/**
		 * Handles ".ban name", where the second token is the target. An already-banned target
		 * yields an empty reply. Only rights "a" may ban, and nobody may ban themselves.
		 */
		public String ban(String kes, String oigused, String rida)
				throws IOException {
			String vastus = "";
			StringTokenizer st = new StringTokenizer(rida, " ");
			st.nextToken();
			String kasutaja = st.nextToken();
			String sonad = "";
			if (ban_nimekiri().indexOf(kasutaja) >= 0) {

			} else if (oigused.equals("a")) {
				if (kasutaja.equals(kes)) {
					vastus = ".sys/No kuule! Ennast ei maksa välja visata\n";
				} else {
					BufferedReader puhver = new BufferedReader(new FileReader(
							"profiilid.txt"));
					while ((sonad = puhver.readLine()) != null) {
						// Any profile line containing the target as a substring is checked, and a
						// target with rights "a" cannot be banned.
						if (sonad.indexOf(kasutaja) >= 0) {
							st = new StringTokenizer(sonad, " ");
							st.nextToken();
							st.nextToken();
							String tema_oigused = st.nextToken();
							System.out.println("oigused " + tema_oigused);
							if (tema_oigused.equals("a")) {
								vastus = ".sys/Välja saab visata ainult tavakasutajaid\n";
							} else {
								// Closing the target's socket makes its readLine fail, so its own
								// thread runs the disconnect cleanup.
								lisa_banlisti(kasutaja);
								for (int i = 0; i < kasutajad.size(); i++) {
									if (((JututoaLoim) kasutajad.elementAt(i)).kasutaja
											.equals(kasutaja)) {
										((JututoaLoim) kasutajad.elementAt(i)).sc
												.close();
										vastus = ".sys/" + kasutaja
												+ " on välja visatud\n";
									}
								}
							}
						}
					}
				}
			} else
				vastus = ".sys/Sa pole piisavalt \"tegija\" et sellist asja teha\n";
			return vastus;
		}

		public void lisa_banlisti(String sihtkoht) throws IOException {
			PrintWriter puhver = new PrintWriter(new FileWriter("banlist.txt",
					true));
			puhver.println(sihtkoht);
			puhver.close();
		}

		/**
		 * Handles ".uban name". A name absent from the ban list gives index below 1 and an empty
		 * reply, as does a successful removal.
		 */
		public String eemalda_banlistist(String oigused, String rida) {
			String vastus = "";
			try {
				StringTokenizer st = new StringTokenizer(rida, " ");
				st.nextToken();
				String kasutaja = st.nextToken();
				if(ban_nimekiri().indexOf(kasutaja) < 1) {
				}
				else{
					if (oigused.equals("a")) {
						BufferedReader puhver = new BufferedReader(new FileReader(
								"banlist.txt"));
						String sonad = "";
						// loeme enne faili ülekirjutamist kõik read mällu
						Vector alles = new Vector();
						while ((sonad = puhver.readLine()) != null) {
							if (sonad.equals(kasutaja))
								continue;
							alles.add(sonad);
						}
						puhver.close();
						PrintWriter puhver2 = new PrintWriter(new FileWriter(
								"banlist.txt"));
						for (int i = 0; i < alles.size(); i++) {
							puhver2.println(alles.elementAt(i));
						}
						puhver2.close();
					}
					else{vastus = ".sys/Sa pole piisavalt \"tegija\" et sellist asja teha";}
				}
			} catch (Exception e) {
				System.out.println("kala nimekirjast eemaldamisel" + e);
			}
			return vastus;
			

		}

		/**
		 * Returns the banned names, each preceded by a space; a read error returns whatever was
		 * gathered so far.
		 */
		public String ban_nimekiri() {
			String vastus = "";
			try {
				BufferedReader puhver = new BufferedReader(new FileReader(
						"banlist.txt"));
				String sonad = "";
				while ((sonad = puhver.readLine()) != null) {
					vastus = vastus + " " + sonad;
				}
				puhver.close();
			} catch (Exception e) {
				System.out.println("kala nimekirja saatmisel" + e);
			}
			return vastus;
		}
	}

}
