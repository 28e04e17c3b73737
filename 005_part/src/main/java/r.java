import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

public class r extends Applet{
	public void paint (Graphics g){
		//Ringjoone roheline värvus
		g.setColor(Color.green);
		g.drawOval(55, 55, 140, 140);
		//Teine ring paksema joone jaoks
		g.drawOval(54, 54, 141, 141);
		g.setColor(Color.black);
		//Kodarad
		g.drawLine(129, 55, 129, 195);
		g.drawLine(55, 129, 195, 129);
		g.drawLine(170, 75, 86, 180);
		g.drawLine(186, 102, 62, 158);
		g.drawLine(85, 65, 165, 180);
		g.drawLine(65, 90, 185, 160);

		g.setColor(Color.black);
		//Rumm
		g.fillOval(118, 118, 20, 20);
	}
	public static void main (String args []){
		Frame f=new Frame("Ratas");
		r w=new r();
		f.add(w);
		f.setSize(300, 300);
		f.setLocation(150,200);
		f.setVisible(true);
	}
}
