/*
 * Plays a take-away game against the computer: starting from n balls, each side removes 1 to m per
 * turn, and whoever takes the last ball wins. Start reads the level, ball count, maximum per move
 * and first player from four Choice menus and sets nacal. After that, every action event plays a
 * round: first the human move from tf2 if toplay is set, then, if balls remain, the computer's
 * move chosen by level. The balls are redrawn after each move, and reaching zero sets konec, which
 * clears nacal so the next game needs Start.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.TextField;

public class nim extends Applet {

	String message = "Youe move";
	/**
	 * True between Start and a win; while it is false, only an event whose arg is Start has any
	 * effect.
	 */
	boolean nacal;
	/**
	 * False only before the first round when the computer opens; every computer move sets it back
	 * to true.
	 */
	boolean toplay = false;
	boolean konec = false;
	/**
	 * n is the number of balls left and m the most one move may take; r is the last amount removed
	 * and p a counter used while drawing.
	 */
	int n, m;
	int r, p;
	String level;
	char plr;

	Choice os = new Choice();
	Button bu1 = new Button("Start");
	Button bu2 = new Button("Next move");

	Choice tf1 = new Choice();
	TextField tf2 = new TextField("?");
	Choice os2 = new Choice();
	Choice os3 = new Choice();
	TextField tf3 = new TextField("Processing");

	public boolean action(Event event, Object arg) {

		Graphics g = getGraphics();
		g.setColor(Color.pink);
		g.fillRect(0, 0, 350, 250);
		g.setColor(Color.blue);

		// While a game runs, any action event plays a round, whatever its arg.
		if (nacal) { // if variable true
			if (toplay) {
				// The entry is clamped into 1..min(m, n): with m 5 and n 3, typing 9 removes 3.
				r = Integer.parseInt(tf2.getText().trim());
				if (r <= 0)
					r = 1;
				if (r > m)
					r = m;
				if (r > n)
					r = n;
				n = n - r;
				g.setColor(Color.pink);
				g.fillRect(0, 0, 350, 250);
				g.setColor(Color.blue);
				p = 0;
				// p numbers the 48 grid spots row by row. The break ends only the current row, but
				// since p keeps rising, every later row stops at once, so n balls are drawn.
				for (int i = 1; i < 7; i++) {
					for (int j = 1; j < 9; j++) {
						p = p + 1;
						if (p > n)
							break;
						g.drawOval(20 * j, 30 * i + 40, 13, 13);
						g.fillOval(20 * j, 30 * i + 40, 13, 13);
					}
				}
				if (n == 0) {
					tf3.setText("You won !");
					konec = true;
				}
			}
			if (n > 0) {
				// Loser picks at random while m < n and otherwise leaves one ball for the human;
				// with one ball left, it must take that ball.
				if (level.equals("Loser")) {
					if (m < n)
						r = (int) (m * Math.random()) + 1;
					else
						r = n - 1;
					if (n == 1)
						r = 1;
				}
				if (level.equals("Novice"))
					r = (int) (Math.min(m, n) * Math.random()) + 1;

				if (level.equals("Master")) {
					if (m < n) {
						// Keeps the largest i up to m for which n - i - 1 equals j*m with j at
						// most 10, since the break leaves only the inner loop. For n 25 and m 10,
						// only i 4 fits (20 = 2*10). If nothing fits, r keeps its previous value.
						for (int i = 1; i <= Math.min(m, n); i++) {
							for (int j = 0; j < 11; j++) {
								if (j * m == n - i - 1) {
									r = i;
									break;
								}
							}
						}
					} else
						r = n;
				}

				if (level.equals("Crook")) {
					// Takes every ball left when n is within m + 2, so it can remove more than m:
					// with m 5 and n 7, it takes all 7.
					if (n <= m + 2)
						r = n;
					else
						r = (int) (m * Math.random()) + 1;
				}

				n = n - r;
				toplay = true;
				g.setColor(Color.pink);
				g.fillRect(0, 0, 350, 250);
				g.setColor(Color.blue);
				p = 0;
				for (int i = 1; i < 7; i++) {
					for (int j = 1; j < 9; j++) {
						p = p + 1;
						if (p > n)
							break;
						g.drawOval(20 * j, 30 * i + 40, 13, 13);
						g.fillOval(20 * j, 30 * i + 40, 13, 13);
					}
				}
				if (n == 0) {
					tf3.setText("I won !");
					konec = true;
				}
			}
		} else {
			if (arg.equals("Start")) {
				level = os.getSelectedItem();
				// Max possible maps to 10 and Total number to 48, the largest options in their
				// lists.
				if (os2.getSelectedItem().equals("Max possible"))
					m = 10;
				else
					m = Integer.parseInt(os2.getSelectedItem().trim());
				if (tf1.getSelectedItem().equals("Total number"))
					n = 48;
				else
					n = Integer.parseInt(tf1.getSelectedItem().trim());
				// With Computer chosen, the next round skips the human move and the computer
				// opens.
				if (os3.getSelectedItem().equals("Computer"))
					toplay = false;
				else
					toplay = true;
				tf3.setText("Processing");
				p = 0;
				g.setColor(Color.blue);
				for (int i = 1; i < 7; i++) {
					for (int j = 1; j < 9; j++) {
						p = p + 1;
						if (p > n)
							break;
						g.drawOval(20 * j, 30 * i + 40, 13, 13);
						g.fillOval(20 * j, 30 * i + 40, 13, 13);
					}
				}
				nacal = true;
				konec = false;
			}
		}
		if (konec)
			nacal = false;
		return false;
	}

	public void init() {
		// With a null layout, each component is placed only by the reshape calls below.
		setLayout(null);
		os.addItem("Loser");
		os.addItem("Novice");
		os.addItem("Master");
		os.addItem("Crook");
		tf1.addItem("Total number");
		tf1.addItem("25");
		tf1.addItem("32");
		tf1.addItem("36");
		tf1.addItem("43");
		tf1.addItem("48");
		os2.addItem("Max possible");
		for (int i = 5; i < 11; i++)
			os2.addItem(String.valueOf(i));
		os3.addItem("Computer");
		os3.addItem("Human");
		add(os);
		add(tf1);
		add(os2);
		add(os3);
		add(bu1);
		add(tf2);
		add(bu2);
		add(tf3);

		os.reshape(0, 0, 60, 10);
		tf1.reshape(60, 0, 100, 10);
		os2.reshape(160, 0, 100, 10);
		os3.reshape(260, 0, 90, 10);
		bu1.reshape(180, 30, 90, 42);
		tf2.reshape(180, 80, 40, 20);
		bu2.reshape(230, 80, 60, 20);
		tf3.reshape(180, 110, 160, 20);
		// The class defines no paint, so the pink fill comes only from these direct draws and
		// those in action.
		Graphics g = getGraphics();
		g.setColor(Color.pink);
		g.fillRect(0, 0, 400, 300);

	}

	public void start() {
		Graphics g = getGraphics();
		g.setColor(Color.pink);
		g.fillRect(0, 0, 400, 300);

	}


}
