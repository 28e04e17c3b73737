/*
 * Builds a separate 400×400, non-resizable JFrame named "Joonis". It holds two disabled text
 * fields used as labels, multiplier and speed inputs that start at 1, and a button wired to a
 * Joonistaja. That Joonistaja reaches both the fields and this frame through its owner reference,
 * while the Joonistamine object itself is never shown.
 */
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

class Joonistamine extends JFrame {
    JFrame frame = new JFrame("Joonis");
    JTextField label1 = new JTextField("Mult:", 5);
    JTextField label2 = new JTextField("Kiirus:", 7);
    JTextField multiplierField = new JTextField("1", 3);
    JTextField speedField = new JTextField("1", 3);
    JButton generateButton = new JButton("Genereeri");

    public Joonistamine() {
        frame.getContentPane().setLayout(new FlowLayout());
        frame.getContentPane().add(label1);
        frame.getContentPane().add(multiplierField);
        frame.getContentPane().add(label2);
        frame.getContentPane().add(speedField);
        frame.getContentPane().add(generateButton);


        // Disabled so the user cannot edit them and they act only as captions.
        label1.disable();
        label2.disable();
        generateButton.addActionListener(new Joonistaja(this));
        frame.setSize(400, 400);
        frame.setResizable(false);
        frame.setVisible(true);
        // Window events go to WHandler.
        frame.addWindowListener(new WHandler());

    }
}
