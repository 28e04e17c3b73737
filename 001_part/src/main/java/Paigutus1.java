/*
 * Places three buttons side by side in a one-row, three-column panel and docks that panel at the
 * east side of the applet's BorderLayout; main shows it in a 300×300 frame.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextArea;

/**
 * Applet
 */
public class Paigutus1 extends Applet {
    Button nupp1 = new Button("Esimene");
    Button nupp2 = new Button("Teine");
    Button nupp3 = new Button("Kolmas");
    TextArea ta = new TextArea();

    public Paigutus1 () {
	Container horiz = new Panel(new GridLayout(1,3));
	horiz.add(nupp1);
	horiz.add(nupp2);
	horiz.add(nupp3);
	setLayout(new BorderLayout());
	add(horiz, BorderLayout.EAST);
    }
    
    public static void main(String[] args) {
	Frame f = new Frame("Nupud");
	f.add(new Paigutus1());
	f.setSize(300,300);
	f.setVisible(true);
    }
}
