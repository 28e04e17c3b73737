/*
 * Draws a blue figure, a black 30-pixel square and an outlined bar, then animates the square
 * moving 70 pixels down when "Alusta" is pressed. The field i holds the current drop and is read
 * by both paint and the animation, so the bar's place in paint depends on it.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Vaiad extends Applet implements ActionListener {
	Button edasi = new Button("Alusta");
	TextField tf1 = new TextField("", 3);
	TextField tf2 = new TextField("", 3);
	TextField tf3 = new TextField("", 3);
	int x1 = 120, x2 = 125, y1 = 150, y2 = 200, alla=0,labim=5, i = 0;


	public Vaiad() {
		add(tf1);
		add(tf2);
		add(tf3);
		add(edasi);

		edasi.addActionListener(this);
	}

	public void paint(Graphics g) {
		g.setColor(Color.blue);
		g.fillRect(150, 200, 50, 40);
		g.fillRect(150, 100, 5, 100);
		g.setColor(Color.white);
		g.fillRect(154, 204, 10, 10);
		g.setColor(Color.black);
		g.fillRect(x1, y1, 30, 30);
		g.fillOval(160, 240, 12, 12);
		g.fillOval(180, 240, 12, 12);
		g.drawRect(x2, y2+i, labim, 50);
		g.drawLine(1,250,400,250);
	}

	/**
	 * Draws the square alla pixels down. Once its bottom edge passes y2 the bar is drawn 30 pixels
	 * higher than that drop, so it moves along with the square. For example, alla = 21 gives 150 +
	 * 21 + 30 = 201 > 200, and the bar goes to y = 191.
	 */
	public void pai(Graphics g, int alla) {
		
		g.fillRect(x1, y1+ alla, 30, 30);

		if (y1 + alla + 30 > y2) {
			System.out.println ("ttt");
			g.drawRect(x2, y2+alla-30, labim, 50);
		}
		else
			g.drawRect(x2, y2, labim, 50);
	}
	
	public void actionPerformed(ActionEvent e) {
		// the fields are only checked to be numbers
		Integer.parseInt(tf1.getText().trim());
		Integer.parseInt(tf2.getText().trim());
		Integer.parseInt(tf3.getText().trim());
		
		Graphics g = getGraphics();
		
		g.setColor(Color.white );
		g.fillRect( 1, 1, 400, 400);
		paint (getGraphics());
		
			// Each step draws the frame, waits 20 ms and then draws it again in white to erase it,
			// so 70 steps take about 1.4 seconds.
			while (i<70) {
				g.setColor(Color.black);
			pai(getGraphics(),i);
			try {
				Thread.sleep (20);
			}
			catch (Exception f) {
			}
			g.setColor(Color.white);
			pai(g,i);
			i++;
			}
		// After the loop i is 70, so the final square is at y = 220 and the bar at y = 240.
		g.setColor(Color.black);
		g.fillRect(x1, y1+i, 30, 30);
		g.drawRect(x2, y2+i-30, labim, 50);
		g.drawLine(1,250,400,250);
		// Resetting i makes later calls to paint draw the bar back at y2.
		i = 0;
	}

	public static void main(String[] args) {
		Frame f = new Frame(" Pokker ");
		f.add(new Vaiad());
		f.setSize(400, 400);
		f.setVisible(true);
		// WHandler ends the program when this window is closed.
		f.addWindowListener(new WHandler());
	}
}
