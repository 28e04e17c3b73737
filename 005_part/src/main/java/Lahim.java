/*
 * Finds the random oval nearest to a mouse press. The first press draws five ovals at random
 * positions and stores their corners in pd. The second press measures the distance from the press
 * to each stored corner, sorts those distances, looks up which oval had the smallest one and fills
 * it red. Later presses do nothing, since only the loendur values 1 and 2 are handled.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Lahim extends Applet implements MouseListener {

    int x = 100;
    int y = 100;

    int loendur = 0;
    koord[] pd = new koord[5];
    vahemaa[] v = new vahemaa[5];
    endinejrkr[] k = new endinejrkr[5];

    public Lahim() {

        addMouseListener(this);
    }

    public void mouseClicked(MouseEvent mandril) {

    }   

    public void mouseEntered(MouseEvent mandril) {

    }   

    public void mouseExited(MouseEvent mandril) {

    }

    public void mousePressed(MouseEvent mandril) {

        loendur++;

        Graphics monitor = getGraphics();

        if (loendur == 1) {

            for (int i=0; i<5; i++) {

            // These locals shadow the fields x and y; the stored point is the oval's top-left
            // corner, not its centre.
            int x = (int)(Math.random()*500);
            int y = (int)(Math.random()*500);
            monitor.drawOval(x, y, 50, 40);
            System.out.println("" + x + " " + y);
            pd[i] = new koord(x,y);
            pd[i].x = x;
            pd[i].y = y;
            }
        }

        else if (loendur == 2) {
            System.out.println("Teine vajutus");
            int siiakslikus = mandril.getX();
            int tskdlus = mandril.getY();
            System.out.println("" + siiakslikus + " " + tskdlus);
            int indeks = 0;

            for (int i=0; i<5; i++) {
                // Distance is measured to the top-left corner and truncated to an int; for a press
                // at (100,100) and a corner at (103,104) it is 5.
                v[i] = new vahemaa(Math.abs((int)Math.floor(Math.sqrt(((siiakslikus-pd[i].x)*(siiakslikus-pd[i].x))+((tskdlus-pd[i].y)*(tskdlus-pd[i].y))))));
                System.out.println("Vahemaade vahe on " + v[i].d);
            }

            // k keeps the distances in the original oval order, because the sort below rearranges
            // only the values inside v.
            for (int i=0; i<5; i++) {
                k[i] = new endinejrkr(v[i].d);
            }

            // Bubble sort over the d values: four passes of four neighbour comparisons leave the
            // smallest in v[0].
            for  (int i=0; i<4; i++) {
                for (int j=0; j<4; j++) {

                    if (v[j].d > v[j+1].d) {
                        int asi = v[j].d;
                        v[j].d = v[j+1].d;
                        v[j+1].d = asi;
                    }

                }
            }

            // pärast sorteerimist on viimane element kaugeim
            indeks = 4;
            System.out.println("lõpuks on kaugeim v[i].d: " + v[indeks].d);
            System.out.println("lähim: " + v[0].d);
            
            int j = 0;

            // The first oval whose saved distance equals the smallest gives the index into pd;
            // when distances are equal, the lower index wins.
            for (j=0; j<5; j++) {
                if (k[j].j == v[0].d) {
                    System.out.println("l: " + j);
                    break;
                }
            }

            int x = pd[j].x;
            int y = pd[j].y;
            System.out.println(""+ x + " " + y);
            monitor.setColor(Color.red);
            monitor.fillOval(x,y,50,40);
            monitor.drawOval(x,y,50,40);

        }

    }

    public void mouseReleased(MouseEvent mandril) {

    }

    public static void main(String[] args) {

        Frame monitor = new Frame();
        monitor.add(new Lahim());
        monitor.setSize(300, 300);
        monitor.setVisible(true);
    }

    public void run() {

        Graphics g = getGraphics();

        g.drawOval(x, y, 50, 40);

        try {
            Thread.sleep(50);
        }catch (Exception e) {}

        g.setColor(Color.black);

    }



}
