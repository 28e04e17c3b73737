import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

// Hiire kuulaja ...
class JooniseKuular extends MouseAdapter implements MouseMotionListener {

    Joonis kover;
    int vx, vy, ux, uy;

    public JooniseKuular(Joonis kover) {
        this.kover = kover;
    }

    public void mousePressed(MouseEvent evt) {
        vx = evt.getX();
        vy = evt.getY();
        Graphics g = kover.getGraphics();
        g.setColor(Color.red);
        g.drawOval(vx - 2, vy - 2, 4, 4);
    }

    public void mouseReleased(MouseEvent evt) {
        ux = evt.getX();
        uy = evt.getY();
        Graphics g = kover.getGraphics();
        g.setColor(Color.red);
        g.drawOval(ux - 2, uy - 2, 4, 4);
        g.setColor(Color.black);
        g.drawLine(vx, vy, ux, uy);
    }

    public void mouseDragged(MouseEvent e) {
    }

    public void mouseMoved(MouseEvent e) {
    }
}
