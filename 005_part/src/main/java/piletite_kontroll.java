import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Kontrollib pileteid loositud numbrite vastu. Iga pileti rida saab kuju
 * "pileti_nr n1..n6 1 m1..m6", kus m on 1 (põhinumber), 2 (lisanumber) või 0;
 * numbrite faili kolmandaks reaks kirjutatakse viimase kontrollitud pileti number.
 */
class piletite_kontroll extends Applet implements ActionListener {
    Label pealkiri = new Label("Piletite kontroll", Label.CENTER);
    Label staatus = new Label("Kontrollimiseks vajuta nuppu", Label.CENTER);
    Button kontrolli = new Button("Kontrolli pileteid");
    String piletite_fail;
    String numbrite_fail;

    public piletite_kontroll(String piletite_fail, String numbrite_fail) {
        this.piletite_fail = piletite_fail;
        this.numbrite_fail = numbrite_fail;

        pealkiri.setBackground(Color.black);
        pealkiri.setForeground(Color.white);
        staatus.setBackground(Color.black);
        staatus.setForeground(Color.white);

        setLayout(new BorderLayout());
        add(pealkiri, "North");
        add(kontrolli, "Center");
        add(staatus, "South");
        kontrolli.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        System.out.println(e.getActionCommand());
        BufferedReader in = null, piletid = null;
        try {
            //Loositud numbrid: 6 põhinumbrit ja 2 lisanumbrit
            in = new BufferedReader(new FileReader(numbrite_fail));
            StringTokenizer st = new StringTokenizer(in.readLine());
            int[] loositud = new int[8];
            for (int i = 0; i < 8; i++)
                loositud[i] = Integer.parseInt(st.nextToken());
            String kuup2ev = in.readLine();
            in.close();

            Vector read = new Vector();
            // Creates an empty ticket file if none exists. With no tickets, "0" is written as the
            // last ticket number.
            new FileWriter(piletite_fail, true).close();
            piletid = new BufferedReader(new FileReader(piletite_fail));
            String pileti_nr = "0";
            for (String rida = piletid.readLine(); rida != null; rida = piletid.readLine()) {
                st = new StringTokenizer(rida);
                // Only the number and the next six values are read. A line written earlier, with
                // its trailing " 1 m1..m6", is therefore read the same way again, and its marks
                // are replaced.
                pileti_nr = st.nextToken();
                String numbrid = "", m2rgid = "";
                for (int i = 0; i < 6; i++) {
                    int arv = Integer.parseInt(st.nextToken());
                    int m2rk = 0;
                    for (int j = 0; j < 8; j++)
                        if (loositud[j] == arv) m2rk = j < 6 ? 1 : 2;
                    numbrid += " " + arv;
                    m2rgid += " " + m2rk;
                }
                read.addElement(pileti_nr + numbrid + " 1" + m2rgid);
            }
            piletid.close();

            // All lines are read and parsed before anything is written, so a bad line leaves both
            // files unchanged.
            PrintWriter p = new PrintWriter(new FileWriter(piletite_fail, false));
            for (int i = 0; i < read.size(); i++)
                p.println(read.elementAt(i));
            p.close();
            p = new PrintWriter(new FileWriter(numbrite_fail, false));
            for (int i = 0; i < 8; i++)
                p.print(loositud[i] + " ");
            p.println("");
            p.println(kuup2ev);
            // The third line gets the number of the last ticket in the file.
            p.print(pileti_nr);
            p.close();
            staatus.setText(read.size() + " piletit kontrollitud!");
        } catch (Exception exc) {   // ka vigane või puudulik rida failis
            staatus.setText("Viga failiga: " + exc.getMessage());
        } finally {
            try { if (in != null) in.close(); if (piletid != null) piletid.close(); } catch (IOException exc) {}
        }
    }
}
