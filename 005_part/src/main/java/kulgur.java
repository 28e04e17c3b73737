/*
 * Moves a small circle around an AWT frame with the arrow keys and stops it beside line-segment
 * obstacles read from a text file. The constructor loads the segments into plangud through
 * TeePlangud and registers the component as its own key listener. On an arrow key, keyPressed asks
 * Kontrolli whether the position one step ahead is clear, moves by samm if so, and repaints the
 * circle and then every segment. The pp field is scratch that Kontrolli and JoonistaPlangud both
 * overwrite while walking the vector.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Line2D;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

// kulgur

public class kulgur extends Applet implements KeyListener {
    double x, y;
    double samm = 10; // ruudu liigutamise samm
    double puutekaugus = 20; // kaugus, mille järel ruut takistusest
    Vector plangud = new Vector(); // plankude jada
    Plank pp;

    public kulgur() throws IOException {
        TeePlangud();
        addKeyListener(this);
    }

    public void paint(Graphics gg) { // joonistamine
        JoonistaRuut(gg);
        JoonistaPlangud(gg);
    }

    // kontrollib, ega ruut kuhugi ei taru
    public boolean Kontrolli(int keyCode, double ix, double iy) {
        boolean liigu = true;
        // dx and dy shift the probe to the circle's leading edge: with x = 50, a left move gives
        // ix = 40 and probes 40 + 10 = 50, the current left edge, while a right move gives ix = 60
        // and dx = 0, probing 60, the current right edge; y works the same way.
        double dx = 0, dy = 0;

        // selektsioon (vastavalt sellele, mis kontrollis klahv)
        if (keyCode == KeyEvent.VK_LEFT)
            dx = 10;
        if (keyCode == KeyEvent.VK_RIGHT)
            dx = 0;
        if (keyCode == KeyEvent.VK_UP)
            dy = 10;
        if (keyCode == KeyEvent.VK_DOWN)
            dy = 0;

        // kontrollib takistustega puutumist
        Enumeration en = plangud.elements();
        while (en.hasMoreElements()) {
            pp = (Plank) en.nextElement();
            // ptLineDist measures distance to the infinite line through both endpoints, so only
            // the span tests below tie a hit to the segment's extent; after rounding, any distance
            // under 9.5 counts as contact.
            double kaugus = Math.round(Line2D.ptLineDist(pp.GetX1(), pp.GetY1(), pp.GetX2(), pp.GetY2(), ix + dx, iy + dy));

            if (kaugus == 0 || kaugus < 10) {
                // kontrollib puutumise suunda
                if (keyCode == KeyEvent.VK_LEFT || keyCode == KeyEvent.VK_RIGHT)
                    if (iy >= pp.GetY1() && iy + 10 <= pp.GetY2()) {
                        liigu = false;
                        break; // seda valemit veel viimistleda!!!
                    }
                if (keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN)
                    if (ix >= pp.GetX1() && ix + 10 <= pp.GetX2()) {
                        liigu = false;
                        break;
                    }
            }
        }

        return liigu;
    }

    // kui vajutatakse klahv, liigutatakse ruutu vastavale kursorklahvile
    // vastavas suunas
    public void keyPressed(KeyEvent kk) {
        int keyCode = kk.getKeyCode();

        if (keyCode == KeyEvent.VK_LEFT && Kontrolli(keyCode, x - samm, y))
            x -= samm;
        if (keyCode == KeyEvent.VK_RIGHT && Kontrolli(keyCode, x + samm, y))
            x += samm;
        if (keyCode == KeyEvent.VK_UP && Kontrolli(keyCode, x, y - samm))
            y -= samm;
        if (keyCode == KeyEvent.VK_DOWN && Kontrolli(keyCode, x, y + samm))
            y += samm;

        repaint();
    }

    public void keyReleased(KeyEvent k) {
    }

    public void keyTyped(KeyEvent k) {
    }

    public void JoonistaRuut(Graphics gg) {
        gg.drawOval(PI(x), PI(y), 10, 10);
        gg.setColor(Color.green);
        gg.fillOval(PI(x) + 1, PI(y) + 1, 9, 9);
    }

    public int PI(double d) {
        return (int) d;
    }

    public void JoonistaPlangud(Graphics gg) {
        Enumeration en = plangud.elements();

        while (en.hasMoreElements()) {
            pp = (Plank) en.nextElement();
            gg.setColor(Color.black);
            gg.drawLine((int) pp.GetX1(), (int) pp.GetY1(), (int) pp.GetX2(), (int) pp.GetY2());
        }
    }

    public void TeePlangud() throws IOException {
        String ss;
        StringTokenizer st;
        BufferedReader in = null;
        // A missing file or a token that is not an integer ends reading in the empty catch below,
        // keeping the planks read before it.
        try {
            in = new BufferedReader(new FileReader("plangud.txt"));

            // Each line holds colon-separated integers in the order x1, x2, y1, y2, so
            // 10:100:50:50 becomes Plank(10, 50, 100, 50), a horizontal segment at y 50.
            ss = in.readLine();
            while (ss != null) {
                st = new StringTokenizer(ss, ":");

                int i = 0;
                // -1 marks a coordinate not yet read, so a plank is added only once all four are
                // parsed, and a line containing -1 as a coordinate yields no plank.
                double x1 = -1, y1 = -1, x2 = -1, y2 = -1;

                while (st.hasMoreTokens()) {
                    i++;
                    switch (i) {
                        case 1: x1 = Integer.parseInt(st.nextToken());
                            break;
                        case 2: x2 = Integer.parseInt(st.nextToken());
                            break;
                        case 3: y1 = Integer.parseInt(st.nextToken());
                            break;
                        case 4: y2 = Integer.parseInt(st.nextToken());
                    }

                    if (x1 != -1 && y1 != -1 && x2 != -1 && y2 != -1) {
                        plangud.addElement(new Plank(x1, y1, x2, y2));
                        Log(" > Tehti uus Plank(" + x1 + "," + y1 + "," + x2 + "," + y2 + ")");
                    }
                }

                ss = in.readLine();
            }

            in.close();
        } catch (Exception e) {
        }
    }

    public void Log(String ss) {
        System.out.println(ss);
    }

    public static void main(String a[]) throws IOException {
        Frame f = new Frame("Kulgur");
        f.add(new kulgur());
        f.setResizable(false);
        f.setSize(600, 500);
        f.setLocation(100, 100);
        f.show();
        f.addWindowListener(new Raamikuular());
    }
}
