import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;

/**
 * Pileti ost: 6 erinevat numbrit 1..48 (ise kirjutatud või juhuslikud).
 * Pilet lisatakse faili reaks "pileti_nr n1 n2 n3 n4 n5 n6 0" (0 - kontrollimata).
 */
class pileti_ost extends Applet implements ActionListener {
    Label pealkiri = new Label("Pileti ost", Label.CENTER);
    Label staatus = new Label("Kirjuta 6 erinevat numbrit 1..48 tühikutega", Label.CENTER);
    TextField numbrid = new TextField(30);
    Button juhuslik = new Button("Juhuslikud numbrid");
    Button osta = new Button("Osta pilet");
    Panel keskmine = new Panel(new GridLayout(3, 1));
    String piletite_fail;

    public pileti_ost(String piletite_fail) {
        this.piletite_fail = piletite_fail;

        pealkiri.setBackground(Color.black);
        pealkiri.setForeground(Color.white);
        staatus.setBackground(Color.black);
        staatus.setForeground(Color.white);

        setLayout(new BorderLayout());
        keskmine.add(numbrid);
        keskmine.add(juhuslik);
        keskmine.add(osta);
        add(pealkiri, "North");
        add(keskmine, "Center");
        add(staatus, "South");

        juhuslik.addActionListener(this);
        osta.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        System.out.println(e.getActionCommand());
        if (e.getSource() == juhuslik) {
            numbrite_leidmine rg = new numbrite_leidmine(6);
            String tekst = "";
            for (int i = 0; i < 6; i++)
                tekst += rg.suvalised_arvud[i] + " ";
            numbrid.setText(tekst.trim());
        }
        if (e.getSource() == osta) {
            //Kontrollib numbreid: 6 erinevat, igaüks 1..48
            int[] arvud = new int[6];
            int loendur = 0;
            try {
                StringTokenizer st = new StringTokenizer(numbrid.getText());
                while (st.hasMoreTokens()) {
                    int arv = Integer.parseInt(st.nextToken());
                    for (int i = 0; i < loendur; i++)
                        if (arvud[i] == arv) arv = 0;
                    if (arv < 1 || arv > 48) loendur = 7;
                    if (loendur < 6) arvud[loendur] = arv;
                    loendur++;
                }
            } catch (NumberFormatException exc) {
                loendur = 7;
            }
            if (loendur != 6) {
                staatus.setText("Vaja on 6 erinevat numbrit 1..48!");
                return;
            }
            try {
                //Pileti number: mitmes rida failis
                new FileWriter(piletite_fail, true).close();
                BufferedReader in = new BufferedReader(new FileReader(piletite_fail));
                int pileti_nr = 1;
                while (in.readLine() != null) pileti_nr++;
                in.close();
                PrintWriter p = new PrintWriter(new FileWriter(piletite_fail, true));
                p.print(pileti_nr);
                for (int i = 0; i < 6; i++)
                    p.print(" " + arvud[i]);
                p.println(" 0");
                p.close();
                staatus.setText("Ostetud pilet nr " + pileti_nr + ": " + numbrid.getText());
                numbrid.setText("");
            } catch (IOException exc) {
                staatus.setText("Viga failiga: " + exc.getMessage());
            }
        }
    }
}
