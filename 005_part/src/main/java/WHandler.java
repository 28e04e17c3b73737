/*
 * Window listener that ends the whole program with exit status 0.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WHandler extends WindowAdapter {
    // Akna sulgemisel lõpetatakse programm
    public void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
