import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

// Otsib failist opilased.txt õpilasi, kelle ees- ja perekonnanimi algavad vormi kirjutatuga
class Search implements ActionListener {

    static Vector andmed = new Vector();   // leitud kirjete numbrid failis
    static SearchFrame frame;

    public void actionPerformed(ActionEvent e) {
        // The result window is made on the first search and then reused.
        if (frame == null) frame = new SearchFrame();
        andmed.removeAllElements();
        SearchFrame.found.removeAll();
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader("opilased.txt"));
            String rida = in.readLine();
            // nr counts lines from 0, so andmed holds each match's place in the file.
            for (int nr = 0; rida != null; nr++) {
                // The -1 keeps empty trailing fields. Lines with no ';' are skipped, since no
                // surname can be read from them.
                String[] v = rida.split(";", -1);
                // The match is on lowercase prefixes, so an empty box matches every name.
                if (v.length > 1 && v[0].toLowerCase().startsWith(Opilased.name.getText().toLowerCase())
                        && v[1].toLowerCase().startsWith(Opilased.surname.getText().toLowerCase())) {
                    andmed.addElement(new Integer(nr));
                    SearchFrame.found.add(rida.replace(';', ' '));
                }
                rida = in.readLine();
            }
            in.close();
        } catch (IOException ex) {
            Opilased.status.setText("Error: " + ex.getMessage());
            return;
        } finally {
            try { if (in != null) in.close(); } catch (IOException ex) {}
        }
        Opilased.status.setText(andmed.size() + " students found");
        frame.setVisible(true);
    }
}
