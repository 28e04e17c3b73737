/*
 * Applet that puts the track editor in the centre and a row of play and stop buttons above it.
 * Button presses are passed to the editor's mangi and seiska. main wraps the applet in a frame so
 * the program can also run standalone.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class HeliEditor extends JApplet implements ActionListener {
    private EditorRaam editor = null;

    public HeliEditor() {
        super();
        editor = new EditorRaam();
        editor.setSize(400, 500);
        editor.setVisible(true);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(editor, BorderLayout.CENTER);
        getContentPane().add(genereeriNupuPaneel(), BorderLayout.NORTH);
    }

    private JPanel genereeriNupuPaneel() {
        JPanel nupuPaneel = new JPanel();
        JButton bMangi = new JButton("Mängi!");
        JButton bSeisata = new JButton("Seiska!");

        // The buttons carry the editor's event constants, which actionPerformed compares against
        // to pick the editor call.
        bMangi.setActionCommand(EditorRaam.SYNDMUS_MANGI);
        bSeisata.setActionCommand(EditorRaam.SYNDMUS_STOP);

        bMangi.setVisible(true);
        bSeisata.setVisible(true);

        bMangi.addActionListener(this);
        bSeisata.addActionListener(this);

        nupuPaneel.add(bMangi);
        nupuPaneel.add(bSeisata);
        return nupuPaneel;
    }

    public void actionPerformed(ActionEvent e) {
        String action = e.getActionCommand();

        // Two separate checks; a command matching neither constant does nothing.
        if (action.equals(EditorRaam.SYNDMUS_MANGI)) {
            editor.mangi();
        }

        if (action.equals(EditorRaam.SYNDMUS_STOP)) {
            editor.seiska();
        }
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame();
        // The constructor already builds the whole interface, so main just places the applet in a
        // frame.
        frame.getContentPane().add(new HeliEditor());
        frame.setSize(500, 600);
        frame.setVisible(true);
    }
}
