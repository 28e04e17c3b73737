/*
 * An applet filled blue, where a mouse press and release mark each end with a red dot and join
 * them with a black line drawn straight on screen. Leaving the applet paints it blue again and
 * erases the drawing. Strokes are not stored, so any repaint also clears them.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class Joonis extends Applet {

    public void paint(Graphics g) {
        g.setColor(Color.blue);
        g.fillRect(0, 0, getSize().width, getSize().height);
    }

    public Joonis() {
        init();
    }

    public void init() {
        // Selle kuulaja tuleks teha eraldiseisvaks !!!
        JooniseKuular kuular = new JooniseKuular(this);
        addMouseListener(kuular);
        addMouseMotionListener(kuular);
    }

    class JooniseKuular extends MouseAdapter implements MouseMotionListener {

        Joonis kover;
        /**
         * The press point is kept in vx, vy until the release draws the line.
         */
        int vx, vy, ux, uy;

        public JooniseKuular(Joonis kover) {
            this.kover = kover;
        }

        public void mousePressed(MouseEvent evt) {
            vx = evt.getX();
            vy = evt.getY();
            Graphics g = kover.getGraphics();
            g.setColor(Color.red);
            g.fillOval(vx - 2, vy - 2, 4, 4);
        }

        public void mouseReleased(MouseEvent evt) {
            ux = evt.getX();
            uy = evt.getY();
            Graphics g = kover.getGraphics();
            g.setColor(Color.red);
            g.fillOval(ux - 2, uy - 2, 4, 4);
            g.setColor(Color.black);
            g.drawLine(vx, vy, ux, uy);
        }

        public void mouseExited(MouseEvent e) {
            Graphics g = kover.getGraphics();

            g.setColor(Color.blue);
            // getSize here is the enclosing Joonis's, so the blue fill covers the whole applet.
            g.fillRect(0, 0, getSize().width, getSize().height);
        }

        public void mouseDragged(MouseEvent e) {
        }

        public void mouseMoved(MouseEvent e) {
        }
    }
}
