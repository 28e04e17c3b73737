/*
 * A Swing chat client. The constructor builds a window with File, Options and Help menus, holding
 * a two-tab pane (chat and settings) made by the inner peamine_aken. Pressing the connect button
 * creates a sonumi_tootlus, which opens a socket on its own thread and reads server lines. It
 * answers login prompts, sends private messages to per-peer priva_aken windows kept in the static
 * aknad vector, refreshes the user and ban lists, and writes every other line into the chat pane
 * in a style parsed from that line. All outgoing text passes through saada, which appends the
 * string form of the current minu_font between slashes. Shared state lives in the outer fields:
 * the active connection, the connect-press counter, and three attribute sets for own, system and
 * others' text.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.List;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.Socket;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class klient extends JApplet implements ActionListener
{
	/**
	 * Built during field initialisation; the constructor then calls its akna_sisu to get the tab
	 * pane, which also creates the font combo boxes the style methods read.
	 */
	peamine_aken aken_main = new peamine_aken();
	/**
	 * Offline icon, shown on the connect button whenever no connection is up; ikoon2 is the online
	 * icon.
	 */
	Icon ikoon = new ImageIcon("Pildid/offline.gif");
	Icon ikoon2 = new ImageIcon("Pildid/online.gif");
	/**
	 * Current connection, or null before the first connect and after a disconnect; private windows
	 * and the ban window reach the server through this field via their peaklient reference.
	 */
	sonumi_tootlus uhendus;
	/**
	 * Connect-press counter whose parity picks the button action: even connects, odd disconnects.
	 * The reader thread also increments it when a connection fails, so the next press connects
	 * again.
	 */
	int vajutatud = 0;
	JButton connect = new JButton("ühendus   ");
	/**
	 * Ban window, created from the Options menu; the reader thread calls into it when a .list_ban
	 * line arrives.
	 */
	ban viska_valja; 
	/**
	 * Vertical screen position for the next private window: each new priva_aken adds 30, so the
	 * first one opens at 280 and the second at 310.
	 */
	int y = 250;
	/**
	 * Font style bits built in kirjastiil: bold adds 1 and italic adds 2, so both give 3, the same
	 * as Font.BOLD | Font.ITALIC.
	 */
	int stiil_=0;
	/**
	 * Own text style; its string form is appended to every message saada sends, so peers can
	 * rebuild it.
	 */
	SimpleAttributeSet minu_font = new SimpleAttributeSet(); 
	/**
	 * Style for local notices, set once to red by system_kirjastiil.
	 */
	SimpleAttributeSet system_font = new SimpleAttributeSet();
	/**
	 * Style for received text, overwritten by mida_kirjutada before each incoming message is
	 * inserted.
	 */
	SimpleAttributeSet tema_font = new SimpleAttributeSet(); 
	/**
	 * AWT Font matching minu_font, applied to the input fields so typed text looks as it will be
	 * sent.
	 */
	Font minu_f;
	/**
	 * Last .profiil line from the server; the ban window tokenises it and skips the first token.
	 */
	String nimekiri = " ";
	//JMenuBar

	JMenuItem mi1;
	JMenuItem mi2;
	JMenuItem mi3;
	JMenuItem mi4;

	//Baas class
	public klient()
	{
		// Toolkit loads the image lazily from the working directory; it is only used as the frame
		// icon.
		Image image = Toolkit.getDefaultToolkit().getImage("logo.nja");
		setVisible(true);
		// The chat runs in its own JFrame rather than in the applet area.
		JFrame aken = new JFrame("Jutukas v1.0 beta");

		//MENUU
		JMenuBar mb = new JMenuBar();
		JMenu failid = new JMenu("File");
		JMenu abi = new JMenu("Help");
		JMenu options = new JMenu("Options");

		mi1 = new JMenuItem("Salvesta vestlus");
		mi1.addActionListener(this);

		mi3 = new JMenuItem("About");
		mi3.addActionListener(this);

		mi4 = new JMenuItem("Bännimine");
		mi4.addActionListener(this);

		failid.add(mi1);
		abi.add(mi3);
		options.add(mi4);

		mb.add(failid);
		mb.add(options);
		mb.add(abi);
		aken.setJMenuBar(mb);


		// akna_sisu must run before the frame is shown so that the tabs and the font controls
		// exist.
		aken.getContentPane().add(aken_main.akna_sisu());
		aken.setSize(455,360);
		aken.setResizable(false);
		aken.setIconImage(image);
		aken.setLocation(300,250);
		aken.setVisible(true);
		aken.addWindowListener(new Raami2kuular());
	}

	/**
	 * Menu handler, dispatched by event source; each item is matched with its own if, so one event
	 * runs at most one branch.
	 */
	public void actionPerformed(ActionEvent e)
	{
		//about
		if(e.getSource() == mi3){JOptionPane.showMessageDialog(this,"Cpyright (c) 2003\n Mart Tamm \n Jaan Kask \n Peeter Saar","About", JOptionPane.PLAIN_MESSAGE);}
		//Banni aken
		if(e.getSource() == mi4) {try{viska_valja = new ban(this);}catch(Exception ee){System.out.println("viga bannimisel!");}}
		//Save chat
		if(e.getSource() == mi1)
		{
			// The dialog opens in the current working directory.
			JFileChooser fc = new JFileChooser(new File("."));

			// Writes only when the user approves; FileWriter without append truncates any existing
			// file. Errors are printed and not shown to the user.
			if (fc.showSaveDialog(new JFrame()) == JFileChooser.APPROVE_OPTION) 
			{
				try{
					PrintWriter wr_ = new PrintWriter(new FileWriter(fc.getSelectedFile()));
					wr_.println(aken_main.sisu());
					wr_.close();
					System.out.println("Vestlus salvestatud : "+fc.getSelectedFile());}
					catch(Exception ee){System.out.println(ee);}
			}
		}
	}


	//MAIN
	public static void main(String arg[])
	{
		// Building the instance is enough: the constructor creates and shows the window.
		klient app = new klient();
	}


	//PEAMINE AKEN
	class peamine_aken implements ActionListener
	{	
		//kõige esimese paneli paneelid
		JPanel esimene = new JPanel(new BorderLayout());
		JPanel p = new JPanel(new FlowLayout());
		/**
		 * Read-only chat transcript; text reaches it only through kirjuta, and sisu returns it for
		 * saving.
		 */
		JTextPane ta1 = new JTextPane(); //Jutuajamise aken mille sisu jälgitakse
		JScrollPane keritav_ta1 = new JScrollPane(ta1,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		JLabel silt1 = new JLabel("");
		/**
		 * Online users, filled by uuenda_nimekirja; AWT List showing 12 rows.
		 */
		List list1 = new List(12);
		JPanel p1 = new JPanel(new BorderLayout());

		JPanel listipaneel = new JPanel();
		JTextPane tp0 = new JTextPane();
		JPanel p2 = new JPanel(new BorderLayout());
		/**
		 * Input line; pressing Enter fires actionPerformed, which sends the text.
		 */
		JTextField sisestus = new JTextField(28);


		//TEINE PANEEL
		JTextField tf1 = new JTextField("Mart",18);
		/**
		 * Its characters are sent as plain text when the server asks with .parool.
		 */
		JPasswordField tf1_1 = new JPasswordField("PASSWORD",18);
		JTextField tf2 = new JTextField("localhost",18);
		JTextField tf3 = new JTextField("113",18);
		JTextPane tp1 = new JTextPane();
		JTextPane tp1_1 = new JTextPane();
		JTextPane tp2 = new JTextPane();
		JTextPane tp3 = new JTextPane();
		/**
		 * Four label and field pairs: name, password, host and port.
		 */
		JPanel p3 = new JPanel(new GridLayout(4,2));


		JPanel teine = new JPanel();
		JPanel uldine = new JPanel(new BorderLayout());


		//KOLMAS PANEEL
		JTextPane tp2_1;
		/**
		 * Created in akna_sisu; kirjastiil and system_kirjastiil read these combos, so neither may
		 * run before akna_sisu.
		 */
		JTextPane tp2_2;
		JComboBox fnimi ;
		JCheckBox fontBold = new JCheckBox("Bold");
		JCheckBox fontItalic = new JCheckBox("Italic");
		JComboBox fsuurus ;
		Font uus_font;

		Color newColor;
		JPanel fondid = new JPanel();
		JPanel fondid_ = new JPanel( new BorderLayout());

		sonumi_tootlus kontrolli;


		public peamine_aken()
		{

		}

		//Paroolipaluste küsimine
		public char[] parool() {return tf1_1.getPassword();}

		//Kasutajanime küsimine
		public String kasutaja(){return tf1.getText();}

		//uuendab nimekirja
		public void uuenda_nimekirja(String s)
		{
			// Expects a line such as ".nimekiri u1 u2": the first token is the command word and is
			// dropped, then u1 and u2 replace the whole list.
			StringTokenizer st = new StringTokenizer(s," ");
			st.nextToken();
			list1.removeAll();
			while (st.hasMoreTokens())
			{
				list1.add(st.nextToken());
				// A listener is registered for every name added on every refresh; the checks
				// inside stop the repeated listeners from opening more than one window for the
				// same peer.
				list1.addItemListener(new ItemListener() {public void itemStateChanged(ItemEvent e) 
				{
					// sb = 1 means no new window: either the user selected their own name, or an
					// open window already has that peer in kellele. A window closed by
					// priva_kuular has kellele cleared, so selecting that peer again opens a fresh
					// one.
					int sb = 0;
					if(list1.getSelectedItem().equals(tf1.getText())){sb = 1;}

					for(int i = 0; i < aknad.size(); i++)
					{if(((priva_aken)aknad.elementAt(i)).kellele.equals(list1.getSelectedItem())){sb = 1;}}

					if(sb==0){aknad.add(new priva_aken(klient.this,list1.getSelectedItem()));}
				}
				});
			}
		}


		//Privaadi kahekülgne lahendus
		public void priva(String s) throws Exception
		{
			// Handles a line such as "<privas> bob hi /style/": the second token picks the window,
			// and substring(9) drops the 9-character "<privas> " prefix before the rest is parsed.
			String kogu = s;
			StringTokenizer st = new StringTokenizer(kogu," ");

			st.nextToken();
			String kellele = st.nextToken();
			// Sentinel for no window found; if several windows match, the last one wins.
			int worker = -10;
			for(int i=0;i < aknad.size();i++){if(((priva_aken)aknad.elementAt(i)).kellele.equals(kellele)){worker =i;}}

			// Opens a window for an unknown peer; its index is the last in aknad.
			if(worker <=-10) {aknad.add(new priva_aken(klient.this, kellele));worker = aknad.size()-1;}

			((priva_aken)aknad.elementAt(worker)).kirjuta_tekst(kogu.substring(9),klient.this.tema_font);
		}


		//süsteemi kirjasõte
		public void system_kirjastiil()
		{
			// Resets bold and italic, then takes size and family from the combos. It runs only
			// once from akna_sisu, so later font changes do not affect notices.
			StyleConstants.setBold(klient.this.system_font,false);
			StyleConstants.setItalic(klient.this.system_font,false);
			StyleConstants.setFontSize(klient.this.system_font,Integer.parseInt(fsuurus.getSelectedItem().toString()));
			StyleConstants.setFontFamily(klient.this.system_font,(String)fnimi.getSelectedItem());
			StyleConstants.setBackground(klient.this.system_font,Color.white);
			StyleConstants.setForeground(klient.this.system_font, Color.red);
		}

		//Oma kirjasõte
		public void kirjastiil()
		{
			// Resets the style bits and attributes first, so unticking a checkbox clears the
			// setting.
			klient.this.stiil_ = 0;
			StyleConstants.setBold(klient.this.minu_font,false);
			StyleConstants.setItalic(klient.this.minu_font,false);

			if(fontBold.isSelected()){StyleConstants.setBold(klient.this.minu_font,true);klient.this.stiil_+=1;}
			if(fontItalic.isSelected()){klient.this.stiil_+=2;StyleConstants.setItalic(klient.this.minu_font,true);} 


			StyleConstants.setFontSize(klient.this.minu_font,Integer.parseInt(fsuurus.getSelectedItem().toString()));
			StyleConstants.setFontFamily(klient.this.minu_font,(String)fnimi.getSelectedItem());
			// With the default selections, Arial, 12 and no boxes ticked, this builds
			// Font("Arial", 0, 12) for the input field.
			klient.this.minu_f = new Font((String)fnimi.getSelectedItem(),klient.this.stiil_,Integer.parseInt(fsuurus.getSelectedItem().toString()));
			sisestus.setFont(klient.this.minu_f);
			StyleConstants.setBackground(klient.this.minu_font,Color.white);
			StyleConstants.setForeground(klient.this.minu_font, Color.black);
		}

		//Peamise akna tekitamise meetod
		public JTabbedPane akna_sisu()
		{
			//JTabbedpaneel				
			silt1.setText(" ");
			// The button and the input field share this panel; both report to actionPerformed
			// below.
			p1.add(sisestus, BorderLayout.CENTER);
			sisestus.addActionListener(this);

			p1.add(connect,BorderLayout.EAST);
			connect.addActionListener(this);
			// Starts offline; the icon switches when the button is pressed or when a connection
			// fails.
			connect.setIcon(ikoon);

			ta1.setEditable(false);
			p2.add(keritav_ta1,BorderLayout.CENTER);
			p2.add(list1,BorderLayout.EAST);
			esimene.add(silt1,BorderLayout.NORTH);
			esimene.add(p2,BorderLayout.CENTER);
			esimene.add(p1,BorderLayout.SOUTH);




			uldine.add(esimene,BorderLayout.CENTER);














			// Any exception while building the settings tab is swallowed, which leaves that tab
			// partly filled.
			try
			{
				//teine paneel					
				JLabel kasutajanimi = new JLabel("Kasutajanimi:");
				JLabel parool = new JLabel("Parool:");
				JLabel masina_aadress = new JLabel("Masina aadress:");
				JLabel port1 = new JLabel("Port:");



				p3.add(kasutajanimi);
				p3.add(tf1);
				p3.add(parool);
				p3.add(tf1_1);
				p3.add(masina_aadress);
				p3.add(tf2);
				p3.add(port1);
				p3.add(tf3);

				//kolmas paneel
				fnimi = new JComboBox(new String[] {"Times New Roman","Helvetica","Courier","Arial","Serif"});
				// Index 3 selects "Arial".
				fnimi.setSelectedIndex(3);
				fsuurus = new JComboBox(new String[] {"2","4","6","8","10","12","14"});
				// Index 5 selects "12".
				fsuurus.setSelectedIndex(5);
				fondid_.add(fnimi,BorderLayout.CENTER);
				fnimi.addActionListener(this);
				fondid_.add(fsuurus,BorderLayout.WEST);
				fondid.add(fondid_);
				fsuurus.addActionListener(this);
				fondid.add(fontBold);
				fontBold.addActionListener(this);
				fondid.add(fontItalic);
				fontItalic.addActionListener(this);	





				// Runs only after both combo boxes exist, because both style methods read them.
				system_kirjastiil();				
				kirjastiil();

				teine.add(p3);
				p3.setBorder(BorderFactory.createTitledBorder("Ühendus"));
				fondid.setBorder(BorderFactory.createTitledBorder("Kirjastiil"));
				teine.add(fondid);}catch(Exception sdf){}

				JTabbedPane tabbedpanel = new JTabbedPane();






				// The chat tab is first, so it is the one shown at start.
				tabbedpanel.add("Jutukas",uldine);
				tabbedpanel.add("Seaded",teine);


				return tabbedpanel;
			}	

			//kirjutab teksti vestlusaknasse
			void kirjuta(String s,SimpleAttributeSet stiil)throws Exception  {ta1.getDocument().insertString(ta1.getDocument().getLength(), s,stiil);ta1.setCaretPosition(ta1.getDocument().getLength());}

			/**
			 * Clears the transcript; called when a new connection starts.
			 */
			void puhasta(){ta1.setText("");}

			//tagastab vestlusakna kogu teksti
			public String sisu(){return ta1.getText();}

			//reageerimine sündmusele
			public void actionPerformed(ActionEvent e)
			{	
				//Kuidas reageeritakse ühendus nupule
				if(e.getSource() == connect)
				{

					// Example: with vajutatud at 0 the press connects and sets it to 1; the next
					// press disconnects and sets it to 2.
					if (vajutatud % 2 == 0)								//% modulo - jääk
					{
						silt1.setText(tf1.getText() + "@jutukas");

						//ühenda
						puhasta();
						connect.setIcon(ikoon2);
						// Returns at once; the socket opens on the new thread, so pw1 stays null
						// until run has connected.
						uhendus = new sonumi_tootlus(tf2.getText(), Integer.parseInt(tf3.getText()));
						vajutatud++;

					}
					else 
					{
						//ühenduse katks
						connect.setIcon(ikoon);
						// ".ots" goes out through saada with the style suffix. Dropping the
						// reference makes the reader thread's error path skip its own parity
						// increment.
						uhendus.saada(".ots");
						uhendus = null;
						vajutatud ++;
					}
				}

				//Kuidas reageeritakse sisestuse kirjutamisele
				if(e.getSource() == sisestus) 
				{
					//Saadab täielikult serverisse
					try
					{uhendus.saada(sisestus.getText());
					// Cleared only after saada returns. If there is no connection, or its writer
					// is not yet open, the exception path instead prints a local red notice.
					sisestus.setText("");}
					catch(Exception ex)
					{System.out.println("Viga! Ühendus serveriga puudub");
					try{kirjuta("Te pole serveriga ühendatud\n", system_font);}catch(Exception eee){}

					}
				}
				//font style
				if(e.getSource() == fnimi || e.getSource()==fsuurus || e.getSource()== fontBold || e.getSource() == fontItalic){kirjastiil();}
			}
		}


		//Käsitleb ühendust
		class sonumi_tootlus implements Runnable 
		{
			/**
			 * Both streams are set in run; saada before then throws, and callers catch that.
			 */
			PrintWriter pw1;
			BufferedReader br1; 
			String host;
			int port;

			public sonumi_tootlus(String host, int port)
			{
				this.host = host;
				this.port = port;
				new Thread(this).start();
			}

			//sellele meetodi järgi lisatakse thread -i uus osa - teiste sõnadega alustatakse jooksutamist
			public void run() 
			{
				// Any failure, including the end of the stream, leaves the loop through one of the
				// catches below and ends the thread.
				try
				{
					Socket socket = new Socket(host, port);
					// Autoflush makes each println reach the server at once.
					pw1 = new PrintWriter(socket.getOutputStream(), true);	// PrintWriter on klass milline võimaldab meile teksti kirjutamist
					br1 = new BufferedReader(new InputStreamReader(socket.getInputStream())); // BufferedReader võimaldab meile teksti lugemist
					System.out.println("Serveriga uhendus loodud - " + host + ":" + port);



					while(true)	//tsükkel
					{

						// readLine returns null when the server closes; startsWith then throws,
						// and the generic catch reports the disconnect.
						String rida = br1.readLine();
						System.out.println(rida);

						// Login handshake. Prefixes are tested in order, and continue skips the
						// rest, so a line is handled by its first matching rule only.
						if(rida.startsWith(".kes_oled?:")){uhendus.saada(String.valueOf(aken_main.kasutaja()));continue;}

						if(rida.startsWith(".parool")){uhendus.saada(String.valueOf(aken_main.parool()));continue;}

						if(rida.startsWith("<privas>")){aken_main.priva(rida);continue;}

						// Example: ".sys/u1 joined" splits on "/" and the second token, "u1
						// joined", is shown in red.
						if(rida.startsWith(".sys"))
						{
							StringTokenizer st3 = new StringTokenizer(rida,"/");
							st3.nextToken();
							String s2=st3.nextToken();
							aken_main.kirjuta(s2+"\n", system_font);
							continue;
						}

						if(rida.startsWith(".nimekiri")){aken_main.uuenda_nimekirja(rida);continue;}

						// The ban window sends .profiil before .list_ban, so nimekiri already
						// holds the profile line here if the server answers in order.
						if(rida.startsWith(".list_ban")){viska_valja.nimekiri_get(rida);viska_valja.uuenda_listi();continue;}

						if(rida.startsWith(".profiil")){nimekiri = rida;continue;}

						// Arguments are evaluated first, so mida_kirjutada updates tema_font
						// before kirjuta inserts the text with it.
						try{aken_main.kirjuta(mida_kirjutada(rida)+"\n", tema_font);}catch(Exception ee){System.out.println("njaa");}


					}
				}
				catch (ConnectException ec)
				{
					// Refused connection: the increment restores even parity, so the next press
					// tries to connect again.
					System.out.println("Server on maas hetkel\n");
					connect.setIcon(ikoon);
					vajutatud++;



					try{aken_main.kirjuta("Server on maas hetkel\n", system_font);}catch(Exception f){}
				}

				catch (Exception ex)
				{
					System.out.println(ex);
					try
					{
						connect.setIcon(ikoon);
						// Only the current connection flips parity; after a user disconnect
						// uhendus is null or newer, and that press already advanced the counter.
						if (uhendus == this) vajutatud++; // järgmine vajutus ühendab uuesti
						aken_main.kirjuta("Ühendus katkestatud", system_font);
					}
					catch(Exception e)
					{
						System.out.println(e);
					}
				}
			}

			//mida kirjutatakse peale server log info
			String mida_kirjutada(String rida)
			{
				// Defaults for any style field the line omits; colours are always fixed to black
				// on white.
				boolean bold = false;
				boolean italic = false;
				String perenimi = "Arial";
				int size = 8;

				// The message arrives as "text /style/": the first slash-separated token is the
				// text and the second is the sender's style string.
				StringTokenizer st2 = new StringTokenizer(rida,"/");

				String sonum = st2.nextToken();
				System.out.println(sonum+"\n");

				String stiil = st2.nextToken();
				System.out.println(stiil +"\n");

				StringTokenizer st3 = new StringTokenizer(stiil," ");
				int i = 0;
				while(st3.hasMoreTokens())
				{
					i++;
					String uus = st3.nextToken();
					System.out.println(uus +"\n");
					// Example: the token "size=14" gives substring(5), "14", so size is 14.
					if (uus.startsWith("size")){size = (Integer.parseInt(uus.substring(5)));System.out.println("suuruseks lugesin:"+size);}
					else if(uus.startsWith("family"))
					{if (uus.indexOf("Times")>=0){perenimi = uus.substring(7) + " "+  st3.nextToken() + " " + st3.nextToken();}
					else 
					{perenimi = uus.substring(7);System.out.println("fondiks lugesin:"+perenimi);}}

					else if(uus.startsWith("bold"))
					{if (uus.substring(5).equals("true")){bold = true;} else{bold = false;}
					// A family containing "Times" has spaces, so the two following tokens are
					// joined back; for example "Times New Roman".
					System.out.println("bold lugesin:"+bold);}
					else if(uus.startsWith("background")){}
					else if(uus.startsWith("foreground")){}
					else if(uus.startsWith("italic"))
					{if (uus.substring(7).equals("false")){italic = false;} else{italic = true;}
					// Any italic value other than "false" counts as true.
					System.out.println("italic lugesin:"+italic);}
				}

				// Writes into the shared tema_font, so the caller must insert the returned text
				// before the next call changes the style.
				StyleConstants.setBold(tema_font,bold);
				StyleConstants.setItalic(tema_font,italic);
				StyleConstants.setFontSize(tema_font,size);
				StyleConstants.setFontFamily(tema_font,perenimi);

				StyleConstants.setBackground(tema_font,Color.white);
				StyleConstants.setForeground(tema_font, Color.black);

				return sonum;
			}

			/**
			 * Example: "hi" is sent as "hi /" + the string form of minu_font + "/", which
			 * mida_kirjutada on the receiving side splits back apart on the slashes.
			 */
			void saada(String s) {pw1.println(s +" /"+ minu_font +"/");}
		}



		/**
		 * Every private window ever opened, shared by all instances; closed windows stay here with
		 * an empty kellele so name lookups skip them.
		 */
		static Vector aknad=new Vector();

		//priva akna

		static class priva_aken extends JFrame implements Runnable, ActionListener
		{
			/**
			 * Peer name this window talks to; cleared on close.
			 */
			String kellele;
			JMenuItem jmi1,jmi2;  
			JMenuBar mb;
			JTextField tf1;
			JTextPane ta1;
			JScrollPane keritav_ta1;
			boolean nahtav;
			private final klient peaklient;
			/**
			 * Stores the peer, moves the shared y down by 30, and builds the window on a new
			 * thread in run.
			 */
			public priva_aken(klient peaklient, String s)
			{
				this.peaklient = peaklient;

				tf1 = new JTextField(37);
				ta1 = new JTextPane();
				keritav_ta1 = new JScrollPane(ta1);


				nahtav=true;
				peaklient.y+=30;
				kellele = s;
				new Thread(this).start();
			}

			public void saada(String s) throws Exception
			{
				// Private text goes through the main connection as "/peer text" and is echoed
				// locally as "name : text" in the sender's own style.
				peaklient.uhendus.saada("/"+kellele+" "+ s);
				ta1.getDocument().insertString(ta1.getDocument().getLength(), peaklient.aken_main.kasutaja()+" : "+s+"\n", peaklient.minu_font);
				ta1.setCaretPosition(ta1.getDocument().getLength());
				tf1.setFont(peaklient.minu_f);
			}

			public void kirjuta_tekst(String s, SimpleAttributeSet stiil) throws Exception
			{
				tf1.setFont(peaklient.minu_f);

				// Parses the incoming line, updating tema_font, and inserts the text in that
				// style.
				ta1.getDocument().insertString(ta1.getDocument().getLength(), peaklient.uhendus.mida_kirjutada(s)+"\n", peaklient.tema_font);
				ta1.setCaretPosition(ta1.getDocument().getLength());
			}

			public void actionPerformed(ActionEvent e)
			{
				if(e.getSource() == tf1) 
				{
					// Send errors, including having no connection, are ignored, but the field is
					// cleared anyway.
					try{saada(tf1.getText());}catch(Exception ex){}
					tf1.setText("");
				}
				if(e.getSource()==jmi1) 
				{
					JFileChooser fc = new JFileChooser(new File("."));

					if (fc.showSaveDialog(new JFrame()) == JFileChooser.APPROVE_OPTION) 
					{
						try{
							PrintWriter wr_ = new PrintWriter(new FileWriter(fc.getSelectedFile()));
							wr_.println(ta1.getText());
							wr_.close();
							System.out.println("Privaatvestlus salvestatud faili : "+fc.getSelectedFile());}
							catch(Exception ee){
								System.out.println("Viga! Faili salvestamisel"+ee);}
					}
				}
				// Asks the server to ban this peer.
				if(e.getSource() == jmi2) {peaklient.uhendus.saada(".ban "+kellele);}
			}

			/**
			 * Builds the window; its y is read when this thread runs, after the constructor has
			 * added 30.
			 */
			public void run()
			{
				ta1.setEditable(false);
				keritav_ta1.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
				keritav_ta1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				keritav_ta1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

				tf1.setFont(peaklient.minu_f);

				Container pane = getContentPane();

				setTitle(kellele);
				JPanel p = new JPanel( new BorderLayout() );
				p.add(keritav_ta1, BorderLayout.CENTER);
				p.add(tf1,BorderLayout.SOUTH);
				tf1.addActionListener(this);
				pane.add(p);

				JMenuBar menuBar = new JMenuBar();
				JMenu menu1 = new JMenu("Fail");
				JMenu menu2 = new JMenu("Isik");

				jmi1 = new JMenuItem("Salvesta vestlus");
				jmi1.addActionListener(this);
				menu1.add(jmi1);

				jmi2 = new JMenuItem("Viska välja");
				jmi2.addActionListener(this);
				menu2.add(jmi2);

				menuBar.add(menu1);
				menuBar.add(menu2);
				setJMenuBar(menuBar);

				setSize(300,250);
				setLocation(0,peaklient.y);
				setResizable(false);
				setVisible(true);
				addWindowListener(new priva_kuular(this));
			}
			static class priva_kuular extends WindowAdapter
			{
				private final priva_aken owner;
				priva_kuular(priva_aken owner){
					this.owner = owner;
				}
				/**
				 * Hides the window instead of disposing it; clearing kellele makes the next
				 * message or list selection for this peer open a new window.
				 */
				public void windowClosing(WindowEvent e)
				{
					Window window = (Window)e.getSource();
					owner.kellele="";
					window.setVisible(false);
				}
			}
		}

		/**
		 * The constructor runs run on a separate Thread wrapping this object; it first asks the
		 * server for the lists, then opens the window.
		 */
		static class ban extends Thread implements ItemListener, ActionListener
		{
			List list1,list2;
			JPanel sildid, p1,p2,p3;
			JLabel tp2, tp1;
			JButton b1_;
			JRootPane paneel;
			String banlist;
			private final klient peaklient;
			public ban(klient peaklient) throws Exception
			{
				this.peaklient = peaklient;
				list1 = new List(12);
				list2 = new List(12);
				sildid = new JPanel(new GridLayout(1,2));
				p1 = new JPanel(new GridLayout(1,2));
				p2 = new JPanel(new GridLayout(1,2));
				p3 = new JPanel(new BorderLayout());
				tp2 = new JLabel("Blokeeritud kasutajad");
				tp1 = new JLabel("Kõik kasutajad");
				b1_ = new JButton("Apply");
				paneel = new JRootPane();
				// Empty until a .list_ban line arrives through nimekiri_get.
				banlist = "";
				new Thread(this).start();

			}

			public void run()
			{
				try
				{
					// The reader thread answers these: .profiil is stored in nimekiri, and
					// .list_ban triggers nimekiri_get and uuenda_listi.
					peaklient.uhendus.saada(".profiil");
					peaklient.uhendus.saada(".list_ban");
					aken();
				}
				catch(Exception e){System.out.println("Viga! "+ e);}
			}

			void nimekiri_get(String list){banlist = list;}

			void aken()throws Exception
			{
				int x = 0;
				int y = 150;
				JFrame aken = new JFrame();
				aken.getContentPane().add(sisu());
				aken.setSize(200,360);
				// Fixed position to the right of the main window at the same height.
				aken.setLocation(755,250);
				aken.setVisible(true);
			}

			/**
			 * Left column: list2 holds all users; right column: list1 holds blocked users,
			 * matching the label order.
			 */
			public JRootPane sisu()
			{
				p2.add(tp1);
				p2.add(tp2);
				p1.add(list2);
				p1.add(list1);
				list1.addItemListener(this);
				list2.addItemListener(this);
				b1_.addActionListener(this);
				p3.add(p1,BorderLayout.CENTER);
				p3.add(b1_,BorderLayout.SOUTH);
				p3.add(p2,BorderLayout.NORTH);
				paneel.getContentPane().add(p3);


				return paneel;
			}

			/**
			 * Each source line starts with its command word, which is skipped; for example
			 * ".list_ban u1 u2" adds u1 and u2 to the blocked list.
			 */
			public void uuenda_listi()
			{
				StringTokenizer st = new StringTokenizer(peaklient.nimekiri," ");
				st.nextToken();

				while (st.hasMoreTokens()) {list2.add(st.nextToken());}

				StringTokenizer st1 = new StringTokenizer(banlist," ");
				st1.nextToken();
				while (st1.hasMoreTokens()) {list1.add(st1.nextToken());}
			}


			/**
			 * Selecting a name moves it to the other list, so one click blocks or unblocks it
			 * locally until Apply is pressed.
			 */
			public void itemStateChanged(ItemEvent e) 
			{
				if(e.getSource() == list1) {String astring = list1.getSelectedItem(); list1.remove(astring); list2.add(astring);}
				if(e.getSource() == list2) {String astring = list2.getSelectedItem(); list2.remove(astring); list1.add(astring);}
			}

			/**
			 * Apply sends the full state: .uban for every name in the all-users list and .ban for
			 * every blocked name.
			 */
			public void actionPerformed(ActionEvent e)
			{
				if (e.getSource() == b1_)
				{
					String[] uus = list2.getItems();
					int num = list2.getItemCount();
					for(int i = 0; i < num; i++)
					{peaklient.uhendus.saada(".uban "+uus[i]);}

					num = list1.getItemCount();
					String[] uus2 = list1.getItems();
					for(int i = 0; i < num; i++)
					{peaklient.uhendus.saada(".ban "+uus2[i]);}
				}
			}
		}
	}
