/*
 * Draws a flower whose stem grows with the number typed into the field; Enter repaints, and main
 * shows it in a 400 by 400 frame.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class lill extends Applet implements ActionListener{

    TextField tf=new TextField("0");
    public lill(){

        add(tf);
        tf.addActionListener(this);

        }

    public void paint(Graphics g){
        
        // Parsed on every repaint, so non-integer text throws NumberFormatException here.
        int n = Integer.parseInt(tf.getText().trim());
        int i = 1;
        int x = 50;
        

        g.setColor(Color.black);
        g.drawString("Kui pikka lille aga soovite :)",30,50);

        g.setColor(Color.red);
        g.fillOval(150,150,40,40);
        g.fillOval(150,100,40,40);
        g.fillOval(120,125,40,40);
        g.fillOval(180,125,40,40);


        g.setColor(Color.yellow);
        g.fillOval(150,130,40,30);

        g.setColor(Color.green);
        // The bottom stem piece drops 50 pixels per segment, so n = 0 draws only this piece at y
        // 190.
        g.fillRect(166,190+n*50,8,50);
        g.fillOval(128,200,40,20);



        // Each pass adds a stem piece and two leaves 50 pixels lower; n = 2 puts pieces at y 190
        // and 240 above the bottom one at 290.
        while(i<=n ){

            g.setColor(Color.green);
            g.fillRect(166,140+x,8,50);
            g.fillOval(128,200+x,40,20);
            g.fillOval(168,175+x,40,20);

            i=i+1;

            x=x+50;
            }

        }

        public void actionPerformed(ActionEvent e) {

        repaint();

        }

            public static void main(String args[]){

                Frame frame = new Frame(" Teine EXAMI ülesanne (lilleke)");

                lill lill = new lill();

                frame.add(lill);
                frame.setSize(400,400);
                frame.setVisible(true);

            }

        
    }
