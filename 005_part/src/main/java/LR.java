/*
 * Moves a black ball across the window in a background thread and erases each frame by painting it
 * white. The left and right arrow keys change the step size that the thread reads.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class LR extends Applet implements Runnable, KeyListener {

   int x=0;
   /**
    * y is the horizontal step in pixels per 80 ms frame, not a coordinate; at the start value of
    * 2, one pass from 60 to 600 takes 270 frames.
    */
   int y=2;
   boolean juurde = true;

   public LR() {
     init();
     new Thread(this).start();
   }

   public void init() {
     removeKeyListener(this);  // brauser kutsub init() teist korda: kuular ainult üks
     addKeyListener(this);
   }


   public void run() {
      // juurde is only ever set to true, so the passes repeat for the life of the thread.
      while(juurde) {
        for(int j=60; j<600; j+=y) {
            Graphics g = getGraphics();
            // getGraphics returns null until the applet is displayed, so early frames are skipped
            // instead of failing.
            if(g!=null) {
              g.setColor(Color.black);
              g.fillOval(j, 90, 50, 50);

              try{
                 Thread.sleep(80);
              }catch (Exception e){};

              g.setColor(Color.white);
              g.fillOval(j, 90, 50, 50);
           }
        }
      }
    }

   public void keyPressed(KeyEvent e) {
       int kood = e.getKeyCode();
       if(kood==KeyEvent.VK_LEFT) y--;
       if(kood==KeyEvent.VK_RIGHT) y++;
   }

   public void keyReleased(KeyEvent e) {  }
   public void keyTyped(KeyEvent e) {  }

   public static void main(String[] args) {

      Frame aken = new Frame("Kuular");
      aken.add(new LR());
      aken.setSize(700,300);
      aken.setVisible(true);

    }
}
