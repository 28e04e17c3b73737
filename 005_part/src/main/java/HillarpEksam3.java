import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// pallimäng esimene koormus
public class HillarpEksam3 extends Frame implements Runnable {

    static int ServX = 700;//akna suurus
    static int ServY = 700;
    int RingX = 100;//loodud ringi koordinaadid
    int RingY = 50;
    int RingR = 15;// raadius
    int SammX = 1;//liikumise suund 
    int SammY = 1;
    int menyyriba = 20;//akna menüü riba, mis ütlemata kreisid minu programmi

    public HillarpEksam3() {
        setTitle("Põrkav pall");
        setSize(ServX, ServY);
        setVisible(true);
        // akna sulgemise jaoks (kood ei kuulu alla)
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);

            }
        });
        // The animation loop runs on its own thread so that the constructor returns and the window
        // keeps answering events.
        new Thread(this).start();// joonistab menüü ribalt ning loob thready
    }

    public void run() {// matimaatika
        for (;;) {
            p6rka();
            RingX += SammX;
            RingY += SammY;
            // The next step is added before the test, so the direction flips one step early. With
            // RingR 15 in a 700 window, RingX stays between 15 and 685.
            if (RingX - RingR + SammX < 0 || RingX + RingR + SammX > ServX) {
                SammX = -SammX;
            }
            // The top limit is menyyriba, not 0, so the ball stays below the 20 px title bar.
            if (RingY - RingR + SammY < 0 + menyyriba || RingY + RingR + SammY > ServY) {
                SammY = -SammY;
            }
        }

    }

    public void p6rka() {// joonistab
        Graphics vaström = getGraphics();// joonistab tausta
        vaström.setColor(Color.white);
        // The whole background is repainted every frame, which erases the ball drawn in the
        // previous frame.
        vaström.fillRect(1, 1, ServX, ServY);
        vaström.setColor(Color.green);// muudab värvi rohelise peale
        vaström.fillOval(RingX - RingR, RingY - RingR, RingR * 2,RingR * 2);// joonistab palli, mille mõõdud määratud eelnevalt
        try {
            Thread.sleep(1);
        } catch (Exception x) {// tekkitame abinörk programmi kaitseks
            System.out.println("catch");
        }

    }

    public static void main(String[] arg) {
        // tekitab objekti
        new HillarpEksam3();
    }

}
