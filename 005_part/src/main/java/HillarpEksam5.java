import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// pallimäng esimene koormus
public class HillarpEksam5 extends Frame implements Runnable {

    static int ServX = 300;// akna suurus
    static int ServY = 500;
    int Ring1X = 100;// loodud ringi koordinaadid
    int Ring1Y = 50;
    int Ring1R = 15;// raadius
    int Samm1X = 1;// liikumise suund
    int Samm1Y = 1;
    /**
     * Ball 2 starts 50 px in from the bottom right corner, at (250, 450) in the 300x500 window.
     */
    int Ring2X = ServX - 50;// loodud ringi koordinaadid
    int Ring2Y = ServY - 50;
    int Ring2R = 15;// raadius
    int Samm2X = 1;// liikumise suund
    int Samm2Y = 1;
    int menyyriba = 20;// akna menüü riba, mis ütlemata kreisid minu programmi
    int kiirus = 5;// palli kiirus 

    public HillarpEksam5() {
        setTitle("Põrkavad pall");
        setSize(ServX, ServY);
        setVisible(true);
        // akna sulgemise jaoks (kood ei kuulu alla)
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);

            }
        });
        new Thread(this).start();// joonistab menüü ribalt ning loob thready
    }

    public void run() {// matimaatika
        for (;;) {
            p6rka();
            Ring1X += Samm1X;
            Ring1Y += Samm1Y;
            Ring2X += Samm2X;
            Ring2Y += Samm2Y;
            // The wall tests add the coming step, as in the single ball version, so each ball's
            // edge stays inside 0..ServX.
            if (Ring1X - Ring1R + Samm1X < 0 || Ring1X + Ring1R + Samm1X > ServX) {
                Samm1X = -Samm1X;
            }
            
             if (Ring2X - Ring2R + Samm2X < 0 || Ring2X + Ring2R + Samm2X > ServX) {
                Samm2X = -Samm2X;
            }
            if (Ring1Y - Ring1R + Samm1Y < 0 + menyyriba || Ring1Y + Ring1R + Samm1Y > ServY) {
                Samm1Y = -Samm1Y;
            }
            if (Ring2Y - Ring2R + Samm2Y < 0 + menyyriba || Ring2Y + Ring2R + Samm2Y > ServY) {
                Samm2Y = -Samm2Y;
            }
            // && binds tighter than ||, so the Samm1Y == -Samm2Y test guards only the second
            // comparison, not the first.
            if ( Ring1Y + Ring1R > Ring2Y - Ring2R || Ring1Y - Ring1R < Ring2Y + Ring2R && Samm1Y == -Samm2Y ) {
               // This is an overlap test on the balls' bounding boxes along X. Y is reversed only
               // when the boxes also overlap in X.
               if (Ring1X - Ring1R < Ring2X + Ring2R && Ring1X + Ring1R > Ring2X - Ring2R) {
               Samm1Y = -Samm1Y;
              
               }     
            } 
            if ( Ring2Y - Ring2R < Ring1Y + Ring1R || Ring2Y + Ring2R > Ring1Y - Ring1R && Samm1Y == -Samm2Y ) {
            if (Ring2X - Ring2R < Ring1X + Ring1R && Ring2X + Ring2R > Ring1X - Ring1R) {
                Samm2Y = -Samm2Y;
               
               }     
            } 
             // This test only fires when the balls move in opposite X directions.
             if ( Ring1X + Ring1R > Ring2X - Ring2R && Samm1X == -Samm2X ) {
              if ( Ring1Y - Ring1R < Ring2Y + Ring2R && Ring1Y + Ring1R > Ring2Y - Ring2R) {  
               Samm1X = -Samm1X;
              }           
            } 
            // The condition is the same as above, but it runs after Samm1X may already have
            // flipped. With Samm1X 1 and Samm2X -1, the first block makes Samm1X -1, so this test
            // no longer matches.
            if ( Ring1X + Ring1R > Ring2X - Ring2R && Samm1X == -Samm2X ) {
              if ( Ring1Y - Ring1R < Ring2Y + Ring2R && Ring1Y + Ring1R > Ring2Y - Ring2R) {  
               Samm2X = -Samm2X;
              }           
            } 
        }// for lõpp

    }// run

    public void p6rka() {// joonistab
        Graphics vaström = getGraphics();// joonistab tausta
        vaström.setColor(Color.white);
        vaström.fillRect(1, 1, ServX, ServY);
        vaström.setColor(Color.green);// muudab värvi rohelise peale
        vaström.fillOval(Ring1X - Ring1R, Ring1Y - Ring1R, Ring1R * 2, Ring1R * 2);// joonistab palli, mille mõõdud määratud eelnevalt
        vaström.setColor(Color.red);// muudab värvi punane peale
        vaström.fillOval(Ring2X - Ring2R, Ring2Y - Ring2R, Ring2R * 2, Ring2R * 2);
        try {
            // kiirus is the pause per frame in milliseconds. At 5 ms and 1 px per step, each ball
            // moves at most about 200 px per second.
            Thread.sleep(kiirus);// kontroleerib ringi kiirust
        } catch (Exception x) {// tekkitame abinörk programmi kaitseks
            System.out.println("catch");
        }

    }// p6rka lõpp

    public static void main(String[] arg) {
        // tekitab objekti
        new HillarpEksam5();
    }// main lõpp

}// HillarpEksam5 lõpp
