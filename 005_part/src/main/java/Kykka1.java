/*
 * Shows two images in turn at a fixed spot when the button is pressed, waiting between them for
 * the number of milliseconds typed into the text field; main shows the applet in a 200 by 200
 * frame.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Kykka1 extends Applet
   implements ActionListener {
   
   int viivitus;
   int kordi = 8;
   TextField tf = new TextField("500");
   Button nupp = new Button("KÜKITA");
   Image pilt1 = Toolkit.getDefaultToolkit().getImage("juku1.gif");
   Image pilt2 = Toolkit.getDefaultToolkit().getImage("juku2.gif");
   
   public Kykka1() {
      add(tf); add(nupp);
      nupp.addActionListener(this);
   }

   public void actionPerformed(ActionEvent e) {

      Graphics g = getGraphics();
      // Input that is not an integer makes parseInt throw, and nothing is drawn.
      viivitus = Integer.parseInt(tf.getText().trim());

      // Eight rounds of two frames each: with the default 500 the animation takes 16 × 500 = 8000
      // ms, and this handler holds the event thread for that time.
      for(int i=0; i < kordi; i++) {
         g.drawImage(pilt1, 70, 70, this);
         try { Thread.sleep(viivitus); } catch(Exception ex) {}
         g.drawImage(pilt2, 70, 70, this);
         try { Thread.sleep(viivitus); } catch(Exception ex) {}
      }

   }

   public static void main(String[] args) {

      Frame aken = new Frame();
      aken.add(new Kykka1());
      aken.setSize(200, 200);
      aken.setVisible(true);
   }

}
