/*
 * Lets the user draw straight segments on the wrapped component. A mouse press marks the start
 * point with a small red circle, and the release marks the end point and joins the two with a
 * black line. When the component is a Kodune1, a click also updates that object's circle arrays
 * and asks it to repaint.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

// Hiire kuulaja ...
class HiireKuular extends MouseAdapter implements MouseMotionListener {

    Component kover;
    /**
     * vx, vy hold the press point and ux, uy the release point; mouseReleased draws from vx, vy,
     * so it relies on a press having been recorded first.
     */
    int vx, vy, ux, uy;

    public HiireKuular(Component kover) {
        this.kover = kover;
    }

    public void mousePressed(MouseEvent evt) {
        vx = evt.getX();
        vy = evt.getY();
        Graphics g = kover.getGraphics();
        g.setColor(Color.red);
        // Outlines a 4-pixel circle centred on the point, e.g. a press at (50,50) draws inside the
        // box from (48,48) to (52,52).
        g.drawOval(vx - 2, vy - 2, 4, 4);
        g.dispose();
    }

    public void mouseReleased(MouseEvent evt) {
        ux = evt.getX();
        uy = evt.getY();
        Graphics g = kover.getGraphics();
        g.setColor(Color.red);
        g.drawOval(ux - 2, uy - 2, 4, 4);
        g.setColor(Color.black);
        g.drawLine(vx, vy, ux, uy);
        g.dispose();
    }

    // Kodune1: klõps lisab ringi, vanad ringid vähenevad ja kaovad
    public void mouseClicked(MouseEvent evt) {
        if (kover instanceof Kodune1) {
            Kodune1 k = (Kodune1) kover;
            int n = 0;
            // Compacts the arrays in place: each circle with size above 10 keeps its order and
            // shrinks by 10, and the rest are dropped; n never passes i, so nothing is overwritten
            // before it is read. Example: sizes 50, 20, 10 become 40, 10, and the new circle
            // follows.
            for (int i = 0; i < k.rarv; i++)
                if (k.s[i] > 10) {
                    k.x[n] = k.x[i];
                    k.y[n] = k.y[i];
                    k.s[n++] = k.s[i] - 10;
                }
            // The new circle goes right after the survivors, so the arrays need room for one more
            // entry than survive.
            k.x[n] = evt.getX();
            k.y[n] = evt.getY();
            k.s[n] = 50;
            k.rarv = n + 1;
            k.repaint();
        }
    }

    public void mouseDragged(MouseEvent e) {
    }

    public void mouseMoved(MouseEvent e) {
    }
}
