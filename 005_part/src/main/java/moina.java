/*
 * Shows a framed screen with a grey door beside it, and each button press starts a thread that
 * cycles four pictures on that screen. The pictures are loaded by file name from the working
 * directory through the default toolkit. The thread scales each one to 300x250 in an off-screen
 * image and copies it to (70, 70), holding each for 2 s. main shows the applet in a 500x500 frame.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

public class moina extends Applet implements ActionListener
{
	Image esimene = Toolkit.getDefaultToolkit( ).getImage("esimene.gif");
	Image teine = Toolkit.getDefaultToolkit( ).getImage("teine.jpg");
	Image neljas = Toolkit.getDefaultToolkit( ).getImage("neljas.gif");
	Image kolmas = Toolkit.getDefaultToolkit( ).getImage("kolmas.jpg");
	Button nupp = new Button(" Sisse ");
	public moina()
	{
		// With a null layout the button keeps the fixed bounds set below, just under the door.
		setLayout(null);
		nupp.setBounds(383,300,53,20);
		add(nupp);
		nupp.addActionListener(this);
	}
    	public void paint(Graphics g)
	{
		g.setColor(new Color(150,100,50));
		g.fillRect(50, 50, 400, 300);
		g.setColor(new Color(150,150,255));
		g.fillRect(70, 70, 300, 250);
		g.setColor(new Color(200,200,200));
		g.fillRect(383, 70, 51, 75);
		g.setColor(Color.black);
		g.drawRect(383, 70, 51, 75);
		int j=386; //Uks punktiirjoonena
		for(int i=1; i<=16; i++){
			g.drawLine(j, 70, j, 145);
			j+=3;
		}
	}
	public void actionPerformed(ActionEvent e)
	{
		// Each press starts another thread, so after several presses they all draw into the same
		// area independently.
		new Thread() { public void run() { // slaidid vahetuvad omas lõimes
		BufferedImage offScreenImage = new BufferedImage(300,250,BufferedImage.TYPE_INT_RGB);
		Graphics offScreen = offScreenImage.createGraphics();
		Graphics g = getGraphics();
		// y only counts upward, so the loop ends only when it overflows past Integer.MAX_VALUE;
		// each pass takes about 8 s.
		for(int y=1; y>0; y++)
		{
			// The order is esimene, teine, kolmas, neljas; a picture still loading is drawn only
			// as far as it is available.
			offScreen.drawImage(esimene, 0, 0, 300, 250, moina.this);
			g.drawImage(offScreenImage, 70, 70, moina.this);
			try{ Thread.sleep(2000); }catch(Exception ee){}
			offScreen.drawImage(teine, 0, 0, 300, 250, moina.this);
			g.drawImage(offScreenImage, 70, 70, moina.this);
			try{ Thread.sleep(2000); }catch(Exception ee){}
			offScreen.drawImage(kolmas, 0, 0, 300, 250, moina.this);
			g.drawImage(offScreenImage, 70, 70, moina.this);
			try{ Thread.sleep(2000); }catch(Exception ee){}
			offScreen.drawImage(neljas, 0, 0, 300, 250, moina.this);
			g.drawImage(offScreenImage, 70, 70, moina.this);
			try{ Thread.sleep(2000); }catch(Exception ee){}
		}
		} }.start();
	}
	public static void main(String argc[])
	{
		Frame f = new Frame();
		f.add(new moina());
		f.setSize(500, 500);
		f.setVisible(true);
	}
}
