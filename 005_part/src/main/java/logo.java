/*
 * Paints the image from the file named at construction at point (100, 100).
 */
import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

class logo extends Applet{

	Image logo;

	public logo(String url){
		logo = Toolkit.getDefaultToolkit().getImage(url);
	}
	public void paint(Graphics g){
		g.drawImage(logo,100,100,this);
	}
}
