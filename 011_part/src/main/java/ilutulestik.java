/*
 * A fireworks applet. Each mouse press starts a thread that lifts a rocket from the press point
 * and then bursts it into 25 spark threads, which fly outward and fall under a constant downward
 * acceleration. All threads draw directly onto a Graphics obtained at press time, in XOR mode, so
 * drawing a dot twice restores the picture beneath it.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

public class ilutulestik extends Applet implements MouseListener {
    /**
     * Toolkit.getImage loads the file in the background. Passing the applet as observer to
     * drawImage makes paint run again once more pixels arrive.
     */
    Image taust = Toolkit.getDefaultToolkit().getImage("taevas.jpg");
    boolean hiirevajutus=false; //kas on hiirt kliksatud
    static BufferedImage malupilt;
    public ilutulestik(){
        addMouseListener(this);
    }

    public void mousePressed(MouseEvent me){
        // salvestame hiirekoordinaadid
        int x = me.getX ();
        int y = me.getY ();
        
        // The flag is set only on the first press, so the greeting is repainted away once. Later
        // presses only add rockets.
        if (! hiirevajutus) {
            hiirevajutus = true;
            repaint();
        }
        // Each press gets its own thread, so several rockets can fly at once.
        new ilutulestikLoim(x, y, getGraphics()).start();
    
    
    }
    public void mouseReleased(MouseEvent me){}
    public void mouseEntered(MouseEvent me){}
    public void mouseExited(MouseEvent me){}
    public void mouseClicked(MouseEvent me){}
    /**
     * Calling paint directly skips the background clear that update would otherwise do first.
     */
    public void update(Graphics g){
        paint(g);
    }
    public void paint(Graphics g){

        //Puhver
        malupilt = new BufferedImage(getWidth(),getHeight(),BufferedImage.TYPE_INT_RGB);
        Graphics pg = malupilt.createGraphics();
        
        // Each repaint stretches the background to the current applet size in a new buffer, then
        // copies the buffer to the screen in one call.
        pg.drawImage(taust, 0, 0, getWidth(), getHeight(), this);
        
       
        g.drawImage(malupilt,0,0, this);
        if (! hiirevajutus){
            //ootame hiireklikki
            
            g.setColor(Color.white);
            g.setFont (new Font("Times", Font.BOLD, 30));
            g.drawString("Kliki...  :)", 100, 110);
        
            g.setFont (new Font("Times", Font.BOLD, 20));
            g.drawString("Made by Tiina, Kadri & Mari, 2001",650 , 700);
            
            g.setFont (new Font("Times", Font.BOLD, 60));
            g.drawString("ILUSAT UUT AASTAT !!",200 , 330);
            
        }

    }
    

    public static void main (String[] args){
        Frame f = new Frame("H E A D    U U T    A A S T A T  ! ! !");
        ilutulestik d = new ilutulestik();
        f.add(d);
        f.setSize (1000,740);
        f.setVisible (true);
        f.addWindowListener (new Raamikuular());
    }
    /**
     * Rocket thread. The constructor fixes the stop height 100 pixels above the press and picks
     * one of eight colors at random.
     */
    static class ilutulestikLoim extends Thread{
        int x,y;
        int ots;
        Graphics g;
        Color color;
        public ilutulestikLoim(int X, int Y, Graphics grment){
            x = X;
            y = Y;
            g = grment;
            
            //piirjoone setup
           ots = y - 100;
           
           int i = (int)(Math.random() * 8);
           Color [] colors = {Color.yellow, Color.red, Color.green, Color.blue, Color.white, Color.gray, Color.magenta, Color.cyan};
           color = colors[i];
     
        }
        public void run(){
           
            // milleni
            while (y > ots){
            g.setColor(color);
            // In XOR mode the first fillOval paints the dot, and the second, at the same place,
            // undoes it exactly.
            g.setXORMode(Color.black);
            g.fillOval(x, y, 10, 10);
                
            try { sleep(30); } catch (Exception ex) {}
            
            g.fillOval(x, y, 10, 10);
            
            
            // At 6 pixels per 30 ms step, the loop runs 17 times, from y0 down to y0 - 96, and
            // ends at y0 - 102, where the burst starts.
            y = y - 6;
            }
            // The 25 sparks take angles in degrees from -15 to 195, mostly 10 apart, so they fan
            // over the upper half and slightly below level.
            new koverLoim(x, y, g, -15, color).start();
            new koverLoim(x, y, g, -5, color).start();
            new koverLoim(x, y, g, 0, color).start();
            new koverLoim(x, y, g, 5, color).start();
            new koverLoim(x, y, g, 15, color).start();
            new koverLoim(x, y, g, 25, color).start();
            new koverLoim(x, y, g, 35, color).start();
            new koverLoim(x, y, g, 45, color).start();
            new koverLoim(x, y, g, 55, color).start();
            new koverLoim(x, y, g, 65, color).start();
            new koverLoim(x, y, g, 75, color).start();
            new koverLoim(x, y, g, 85, color).start();
            new koverLoim(x, y, g, 90, color).start();
            new koverLoim(x, y, g, 95, color).start();
            new koverLoim(x, y, g, 105, color).start();
            new koverLoim(x, y, g, 115, color).start();
            new koverLoim(x, y, g, 125, color).start();
            new koverLoim(x, y, g, 135, color).start();
            new koverLoim(x, y, g, 145, color).start();
            new koverLoim(x, y, g, 155, color).start();
            new koverLoim(x, y, g, 165, color).start();
            new koverLoim(x, y, g, 175, color).start();
            new koverLoim(x, y, g, 180, color).start();
            new koverLoim(x, y, g, 185, color).start();
            new koverLoim(x, y, g, 195, color).start();
            
        }
        
    }
    // käimas on kõverloim
    static class koverLoim extends Thread{
        //x, y, teeotsapunkti x ja y, Graphics g, double yhe piiri jaoks koordinatni alpha, ning värv
        double x, y, ots;
        Graphics g;
        double nurk;
        Color color;
        /**
         * The spark stops once y passes 200 pixels below its start.
         */
        public koverLoim(int X, int Y, Graphics grment, double nurk, Color col){
            x = X;
            y = Y;
            g = grment;
            color = col;
            ots = y + 200;
            this.nurk = nurk;
        }
        
        public void run(){
            
            //suuna koordinatid
           
            double kiirus = 10; // koguelemendi kiirus
            // teeb algsest kiirusest komponentide kiirused
            double kiirusx = kiirus * Math.cos(Math.toRadians(nurk)); // ositakiirus x-teljel
            // The y component is negated because screen y grows downward, so an angle of 90 starts
            // straight up at 10 pixels per step.
            double kiirusy = - kiirus * Math.sin(Math.toRadians(nurk)); // ositakiirus y-teljel
            
            double kiirendus = 0.5;
            
            // milleni
            while (y < ots) {       
                g.setColor(color);   
            
                g.setXORMode(Color.black);
                g.fillOval((int)x, (int)y, 5, 5);
                
                try { Thread.sleep(50); } catch (Exception ex){}
                g.fillOval((int)x, (int)y, 5, 5);
                
                y = y + kiirusy;  //muudab komponentide kiiruseid arvestades kiirendust g
                x = x + kiirusx;
                
                // Adding 0.5 each 50 ms step acts as gravity. A spark launched at 90 degrees stops
                // rising after 20 steps and then falls.
                kiirusy = kiirusy + kiirendus;
            }
        }
    } // end koverloim
    
}
