/*
 * A white applet in a 500×200 frame where HiireKuular draws a line from each press to the next
 * release; a Joonis3 is not a Kodune1, so clicks add no circles.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;

public class Joonis3 extends Applet
{

    public Joonis3() {
        addMouseListener(new HiireKuular(this));
        setBackground(Color.white);
    }

    public static void main(String args[]) {
        Frame m = new Frame();
        m.setSize(500, 200);
        m.setTitle("Vajutage aknale, liigutage hiirt ja laske lahti");
        m.add(new Joonis3());
        m.setVisible(true);
    }
}
