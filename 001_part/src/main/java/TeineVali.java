/*
 * A client-side thread reads lines from its socket, printing each one with Kalle appended. It
 * stops at end of stream or at a line starting with .ots. It also holds a 10 by 10 grid, and paint
 * fills the cells whose value is 1.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;

class TeineVali extends Thread {

    Socket sc;     // see on kliendi socket
    /**
     * Indexed as [x][y], and every cell starts at 0.
     */
    int ruudud[][] = new int[10][10];

    public TeineVali(Socket sc1) {
        sc = sc1;

        start();


    }

    public void run() {

        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(sc.getInputStream()));

            boolean jatka = true;
            while (jatka) {
                try {
                    String tekst = br.readLine();
                    System.out.println(tekst + "Kalle");

                    // The null test comes first, so startsWith is never called on null. A null
                    // line has already been printed once, as nullKalle.
                    if (tekst == null || tekst.startsWith(".ots")) {

                        jatka = false;
                    }
                } catch (Exception e) {
                    System.out.println("Viga 2");
                    jatka = false;
                }
            }

        } catch (Exception e) {
            System.out.println("Probleem: " + e);
        }
    }

    public void paint(Graphics g) {
        for (int y = 0; y < 10; y++) {

            for (int x = 0; x < 10; x++) {

                // Cells are 25 pixels square, so cell x, y has its top-left corner at 100 + 25x,
                // 100 + 25y. For example, cell 3, 2 starts at 175, 150.
                g.drawRect(100 + (x *25), 100 + (y * 25), 25, 25);

                if (ruudud[x][y] == 1) {

                    g.setColor(Color.black);
                    g.fillRect(100 + (x *25), 100 + (y * 25), 25, 25);
                }
            }
        }

    }
}
