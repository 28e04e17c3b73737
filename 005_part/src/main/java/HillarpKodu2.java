import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// pallimäng esimene koormus
public class HillarpKodu2 extends Frame implements KeyListener, Runnable {

    static int ServX = 500;//akna suurus
    static int ServY = 700;
    int RingX = 100;//loodud ringi koordinaadid
    int RingY = 50;
    int RingR = 15;// raadius
    int SammX = 1;//liikumise suund 
    int SammY = 1;
    int menyyriba = 20;//akna menüü riba, mis ütlemata kreisid minu programmi
    
    /**
     * The paddle's left end starts at the middle of the window, so it spans 250..400.
     */
    int Laud1X = ServX / 2; //Obejkti laua koordinaadid ehk asukoht
    int Laud1Y = ServY - 20;
    int Laud1L = 150; // laua pikkus
    int Laud1P = 5; // laua paksus
    int Laud1S = 10; // laua liikumise sammu suurus ehk kiirus
    int Laud2X = ServX / 2; //Obejkti laua koordinaadid ehk asukoht
    /**
     * This uses menyyriba, which must be declared above it. An instance initializer cannot refer
     * to a field declared later by its simple name.
     */
    int Laud2Y = menyyriba + 10; // paigutatud menüü riba alla
    int Laud2L = 150; // laua pikkus
    int Laud2P = 5; // laua paksus
    int Laud2S = 10; // laua liikumise sammu suurus ehk kiirus


    public HillarpKodu2() {//klassi konstruktor
        setTitle("Põrkav pall");
        setSize(ServX, ServY);
        setVisible(true);
        // akna sulgemise jaoks (kood ei kuulu alla)
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);

            }
        });
        // The frame listens to its own keys, so key presses reach it only while it has keyboard
        // focus.
        this.addKeyListener(this);
        new Thread(this).start();// joonistab menüü ribalt ning loob thready
    }

    public void run() {// palli liikumine ja põrkamine
        for (;;) {
            p6rka();
            RingX += SammX;
            RingY += SammY;
            if (RingX - RingR + SammX < 0 || RingX + RingR + SammX > ServX) {
                SammX = -SammX;
            }
            if (RingY - RingR + SammY < 0 + menyyriba || RingY + RingR + SammY > ServY) {
                SammY = -SammY;
            }
            // The test uses exact equality. It still matches because SammY only changes sign and
            // stays ±1, so the ball edge passes every integer row, including Laud1Y 680.
            if (RingY - RingR + SammY == Laud1Y || RingY + RingR + SammY == Laud1Y) {
                // Only the ball centre is checked against the paddle span, from Laud1X to Laud1X +
                // Laud1L, both ends excluded.
                if (RingX > Laud1X && RingX < Laud1X + Laud1L) {
                    SammY = -SammY;
                }
                    
            }
            
            if (RingY - RingR + SammY == Laud2Y || RingY + RingR + SammY == Laud2Y) {
                if (RingX > Laud2X && RingX < Laud2X + Laud2L) {
                    SammY = -SammY;
                }
                    
            }
            
            
        }

    }

    public void p6rka() {// joonistab
        Graphics vaström = getGraphics();// joonistab tausta
        vaström.setColor(Color.white);
        vaström.fillRect(1, 1, ServX, ServY);
        vaström.setColor(Color.green);// muudab värvi rohelise peale
        vaström.fillRect(Laud1X, Laud1Y, Laud1L, Laud1P);
        vaström.setColor(Color.blue);// muudab värvi sinise peale
        vaström.fillRect(Laud2X, Laud2Y, Laud2L, Laud2P);
        vaström.setColor(Color.black);// muudab värvi musta peale
        vaström.fillOval(RingX - RingR, RingY - RingR, RingR * 2,RingR * 2);// joonistab palli, mille mõõdud määratud eelnevalt
        try {
            Thread.sleep(1);
        } catch (Exception x) {// tekkitame abinörk programmi kaitseks
            System.out.println("catch");
        }

    }

    public void keyPressed(KeyEvent k) {// Klahvi aktsepteerimise loogika
        int keyCode = k.getKeyCode();
        // The bound is checked before the 10 px step. Starting at 250, the paddle stops exactly at
        // 0 on the left and at 350 on the right, since 350 + 150 = 500.
        if (keyCode == KeyEvent.VK_LEFT && Laud1X > 0) {// kursori vasak noole vajutamise loogika
            Laud1X -= Laud1S;// liigub vasakul hiinasse
        }
        if (keyCode == KeyEvent.VK_RIGHT && Laud1X + Laud1L < ServX) {// kursori parema noole vajutamine analüüs
            Laud1X += Laud1S;// liigub paremal paneelile
        }
        // From 680 in steps of 10 the paddle stops at 20, right under the menu bar. Moving down
        // stops at 690.
        if (keyCode == KeyEvent.VK_UP && Laud1Y > 0+menyyriba) {// kursori üles noole vajutamise loogika
            Laud1Y -= Laud1S;// liigub ØÜLESSSSSS!!!
        }
        if (keyCode == KeyEvent.VK_DOWN && Laud1Y < ServY - 10) {// kursori alla noole vajutamise loogika
            Laud1Y += Laud1S;// liigub ALLA
        }
        
        // The second paddle uses A, S, W and Z with the same bounds and step as the arrow keys.
        if (keyCode == KeyEvent.VK_A && Laud2X > 0) {// A klahvi vajutamise loogika
            Laud2X -= Laud2S;// liigub vasakul hiinasse
        }
        if (keyCode == KeyEvent.VK_S && Laud2X + Laud2L < ServX) {// S klahvi vajutamise loogika
            Laud2X += Laud2S;// liigub paremal paneelile
        }
        if (keyCode == KeyEvent.VK_W && Laud2Y > 0+menyyriba) {// W klahvi vajutamise loogika
            Laud2Y -= Laud2S;// liigub ØÜLESSSSSS!!!
        }
        if (keyCode == KeyEvent.VK_Z && Laud2Y < ServY - 10) {// Z klahvi vajutamise loogika
            Laud2Y += Laud2S;// liigub ALLA
        }
        
    }

    /**
     * This empty method is required by KeyListener. Only keyPressed moves the paddles.
     */
    public void keyReleased(KeyEvent k) {
    }

    public void keyTyped(KeyEvent k) {
    }

    public static void main(String[] arg) {
        // tekitab objekti
        new HillarpKodu2();
    }

}
