/*
 * An applet that draws 16 runs of 10 filled circles, each run in one random colour. Each circle
 * sits one pixel lower than the one before, and the diameter comes from the text field after
 * Enter. The start height is random again on every paint, so each repaint gives a different
 * picture.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Jooned extends Applet implements ActionListener {

    /**
     * Circle diameter; it stays 0, so nothing shows until Enter is pressed.
     */
    int nr = 0;
    int r = 0;
    int spare = 0;
    int tykki = 0;
    int koord;
    int tous;
    Label silt1 = new Label("Joone paksus: ");
    TextField tf = new TextField("3");

    public Jooned() {
        add(silt1);
        add(tf);
        tf.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        // Non-integer text makes parseInt throw, so the old diameter and picture stay.
        nr = Integer.parseInt(tf.getText().trim());
        repaint();
    }

    public void paint(Graphics g) {

        // Random value in [5,105) truncated, so the top is 5 to 104.
        koord = (int) (Math.random() * 100d + 5d);

        tykki = 0;
        while (tykki < 16) {
            Color juhuvärv = new Color((int) (Math.random() * 255d), (int) (Math.random() * 255d), (int) (Math.random() * 255d));
            System.out.println(koord);
            tous = (int) (Math.random() * 5d + 1d);
            r = 0;
            while (r < 10)
            {
                // The outline uses the colour left from before, and only then is the fill colour
                // set; the first outline uses the context's starting colour.
                g.drawOval(tous, koord + r, nr, nr);
                g.setColor(juhuvärv);
                g.fillOval(tous, koord + r, nr, nr);
                r++;
            }
            tous = tous + r;
            // Moves the next run 10 pixels down, below the one just drawn.
            koord = koord + r;
            tykki++;
        }
    }


    public static void main(String[] args) {
        Frame rame = new Frame("Joonte joonistamine");

        rame.setSize(300, 300);
        rame.add(new Jooned());
        rame.setVisible(true);
    }

}
