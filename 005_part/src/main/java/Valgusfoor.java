/*
 * Shows a traffic light whose three lamps are drawn gray. Each button press lights red, yellow and
 * green in turn for 500 ms each and then grays each lamp again. The field x picks the starting
 * lamp.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Valgusfoor extends Applet implements ActionListener {
	Button nupp = new Button("foori tule vahetamine");
	int x = 1;

	public Valgusfoor() {
		add(nupp);
		nupp.addActionListener(this);
	}

	public void paint(Graphics g) {
		g.setColor(Color.black);
		g.fillRect(90, 70, 50, 130);
		g.setColor(Color.gray);
		g.fillOval(100, 80, 30, 30);
		g.setColor(Color.gray);
		g.fillOval(100, 120, 30, 30);
		g.setColor(Color.gray);
		g.fillOval(100, 160, 30, 30);
	}

	public void actionPerformed(ActionEvent e) {
		Graphics g = getGraphics();
		try {
			// Each block sets x to the next value before the next if is tested, so the tests fall
			// through. One press starting at 1 runs all three lamps, about 1.5 seconds on the
			// event thread, and leaves x at 1.
			if (x == 1) {
				g.setColor(Color.red);
				g.fillOval(100, 80, 30, 30);
				x = 2;
				Thread.sleep(500);
				g.setColor(Color.gray);
				g.fillOval(100, 80, 30, 30);
			}
			if (x == 2) {
				g.setColor(Color.yellow);
				g.fillOval(100, 120, 30, 30);
				x = 3;
				Thread.sleep(500);
				g.setColor(Color.gray);
				g.fillOval(100, 120, 30, 30);
			}
			if (x == 3) {
				g.setColor(Color.green);
				g.fillOval(100, 160, 30, 30);
				x = 1;
				Thread.sleep(500);
				g.setColor(Color.gray);
				g.fillOval(100, 160, 30, 30);
			}
		} catch (Exception evx) {
		}
	}

	public static void main(String[] args) {
		Frame f = new Frame();
		f.add(new Valgusfoor());
		f.setSize(400, 400);
		f.setVisible(true);
	}
}
