/*
 * Draws a thick dashed vertical line and a thinner dashed rectangle outline, each with its own
 * BasicStroke, in an applet that main puts into a 250 by 250 frame.
 */
import java.applet.Applet;
import java.awt.BasicStroke;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public class Punktiir1 extends Applet {

    float laius = 5.0f;
    int ots = BasicStroke.CAP_ROUND;
    int yhendus = BasicStroke.JOIN_MITER;
    float yhendusemaxpikkus = 10.0f;
    /**
     * The array alternates drawn and skipped lengths: 5 on, 15 off, 10 on, 20 off, repeating every
     * 50 units.
     */
    float[] punktiir = {5.0f, 15.0f, 10.0f, 20.0f};
    float punktiirinihe = 0.0f;
    /**
     * Width 15 with round caps extends each dash by 7.5 at both ends, so the 5-unit dashes look
     * like dots.
     */
    BasicStroke bs1 = new BasicStroke(15.0f, ots, yhendus, yhendusemaxpikkus, punktiir, punktiirinihe);
    /**
     * A single value gives equal 15-unit dashes and gaps, and phase 2 makes the first dash 13
     * long.
     */
    BasicStroke bs2 = new BasicStroke(laius, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, yhendusemaxpikkus, new float[]{15.0f}, 2.0f);

    public void paint(Graphics g) {

        Graphics2D g2 = (Graphics2D) g;
        Line2D.Float joon = new Line2D.Float(10.0f, 10.0f, 10.0f, 200.0f);
        Rectangle2D.Float ristkulik = new Rectangle2D.Float(40.0f, 10.0f, 150.0f, 190.0f);
        g2.setStroke(bs1);
        g2.draw(joon);
        g2.setStroke(bs2);
        g2.draw(ristkulik);
    }

    public static void main(String[] args) {
        Frame fr = new Frame("Punktiir");
        fr.add(new Punktiir1());
        fr.setSize(250, 250);
        fr.setVisible(true);
    }
}
