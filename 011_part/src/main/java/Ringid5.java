/*
 * Draws a recursive circle pattern that fills the applet. joonistaKujund draws one circle and,
 * while the radius exceeds 20, repeats itself at one third of the radius in the center and at
 * three points two thirds of the radius out, at the angles nurk1 to nurk3.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;

public class Ringid5 extends Applet {
	
	double nurk1 = Math.PI / 2;			// üles
	double nurk2 =  7 * Math.PI / 6;	// vasakule alla
	double nurk3 = -1 * Math.PI / 6;	// paremale alla
	
	public void joonistaKujund(int x, int y, int r) {
		Graphics g = getGraphics();
		g.drawOval(x - r, y - r, r*2, r*2);
		// ringi sisse neli kolm korda väiksemat kujundit: keskele ja kolme suunda
		if (r > 20) {
			joonistaKujund(x, y, r/3);
			// The sine term is subtracted because screen y grows downward.
			joonistaKujund((int)(x + 2 * r / 3 * Math.cos(nurk1)), (int)(y - 2 * r / 3 * Math.sin(nurk1)), r/3);
			joonistaKujund((int)(x + 2 * r / 3 * Math.cos(nurk2)), (int)(y - 2 * r / 3 * Math.sin(nurk2)), r/3);
			joonistaKujund((int)(x + 2 * r / 3 * Math.cos(nurk3)), (int)(y - 2 * r / 3 * Math.sin(nurk3)), r/3);
		}
	}
	
	public void paint(Graphics g) {

		joonistaKujund(getWidth()/2,getHeight()/2, Math.min(getWidth()/2,getHeight()/2));
	}
		
	public static void main(String[] args) {
		Frame f = new Frame();
		f.add(new Ringid5());
		f.setSize(300, 300);
		f.setVisible(true);
	}

}
