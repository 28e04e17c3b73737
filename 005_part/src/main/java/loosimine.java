/*
 * The constructor takes an output file name and stacks a heading, two result labels and the button
 * in a four-row grid at the top. A click draws numbers through numbrite_leidmine, updates both
 * labels, then rewrites the file.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Loosib 8 numbrit (6 põhinumbrit ja 2 lisanumbrit), näitab need
 * ja kirjutab faili koos loosimise ajaga.
 */
class loosimine extends Applet implements ActionListener {
    Panel loositud_numbrid = new Panel(new GridLayout(4,1));
    String loositud_p6hinumbrid="";
    String loositud_lisanumbrid="";
    /**
     * Set once in the constructor; the file is replaced on every draw.
     */
    String faili_nimi;
    int j;
    int i;

    Label v6idunumbrid_label = new Label("Võidunumbrid",Label.CENTER);
    /**
     * Built while both number strings are empty, so the labels show only their prefixes until the
     * first draw.
     */
    Label p6hinumbrid_label = new Label("Põhinumbrid: "
            +loositud_p6hinumbrid);
    Label lisanumbrid_label = new Label("Lisanumbrid: "
            +loositud_lisanumbrid);
    Button loosi = new Button("L O O S I   N U M B R I D!");

    public loosimine(String w2ljundisse) {
        this.faili_nimi=w2ljundisse;

        v6idunumbrid_label.setForeground(Color.white);
        v6idunumbrid_label.setBackground(Color.black);

        p6hinumbrid_label.setForeground(Color.red);
        p6hinumbrid_label.setBackground(Color.white);

        lisanumbrid_label.setForeground(Color.red);
        lisanumbrid_label.setBackground(Color.white);

        setLayout (new BorderLayout());
        loositud_numbrid.add(v6idunumbrid_label);
        loositud_numbrid.add(p6hinumbrid_label);
        loositud_numbrid.add(lisanumbrid_label);
        loositud_numbrid.add(loosi);
        add(loositud_numbrid,BorderLayout.NORTH);

        loosi.addActionListener (this);
    }

    public void actionPerformed (ActionEvent e) {
        System.out.println(e.getActionCommand());
        if(e.getSource()==loosi) {
            // Indices 0 to 5 become the main numbers and 6 and 7 the extra ones, so
            // suvalised_arvud needs at least eight entries.
            numbrite_leidmine rg = new numbrite_leidmine(8);
            loositud_p6hinumbrid = rg.suvalised_arvud[0]+ "";
            // j is a field, reused as the counter in this loop and the file loop.
            for (j=1;j<6;++j) {
                loositud_p6hinumbrid =
                        loositud_p6hinumbrid + " | " + rg.suvalised_arvud[j];
            }
            p6hinumbrid_label.setText("Põhinumbrid: [ "+
                    loositud_p6hinumbrid+" ]");
            lisanumbrid_label.setText("Lisanumbrid: [ "+
                    rg.suvalised_arvud[6]+" | "+rg.suvalised_arvud[7]+" ]");
            try {
                // The labels are already updated, so a failed write leaves numbers on screen that
                // were not saved.
                PrintWriter p = new  PrintWriter(new FileWriter(faili_nimi,
                        false));
                // File layout: the numbers separated by spaces with a trailing space, then the
                // draw time in GMT, then a final 0 without a line break.
                for(j=0;j<rg.suvalised_arvud.length;j++) {
                    p.print(rg.suvalised_arvud[j]+" ");
                }
                p.println("");
                p.println(new Date().toGMTString());
                p.print("0");
                p.close();
            } catch (IOException exc) {
                System.out.println("Viga failiga: " + exc.getMessage());
            }
        }
    }

}
