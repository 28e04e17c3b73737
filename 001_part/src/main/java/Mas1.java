/*
 * Runs a two-player battleship game as an applet: the player picks ship types from a palette,
 * places them on a 10×10 board, then fires at the opponent over a socket. Mouse presses drive a
 * state machine held in olek (0 choose a ship, 3 place it, 1 fire, 5 quit screen). A thread
 * started in the constructor reads socket lines, answers the opponent's shots and records the
 * replies to our own. Both threads write the shared grids and redraw by calling paint directly.
 * Each game message has four characters: a kind letter, an x digit, a y digit and a flag letter.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Laevade programm
 */

public class Mas1 extends Applet implements MouseListener, Runnable {
	// laevad
	
    int l1 = 4; // yheruuduliste laevade arv
	int l2 = 3; // kaheruuduliste laevade arv
	int l3 = 2; // kolmeruuduliste laevade arv
	int l4 = 1; // neljaruuduliste laevade arv
	/**
	 * Selected ship kind: 1 is a single cell, 2–4 are vertical ships of length 2–4, and 5–7 are
	 * horizontal ships of length 2–4.
	 */
	int laev = 0;
	/**
	 * Palette entry drawn in its red image while olek is 0; 0 marks none.
	 */
	int varv = 0;
	int tsx; //Kursori laev x
	int tsy; //Kursori laev y
	int olek = 0; //mangu olek
	/**
	 * Own ship cells indexed [x][y], where 1 marks a ship.
	 */
	int[][] ruudud = new int[10][10];
	/**
	 * Opponent's shots on our board: 1 is a hit (drawn as a cross), 2 is a miss (drawn as a dot).
	 */
	int[][] ruudud1 = new int[10][10];
	/**
	 * Our shots on the opponent's board, with the same 1 = hit, 2 = miss coding as ruudud1.
	 */
	int[][] ruudud2 = new int[10][10];
	/**
	 * Set to 1 at each received coordinate so it can be compared with ruudud to decide a hit.
	 */
	int[][] kontroll = new int[10][10];
	/**
	 * Cleared by the placement check when the ship's footprint plus its one-cell border touches a
	 * ship; reset to true after every attempt.
	 */
	boolean sobib = true;
	int[][] laevm;
    BufferedReader sisse1;
	PrintWriter valja1;
	Socket sc;
	/**
	 * Pixel origin of our own board: 375,200 is cell (15,8) in the 25-pixel click grid used by
	 * mousePressed.
	 */
	int x = 375;
	int y = 200;
	/**
	 * Pixel origin of the opponent's board, cell (4,8); y1 is initialised from y, which is
	 * declared earlier, so both boards start on the same row.
	 */
	int x1 = 100;
	int y1 = y;
	/**
	 * Reads a single line from the shared reader and shows it as a label at a fixed position on
	 * the game panel.
	 */
	public static class Sama extends Thread {
		private final Mas1 mang;

		public Sama(Mas1 mang) {
			this.mang = mang;
		}

		public void run() {
            try {
				Label l = new Label(mang.sisse1.readLine());
				l.setBounds(100,375,400,30);
				mang.setLayout(null);
				mang.add(l);
            }
            catch (Exception e) {e.printStackTrace();}
        }
	}
	String teade = "sobi";
	String kastulistas = "t";
	Label ta = new Label();
	Image taust;

	/**
	 * The MediaTracker blocks in waitForAll until the listed images have loaded, so later
	 * drawImage calls find them ready; exceptions are only printed.
	 */
	void laePildid() {
		try {
			MediaTracker tr = new MediaTracker(this);
			tr.addImage(pilt("yhenepunane.jpg"),1);
			tr.addImage(pilt("kahenepystipunane.jpg"),2);
			tr.addImage(pilt("kolmenepystipunane.jpg"),3);
			tr.addImage(pilt("neljanepystipunane.jpg"),4);
			tr.addImage(pilt("kahenepikalipunane.jpg"),5);
			tr.addImage(pilt("kolmenepikalipunane.jpg"),6);
			tr.addImage(pilt("neljanepikalipunane.jpg"),7);
			tr.addImage(pilt("taust.jpg"),8);
			tr.addImage(pilt("yksruut.jpg"),9);
			tr.addImage(pilt("ristike.jpg"),10);
			tr.addImage(pilt("punkt.jpg"),11);
			tr.waitForAll();
		}
		catch (Exception e) {e.printStackTrace();}
	}

	public Mas1() {
		laePildid();
		
		//ruudude andmed
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 9; j++) {
				ruudud[j][i] = 0; //[x][y]
 				ruudud2[j][i] = 0;
			}
		}

		// The reader and writer are shared: valja1 sends our shots and replies, and the socket's
		// input stream is read in run.
		try {
   			sc = new Socket("server.example",4021);
			sisse1 = new BufferedReader(new InputStreamReader(sc.getInputStream()));
			valja1 = new PrintWriter(sc.getOutputStream(), true);

		} catch (Exception e) {}

		// The network thread starts before the frame is shown, so incoming lines can trigger
		// repaints as soon as they arrive.
		Thread t = new Thread(this);
		t.start();
		addMouseListener(this);
		setLayout(null);
	}

	Image pilt(String nimi) {
		Toolkit t = Toolkit.getDefaultToolkit();
		return t.getImage(nimi);
	}
  
	/**
	 * The three olek blocks are tested in sequence, so a palette click that sets olek to 3 also
	 * enters the placement block on the same press; palette rows give y2 = 1 − 8 = −7, so nothing
	 * is placed.
	 */
	public void mousePressed(MouseEvent e) {
		laePildid();
		if (olek == 0) {
			// Palette hit test on a 25-pixel grid: a press at (130,30) gives cell (5,1), the
			// single-cell ship drawn at 125,25.
			int x3 = e.getX() / 25;
			int y3 = e.getY() / 25;
			// tsx and tsy are the ship's width and height plus one, so the later scan covers the
			// ship and a one-cell border.
			if ((x3 ==  5) & (y3 == 1) & (l1>0)) { System.out.println("pihtas1"); varv = 1; paint(getGraphics()); tsy = 2; tsx = 2; laev =1; olek = 3;}
			if ((((x3 == 7) & (y3 == 1)) || ((x3 ==  7) & (y3 == 2)))& (l2>0)) { System.out.println("pihtas2"); varv = 2; paint(getGraphics()); laev =2; tsy = 3; tsx = 2; olek = 3;}
			if ((((x3 == 9) & (y3 == 1)) || ((x3 == 9) & (y3 == 2))||((x3 == 9) & (y3 == 3))) & (l3>0)) { System.out.println("pihtas3"); varv = 3; paint(getGraphics()); tsy = 4; tsx = 2; laev =3; olek = 3;}
			if ((((x3 == 11) & (y3 == 1)) || ((x3 == 11) & (y3 == 2)) ||((x3 == 11) & (y3 == 3)) || ((x3 == 11) & (y3 == 4))) & (l4>0)) { System.out.println("pihtas4"); varv = 4; paint(getGraphics()); tsy = 5; tsx = 2; laev =4; olek = 3;}
			if ((((x3 == 13) & (y3 == 1)) || ((x3 == 14) & (y3 == 1)))& (l2>0)) { System.out.println("pihtas5"); varv = 5; paint(getGraphics()); tsy = 2; tsx = 3; laev =5; olek = 3;}
			if ((((x3 == 16) & (y3 == 1)) || ((x3 == 17) & (y3 == 1)) || ((x3 == 18) & (y3 == 1))) & (l3>0)) { System.out.println("pihtas6"); varv = 6; paint(getGraphics()); tsy = 2; tsx = 4; laev =6; olek = 3;}
			if ((((x3 == 20) & (y3 == 1)) || ((x3 == 21) & (y3 == 1)) ||((x3 == 22) & (y3 == 1)) || ((x3 == 23) & (y3 == 1))) & (l4>0)) { System.out.println("pihtas7"); varv = 7; paint(getGraphics()); tsy = 2; tsx = 5; laev =7; olek = 3;}
		}
		
		// Firing phase, entered once every ship count reaches zero.
		if (olek == 1) {
			// Cell (4,8) is the opponent board's corner, so a press at (130,230) aims at board
			// cell (1,1).
			int x1 = (e.getX() / 25) - 4;
			int y1 = (e.getY() / 25) - 8;
			int ok = 0;
			if ( (x1 >= 0) & (x1 <= 9) & (y1 >= 0) & (y1 <= 9)) {
				// Sends the shot as q, x digit, y digit, t; the opponent's run loop treats any
				// first letter other than p or m as an incoming shot.
				String pasi = "q"+x1+""+y1+""+"t"; valja1.println(pasi);}
				paint(getGraphics());
		}

		if (olek == 3) {
			// Converts to our own board, whose corner is cell (15,8): a press at (400,225) gives
			// x2 = 1, y2 = 1.
			int x2 = (e.getX() / 25) - 15;
			int y2 = (e.getY() / 25) - 8;
			// Scan starts one row and column before the ship, clamped to 0 at the board edge.
			int y2p = y2-1;
			int x2p = x2-1;

			if ((x2 >= 0) & (x2 <= 9) & (y2 >= 0) & (y2 <= 9)) {
				System.out.println(tsy+y2);
				try {
				 if (y2 == 0) {y2p=0;}
				 if (x2 == 0) {x2p=0;}
				 // Shrinks the scan when it would pass the right or bottom edge: x2 = 9 with tsx =
				 // 2 gives 11 > 10, so tsx becomes 1 and the scan ends at column 9.
				 if ( (x2+tsx) > 10) {tsx--;}
				 if ( (y2+tsy) > 10) {tsy--;}
				 // For a single ship at (1,1) this checks rows 0–2 and columns 0–2, so ships may
				 // not touch, even diagonally.
				 for (int i=y2p;i<(y2+tsy);i++){
				  for (int j=x2p;j<(x2+tsx);j++){
					   System.out.println(j+" "+i+" "+ruudud[j][i]+" "+(x2+tsx));
					   try {
					    // An index outside 0–9 is caught here for that one cell, and the scan goes
					    // on with the next cell.
					    if (ruudud[j][i]== 1) {sobib = false;}
					   }
					   catch (Exception e1) {System.out.println("Aa Pane Tahele: Vigga");}
				   }
				 }
				}
				catch (Exception e2) {System.out.println("Aa Pane Tahele: Viga1");}
				System.out.println(teade);
				if (sobib) {
					sobib = true;
					// Each placement also requires the whole ship to fit on the board, for example
					// a vertical three needs y2 < 8; if it does not fit, neither the count nor the
					// grid changes.
					if (laev == 1) {l1--; ruudud[x2][y2] = 1;}
					if ((laev == 2) & (y2 <9)) {l2--; ruudud[x2][y2] = 1; ruudud[x2][y2+1] = 1;}
					if ((laev == 3) & (y2 <8)) {l3--; ruudud[x2][y2] = 1; ruudud[x2][y2+1] = 1; ruudud[x2][y2+2] = 1;}
					if ((laev == 4) & (y2 <7)) {l4--; ruudud[x2][y2] = 1; ruudud[x2][y2+1] = 1; ruudud[x2][y2+2] = 1; ruudud[x2][y2+3] = 1;}
					if ((laev == 5) & (x2 <9)) {l2--; ruudud[x2][y2] = 1; ruudud[x2+1][y2] = 1;}
					if ((laev == 6) & (x2 <8)) {l3--; ruudud[x2][y2] = 1; ruudud[x2+1][y2] = 1; ruudud[x2+2][y2] = 1;}
					if ((laev == 7) & (x2 <7)) {l4--; ruudud[x2][y2] = 1; ruudud[x2+1][y2] = 1; ruudud[x2+2][y2] = 1; ruudud[x2+3][y2] = 1;}
				}

				// Resetting here lets a refused placement be followed by a fresh try with another
				// ship.
				sobib = true;
				olek = 1;
				varv = 0;
				paint(getGraphics());
				olek = 0;
				varv = 0;
				paint(getGraphics());
				olek = 0;
			}
			// When all four counts reach zero, olek 1 switches mouse presses to firing.
			if ((l1 == 0) & (l2 == 0) & (l3 ==0) & (l4 ==0)) {System.out.println("Läbi");olek = 1;}
		}
	}

	public void mouseReleased (MouseEvent e) {}

	public void mouseClicked(MouseEvent e) {

	}

	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}

	/**
	 * Painting straight over the old image without clearing first; paint covers the area with the
	 * background image.
	 */
	public void update(Graphics g) { paint(g); }

	public void paint(Graphics g) {
		// Quit screen shown before run calls System.exit; the two-second sleep keeps the message
		// visible.
		if (olek == 5) {
			g.setColor(Color.white);
			g.fillRect(0,0,700,600);
			g.setColor(Color.black);
			g.drawString("Oled ülearu ! Nägemist...", 300, 400);
			try {
				Thread.sleep(2000);
			} catch(Exception e) {}
		}
		else {

    		// Images are fetched through the Toolkit on every paint; the background is drawn first
    		// so later images sit on top.
    		taust=pilt("taust.jpg");
			g.drawImage(taust,0,0,this); //custom tausta asetamine
			if (olek == 0) {
				int x6 = 125;
				int y6 = 25;
					if (varv == 1) {
					taust=pilt("yhenepunane.jpg");
					g.drawImage(taust,125,25,this);
				} else {
					taust=pilt("yhene.jpg");
					g.drawImage(taust,125,25,this);
				}
				if (varv == 2) {
					taust=pilt("kahenepystipunane.jpg");
					g.drawImage(taust,175,25,this);
				} else {
					taust=pilt("kahenepysti.jpg");
					g.drawImage(taust,175,25,this);
				}
				if (varv == 3) {
					taust=pilt("kolmenepystipunane.jpg");
					g.drawImage(taust,225,25,this);
				} else {
					taust=pilt("kolmenepysti.jpg");
					g.drawImage(taust,225,25,this);
				}
				if (varv == 4) {
					taust=pilt("neljanepystipunane.jpg");
					g.drawImage(taust,275,25,this);
				} else {
					taust=pilt("neljanepysti.jpg");
					g.drawImage(taust,275,25,this);
				}
				if (varv == 5) {
					taust=pilt("kahenepikalipunane.jpg");
					g.drawImage(taust,325,25,this);
				} else {
					taust=pilt("kahenepikali.jpg");
					g.drawImage(taust,325,25,this);
				}
				if (varv == 6) {
					taust=pilt("kolmenepikalipunane.jpg");
					g.drawImage(taust,400,25,this);
				} else {
					taust=pilt("kolmenepikali.jpg");
					g.drawImage(taust,400,25,this);
				}
				if (varv == 7) {
					taust=pilt("neljanepikalipunane.jpg");
					g.drawImage(taust,500,25,this);
				} else {
					taust=pilt("neljanepikali.jpg");
					g.drawImage(taust,500,25,this);
				}
				// White boxes under each palette image hold the remaining count of that ship size,
				// with vertical and horizontal ships of the same length sharing one counter.
				g.setColor(Color.white);
				g.fillRect(127,52,23,23);
				g.fillRect(177,77,23,23);
				g.fillRect(227,102,23,23);
				g.fillRect(277,127,23,23);
				g.fillRect(552,52,23,23);
				g.fillRect(352,52,23,23);
				g.fillRect(427,52,23,23);
				g.setColor(Color.black);
				g.drawString(l1+"",137,75);
				g.drawString(l2+"",187,100);
				g.drawString(l3+"",237,125);
				g.drawString(l4+"",287,150);
				g.drawString(l4+"",562,75);
				g.drawString(l2+"",362,75);
				g.drawString(l3+"",437,75);
				for (int i = 0;i<10;i++) {for (int j = 0;j<10;j++) {
				}}
			}

			//koik sinu laevad -->
			for (int i = 0; i < 10; i++) {
				for (int j = 0;j<10; j++) {
					if (ruudud[j][i] == 1) {
						taust=pilt("yksruut.jpg");
						g.drawImage(taust,(x+(j*25)),(y+(i*25)),this);
					}
				}
			}

				//vastase lasud sinu laual -->
				for(int i = 0; i < 10;i++){
					for(int j = 0;j < 10;j++){
						// Hits and misses on our board are drawn two pixels inside each 25-pixel
						// cell.
						if(ruudud1[j][i] == 1){ //kui pihtas -- siis rist
							taust = pilt("ristike.jpg");
							g.drawImage(taust,(377+(j*25)),(y1+2+(i*25)),this);
						}
						if(ruudud1[j][i] == 2){ //kui mööda -- siis punkt
							taust = pilt("punkt.jpg");
							g.drawImage(taust,(377+(j*25)),(y1+2+(i*25)),this);
						}

					}
				}


			//sinu lasud vastase laual -->
			for (int i = 0; i < 10; i++) {
				for (int j = 0;j<10; j++) {
					if (ruudud2[j][i] == 1) {
						taust=pilt("ristike.jpg");
						g.drawImage(taust,(x1+2+(j*25)),(y1+2+(i*25)),this);
					}
					if (ruudud2[j][i] == 2) {
						taust=pilt("punkt.jpg");
						g.drawImage(taust,(x1+2+(j*25)),(y1+2+(i*25)),this);
					}

				}
			}
		}
	}

	/**
	 * Network loop: handles one line per pass, redraws after each, and ends the program on any
	 * exception, including the null line read once the stream ends.
	 */
	public void run() {
		try {
			boolean m = true;
            BufferedReader sisse = new BufferedReader(new InputStreamReader(sc.getInputStream()));
    		while (m) {
			try {
				String pais = sisse.readLine();

				// A line starting with .ots shows the quit screen and exits.
				if (pais.startsWith(".ots")) { //kui vaenlane kinsib lahti siis apletist väljumise tegemine
					olek = 5;
					paint(getGraphics());
					System.exit(0);
				} else {

				System.out.println(pais);
				// The fourth character is kept in kastulistas; a miss in either direction
				// overwrites it with e.
				kastulistas = ""+pais.charAt(3); //kas sai või mitte

				// Digits at positions 1 and 2 are the x and y cell, so only 0–9 fit in the format.
				int x7 = Integer.parseInt((""+pais.charAt(1))); //kooordinaat
				int y7 = Integer.parseInt((""+pais.charAt(2))); // kooordinaat
				String p1 = ""+pais.charAt(0); //pihta/mööda
				System.out.println(p1);

				kontroll [x7][y7] =  1; //kasutan, et kontrollida, kas lask on pihtas
				if (p1.equals("p")) { //kui v2ite pihta
					System.out.println("siin on p");
					ruudud2 [x7][y7] =  1; //ruutude joonitmine
				}
				if (p1.equals("m")) { //kui v2ite mööda
					System.out.println("siin on m");
					ruudud2 [x7][y7] =  2;
					kastulistas = "e";
				}
				// Any other first letter is the opponent's shot at our board.
				if (!(p1.equals("p")) & (!(p1.equals("m")))) { //vastase lask
					// kontroll is already 1 here, so this is true exactly when ruudud holds a ship
					// at that cell.
					if(kontroll[x7][y7] == ruudud[x7][y7]){ //kui lask tabab laeva
						System.out.println(pais+"siitrealtpihta");
						ruudud1[x7][y7] = 1;
						// Reply p, x, y, t for a hit or m, x, y, e for a miss; the opponent's loop
						// stores it in its ruudud2.
						String comm = "p"+x7+""+y7+""+"t";
						valja1.println(comm);
					} else {
						System.out.println(pais+"siitrealtmooda");
						ruudud1[x7][y7] = 2;
						String comm2 = "m"+x7+""+y7+""+"e";
						valja1.println(comm2);
						kastulistas = "e";
					}
				}

				paint(getGraphics());

				}
			} catch (Exception e) {System.out.println("Viga 2: Oled ylearu! N2gemist..."); System.exit(0);} 		}

		}
		catch(Exception e) {System.out.println("Probleem: "+e);}
	}

	/**
	 * Runs the applet inside a fixed 700×600 window, the same size the quit screen fills.
	 */
	public static void main(String[] args) {
		Frame f=new Frame("Laevadepommitamine");
		f.setSize(700,600);
		f.setResizable(false); // ei saa muuta suurust
		Applet a=new Mas1();
		f.add(a);
		f.setVisible(true);
		f.addWindowListener(new Kinni());
	}
}
