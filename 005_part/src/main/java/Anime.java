/*
 * On Enter, animates image pilt4 falling from the top to y 400 at x 380 as many times as the
 * number typed. Each round then draws pilt2 and a pilt3 moved 35 px right. All drawing goes
 * straight to the screen through getGraphics; paint is not overridden, so nothing is redrawn
 * later.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Anime extends Applet implements ActionListener
{
 Image pilt1=Toolkit.getDefaultToolkit().getImage("busf.gif");
 Image pilt2=Toolkit.getDefaultToolkit().getImage("busc.gif");
 Image pilt3=Toolkit.getDefaultToolkit().getImage("busb.gif");
 Image pilt4=Toolkit.getDefaultToolkit().getImage("dummy.gif");
 TextField tf=new TextField();
 int mitu;
 public Anime()
 {
  add(tf);
  tf.addActionListener(this);
 }
 public void actionPerformed(ActionEvent ae)
 {
  int kaardi1x=380,kaardi1y=400;
  int kaardi2x=380,kaardi2y=400;
  int busix=200,busiy=400;
  mitu=Integer.parseInt(tf.getText());
  Graphics g=getGraphics();
  g.drawImage(pilt1,200,400,this);
  g.drawImage(pilt3,380,400,this);
  for(int i=0;i<mitu;i++)
  {
   // Each fall takes at least 400 × 6 ms = 2.4 s, and the method returns only after all rounds;
   // each step is erased with a white 30×50 box.
   for(int y=0;y<400;y++)
   {
    g.drawImage(pilt4,kaardi1x,y,this);
    try { Thread.sleep(6); } catch(Exception e) { }
    g.setColor(Color.white);
    g.fillRect(kaardi1x,y,30,50);
   }
   g.drawImage(pilt1,busix,busiy,this);
   g.drawImage(pilt2,kaardi2x+35*i,kaardi2y,this);
   g.drawImage(pilt2,kaardi1x,kaardi1y,this);
   g.setColor(Color.white);
   g.fillRect(kaardi2x+35*i,kaardi2y,150,150);
   g.drawImage(pilt3,kaardi2x+35*i,kaardi2y,this);
  }
  repaint();
 }
 public static void main(String []args)
 {
  Frame aken=new Frame();
  aken.add(new Anime());
  aken.setSize(800,600);
  aken.setVisible(true);
  aken.addWindowListener(new WHandler());
 }
}
