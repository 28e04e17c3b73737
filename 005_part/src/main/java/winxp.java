/*
 * Shows a start-up sequence in a window: the first paint animates a blue bar growing inside a
 * white outline while redrawing an image, then draws a full-window image; later paints only draw
 * that last image.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;

public class winxp extends Applet {
        int i = 0;
        int f = 0;
  public void paint (Graphics g) {
    if(f==0){
    g.setColor(Color.white);
    g.drawRect(420,350,225,21);
      Image logo = Toolkit.getDefaultToolkit().getImage("logo.jpg");
      // Widens the bar by one pixel per step for 200 steps with 10 ms pauses, so the first paint
      // blocks for about two seconds.
      for(i=0;i<200;i++){
        g.drawImage(logo,360,100,this);
        g.setColor(Color.blue);
        g.fillRect(421,351,i,20);
        g.setColor(Color.black);
        g.setColor(Color.white);
        g.setColor(Color.black);
        try {Thread.sleep(10);}
      catch(Exception e){}
      }
      try {Thread.sleep(10);}
      catch(Exception e){}
      f=1;
    }
      Image bsod = Toolkit.getDefaultToolkit().getImage("bsod.jpg");
      g.drawImage(bsod,0,0,this);
  }

  public static void main(String args[]){
    Window wind = new Window(new Frame());
    wind.add(new winxp());
    wind.setLocation(0,0);
    wind.setBackground(Color.black);
    wind.setSize(1024,786);
    wind.setVisible(true);
  }
}
