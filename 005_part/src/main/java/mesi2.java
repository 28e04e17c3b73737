/*
 * Draws a honeycomb of hexagons, as many as the text field says, into a background image, and
 * flies a bee picture around a circle over it. The constructor starts the animation thread at
 * once. The thread draws nothing until paint has created the shared taust and loaded putukas.
 * After that, every ooteaeg ms it composes the background and the bee in a fresh off-screen image
 * and copies it to the screen. Enter in the field repaints, which rebuilds the background with the
 * new count.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class mesi2 extends Applet implements Runnable, ActionListener
{
	
	double nurk = 0, raadius = 50, samm=.05;
	boolean veel = true;
	Image taust, putukas;
	int ooteaeg=100;

	TextField tf = new TextField("1");
	public mesi2()
	{
		add(tf);
		tf.addActionListener(this);
		new Thread(this).start();
	}
	public void run()
	{
		int centerX=100, centerY=100, raadius=50;
		double nurk=0;
		while (veel)
		{
			// The local centre (100, 100) and radius 50 shadow the fields; at 0.05 rad per 100 ms
			// tick, one circle takes about 126 ticks, roughly 12.6 s.
			int x = centerX + (int)(raadius* Math.cos(nurk));
			int y = centerY + (int)(raadius* Math.sin(nurk));
			nurk+=.05;
			if (taust != null)
			{
				Image offScreenImage = createImage(getSize().width, getSize().height);
				Graphics offScreen = offScreenImage.getGraphics();
				Graphics g = getGraphics();
				offScreen.drawImage(taust, 0, 0, this);
				offScreen.drawImage(putukas, x, y, this);
				g.drawImage(offScreenImage, 0, 0, this);
			}
			try { Thread.sleep(ooteaeg); }
			catch (Exception e)
			{ e.printStackTrace(); }
		}
	}
	public void paint(Graphics g)
	{
		taust = createImage(getSize().width, getSize().height);
		try { putukas = getImage(getCodeBase(), "sirelane.gif"); }
		catch (Exception e) { putukas = getToolkit().getImage("sirelane.gif"); } // main-ist raamis pole koodibaasi
		Graphics h = taust.getGraphics();
		int y = 50, i = 0, k = 1, m = 1, c = 0;
		int s = Integer.parseInt(tf.getText().trim());//kuusnurkade arv
		int a = getSize().height;
		g.setColor(Color.black);
		while(i<s)
		{
			// Each hexagon is centred on x=c+40*k, with its top at y-10, its sides 20 px out and
			// its bottom at y+30, so neighbours 40 px apart touch.
			h.drawLine(c+40*k, y-10, c+20+40*k, y);
			h.drawLine(c+20+40*k, y, c+20+40*k, y+20);
			h.drawLine(c+20+40*k, y+20, c+40*k, y+30);
			h.drawLine(c+40*k, y+30, c+40*k-20, y+20);
			h.drawLine(c+40*k-20, y+20, c+40*k-20, y);
			h.drawLine(c+40*k-20, y, c+40*k, y-10);
			k++;//k loendur veeru jaoks
			// A row ends after 8 hexagons; the next row is 30 px lower and alternately shifted 20
			// px right, so the rows interlock. With s=10 there are 8 hexagons centred at x 40…320,
			// then 2 more starting at x=60.
			if (k==9)
			{
				y+=30;
				k=1;
				if (m==2) {m=1; c=0;}
				else { m=2; c=20;}
			}
			i++;
		}
		g.drawImage(taust, 0, 0, this);
	}
	public void update(Graphics g) {paint(g);}
	public static void main(String argc[])
	{
		Frame f = new Frame();
		f.add(new mesi2());
		f.setSize(300, 300);
		f.setVisible(true);
	}
	public void actionPerformed(ActionEvent e)
	{repaint();}	
}
