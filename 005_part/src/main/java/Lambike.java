/*
 * Shows a lamp image stretched over the whole applet, with a vertical scrollbar on the left and
 * two buttons. The top button paints a yellow disc and the bottom one paints the same disc white.
 * The discs are drawn straight to the screen through getGraphics, so the next repaint covers them
 * again with the image.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class Lambike extends Applet implements ActionListener, AdjustmentListener {
    
     /**
      * The arguments are orientation, start value 20, visible amount 5, minimum 1 and maximum 30;
      * the adjustment handler receives the events but draws nothing.
      */
     Scrollbar kerimisriba = new Scrollbar(Scrollbar.VERTICAL, 20, 5, 1, 30);
     Image lamp = Toolkit.getDefaultToolkit().getImage("lamp.gif");
     Button nupp = new Button("  Lamp põlema  ");
     Button nupp1 =  new Button(" Tuttu ja lamp kustu! ");
          
    TextField tf = new TextField(10);
     
     public Lambike() {
      
      setLayout(new BorderLayout());
      add("West", kerimisriba);
      kerimisriba.addAdjustmentListener(this);
      add("North", nupp);
      add("South", nupp1);
      
     
     
      nupp.addActionListener(this);
      nupp1.addActionListener(this);
          
      
   }
    public void actionPerformed(ActionEvent e) {
      Graphics g = getGraphics();
      // Both buttons share this handler; the event source tells which one fired.
      if(e.getSource() == nupp) {
      g.setColor(Color.yellow);  
      g.fillOval(40, 290, 200, 200);
          }
       
       if (e.getSource() == nupp1) {
      g.setColor(Color.white);
       g.fillOval(40, 290, 200, 200);
       }
      
      
    }
    
      public void paint(Graphics g) {
      g.drawImage(lamp, 0, 0, this.getWidth(), this.getHeight(), this);
      
   }
      public void adjustmentValueChanged(AdjustmentEvent e) {
      Graphics g = getGraphics();
      
   }
   
    public static void main(String[] args){
       Frame aken = new Frame("Õpime lampi ökonoomselt kasutama");
       aken.setSize(840,970);
       aken.add(new Lambike());
       aken.setVisible(true);
   }
}
