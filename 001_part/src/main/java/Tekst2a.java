/*
 * When OK is pressed, reads three whole numbers from the text fields and prints the first line of
 * aasta.txt to the console. It then draws three bar outlines scaled so the largest value is about
 * 500 pixels tall. The bars stand on a baseline at y 800, with a numbered axis on the left.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;

public class Tekst2a extends Applet implements ActionListener {

    TextField pikkus = new TextField(" 1 ");
    TextField pikkus1 = new TextField(" 2 ");
    TextField pikkus2 = new TextField(" 3 ");
    Button nupp = new Button("  OK  ");

   

    public Tekst2a() {
      

        add(pikkus);
        add(pikkus1);
        add(pikkus2);
        add(nupp);
      
        nupp.addActionListener(this);

    }

    public void actionPerformed(ActionEvent ev) {

        // trim strips the spaces around the default texts. Text that is not a number throws
        // NumberFormatException before anything is drawn.
        int pk = Integer.parseInt(pikkus.getText().trim());
        int pk1 = Integer.parseInt(pikkus1.getText().trim());
        int pk2 = Integer.parseInt(pikkus2.getText().trim());

        try {
            // Only the first line is printed, and a missing or unreadable file is ignored.
            BufferedReader br = new BufferedReader(new FileReader("aasta.txt"));
            System.out.println(br.readLine() + "\n");
            br.close();

        } catch (Exception e) {
        }

        Graphics g = getGraphics();

        g.setColor(Color.white);
        g.fillRect(0, 0, getSize().width, getSize().height);

        g.setColor(Color.black);
        int suurim = pk;
        if (pk1 > suurim) {
            suurim = pk1;
        }

        if (pk2 > suurim) {
            suurim = pk2;
        }
        // This is integer division. For the values 1, 2 and 3, yhik is 166, so the bars are 166,
        // 332 and 498 pixels tall. A largest value of 0 throws ArithmeticException here.
        int yhik = 500 / suurim;

        // Each bar's top is 800 minus its height, so every bar ends on y 800. The bars are 50
        // wide, at x 110, 170 and 230.
        g.drawRect(110, 800 - (pk * yhik), 50, pk * yhik);
        g.drawRect(   170, 800 - (pk1 * yhik),50,pk1 * yhik);
        g.drawRect(   230, 800 - (pk2 * yhik), 50, pk2 * yhik);

        g.drawLine(50, 800 - (suurim * yhik), 50, 800);
        // Draws the labels 0 to suurim, one scale unit apart, at x 10.
        for (int i = 0; i < suurim + 1; i++) {
            g.drawString(i + "", 10, 800 - (i * yhik));
        }

    }

    public static void main(String[] args) {

        Frame aken = new Frame("Ruudu joonistamine");
        aken.setSize(300, 850);
        aken.add(new Tekst2a());
        aken.setVisible(true);
        aken.addWindowListener(new Kinni());


    }
}
