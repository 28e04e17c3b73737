/*
 * Shows a lamp image with a vertical scrollbar, a text field that mirrors the scrollbar value, and
 * two buttons. Moving the scrollbar writes its value into the text field. The on button reads that
 * text back and chooses the disc's fill colour from it, and the off button paints the disc white.
 * The discs are drawn through getGraphics, so a repaint hides them under the image again.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class Lamp extends Applet implements ActionListener, AdjustmentListener {
    
     /**
      * With visible amount 5 and maximum 30 the value ranges from 1 to 25, so all five colour
      * cases below can be reached.
      */
     Scrollbar kerimisriba = new Scrollbar(Scrollbar.VERTICAL, 20, 5, 1, 30);
     Image lamp = Toolkit.getDefaultToolkit().getImage("lamp.gif");
     Button nupp = new Button("  Lamp põlema  ");
     Button nupp1 =  new Button(" Tuttu ja lamp kustu! ");
     TextField tf = new TextField(kerimisriba.getValue() + "", 10);
     
     /**
      * Offsets added to the colour components; nothing here changes them, so the base colours are
      * used as written.
      */
     int roheline = 0, punane = 0, sinine = 0;
            
     public Lamp() {
      
      setBackground(Color.black);
      setLayout(new BorderLayout());
      Panel yyp = new Panel(new GridLayout(1,3));
      add("West", kerimisriba);
      add("South",tf);
      kerimisriba.addAdjustmentListener(this);
      yyp.add(nupp);
      yyp.add(nupp1);
      add(yyp,"North");
     
     
      nupp.addActionListener(this);
      nupp1.addActionListener(this);
          
      
   }
    
    public void adjustmentValueChanged(AdjustmentEvent e) {
       int nkd = kerimisriba.getValue();
       tf.setText(nkd + "");
       int wr = Integer.parseInt(tf.getText().trim());
   }
   
   public void actionPerformed(ActionEvent e) {
       // The text field is editable, so a value typed by hand is read here too; text that is not
       // an integer makes parseInt throw.
       int wrt = Integer.parseInt(tf.getText().trim());
       Graphics g = getGraphics()  ;
      if(e.getSource() == nupp)  {
      // Only the exact values 5, 10, 15, 20 and 25 choose a colour, going from deep yellow at 5
      // towards near-white at 25; any other value leaves the graphics context's current colour for
      // the disc.
      if (wrt == 5) g.setColor(new Color(244+punane, 231+roheline, 0+sinine));
      if (wrt == 10) g.setColor(new Color(245+punane, 235+roheline, 94+sinine));
      if (wrt == 15) g.setColor(new Color(239+punane, 237+roheline, 185+sinine));
      if (wrt == 20) g.setColor(new Color(249+punane, 246+roheline, 220+sinine));
      if (wrt == 25) g.setColor(new Color(250+punane, 248+roheline, 231+sinine));
      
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
      
   
    public static void main(String[] args){
       Frame aken = new Frame("Õpime lampi ökonoomselt kasutama");
       aken.setSize(840,970);
       aken.add(new Lamp());
       aken.setVisible(true);
   }
}
