/*
 * A drop-catching game. A spawn thread started by start() keeps a target number of drops in the
 * air, and each drop falls in its own thread that draws straight onto the component's graphics.
 * The arrow keys move a bowl. A drop that lands over the bowl scores a point, and any other drop
 * counts as missed. The third miss clears veel, which stops spawning. The bowl position and the
 * counters are shared between the key handler, the spawn loop and the drop threads.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class Tilk extends Applet implements Runnable, KeyListener
{
	/**
	 * x is the bowl's centre; the bowl spans x-25 to x+25 from y downward.
	 */
	int x = 200, y=570;
	int kaussx = 50, kaussy = 2;
	/**
	 * Drops still falling equal tilkadearv - punktid - moodalastud.
	 */
	int punktid = 0, tilkadearv = 0, moodalastud = 0;
	boolean veel = false;
	int ooteaeg = 1000;
	int tilgaalgusy = 20, tilgaalgusx;
	String st;
	int kuipaljutilku = 1;
	public Tilk()
	{
		addKeyListener(this);
	}
	public void start()
	{
		new Thread(this).start();
	}
	@Override
	public void stop()
	{
		veel = false;
	}
	void uusTilk()
	{
		// Gives a start x from 15 up to, but not including, 390.
		tilgaalgusx = (int) (Math.random()*375+15);
		new TilkLoim(this, tilgaalgusx, tilgaalgusy, getGraphics()).start();		
	}
	public void run()
	{
		repaint();
		veel = true;
		Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
		
		while (veel)
		{
			// The target rises by one once the score passes five times the target: at 6 points it
			// becomes 2, and at 11 points it becomes 3.
			if(punktid > 5*kuipaljutilku) kuipaljutilku++;
			// At most one drop is spawned per ooteaeg-millisecond tick.
			if((kuipaljutilku) > (tilkadearv - punktid - moodalastud)) {uusTilk();tilkadearv++;}
			try {Thread.sleep(ooteaeg);} catch (Exception ex){}
		}
	}
	static void joonistaTilk(Graphics gi, int x, int y)
	{
		gi.fillOval(x, y, 10, 10);
		Polygon pol = new Polygon();
		pol.addPoint(x , y+5);
		pol.addPoint(x+10 , y+5);
		pol.addPoint(x+5 , y-10);
		gi.fillPolygon(pol);
	}
	static class TilkLoim extends Thread
	{
		private final Tilk tilk;
		int tilkx, tilky;
		Graphics gi;
		public TilkLoim(Tilk tilk, int x, int y, Graphics g)
		{
			this.tilk = tilk;
			tilkx = x;
			tilky = y;
			gi = g;
		}
		@Override
		public void run()
		{
			double sammy = 0.5;
			
			// Appear effect: circles of size 0, 2, 4, 6 and 8 are each drawn blue, then painted
			// over in white.
			for (int i = 0; i < 10; i=i+2)
			{
				gi.setColor(Color.blue);
				gi.fillOval(tilkx,tilky,i,i);
				try {Thread.sleep(30);} catch (Exception ex) {}
				gi.setColor(Color.white);
				gi.fillOval(tilkx,tilky,i,i);
			}
			while (tilky < 590)
			{
				// Below 565 the drop is judged once. A catch jumps to 700 and a miss to 590, and
				// either one ends the loop.
				if(tilky > 565) 
				{
					if(tilkx > tilk.x - 25 && tilkx < tilk.x + 25) {tilky = 700; tilk.punktid++;}
					else {tilk.moodalastud++; tilky = 590; if(tilk.moodalastud > 2)	tilk.veel = false;}
				}
				else
				{
					gi.setColor(Color.blue);
					joonistaTilk(gi,tilkx, tilky);
					try {Thread.sleep(30);} catch (Exception ex) {}
					gi.setColor(Color.white);
					joonistaTilk(gi,tilkx, tilky);
				}
				// The speed grows by 0.2 each step, and the int cast drops fractions: from 20, the
				// steps 0.5, 0.7 and 0.9 leave 20, then 1.1 gives 21.
				tilky = (int) (tilky +sammy);
				sammy = sammy + 0.2;
			}
			// Shrinking fade at the drop's final y.
			for (int i = 10; i > 0; i--)
			{
				gi.setColor(Color.blue);
				gi.fillOval(tilkx,tilky,i,i);
				try {Thread.sleep(30);} catch (Exception ex) {}
				gi.setColor(Color.white);
				gi.fillOval(tilkx,tilky,i,i);
			}
		}
	}
	public void paint(Graphics g)
	{
		g.drawRect(10, 10, 395, 600);
		
		g.setColor(Color.red);
		g.fillRect(x -25, y, kaussx, kaussy);
		g.fillRect(x -24, y+2, kaussx-2, kaussy);
		g.setColor(Color.green);
		g.fillRect(x -23, y+4, kaussx-4, kaussy);
		g.setColor(Color.red);
		g.fillRect(x -22, y+6, kaussx-6, kaussy);
		g.setColor(Color.yellow);
		g.fillRect(x -20, y+8, kaussx-10, kaussy);
		g.setColor(Color.red);
		g.fillRect(x -18, y+10, kaussx-14, kaussy);
		g.fillRect(x -16, y+12, kaussx-18, kaussy);
		g.fillRect(x -14, y+14, kaussx-22, kaussy);
		g.fillRect(x -13, y+16, kaussx-24, kaussy);
		
		if(veel == false){
		 st= "Mäng on sinu jaoks kahjuks lõppenud. "+ "Tulemus " + punktid;
		}
		else{
		 st= "Tilkasid õhus: " + (tilkadearv-punktid-moodalastud) + " Püütud: " + punktid + " Püüdmata: " + moodalastud;
		}
		g.setColor(Color.red);
		g.drawString(st,30,10);
				
	}

	@Override
	public void keyPressed(KeyEvent e)
	{
		int kood = e.getKeyCode();
		if (kood == KeyEvent.VK_LEFT)
		{
			// Starting from 200 in 30-pixel moves, the bowl stays between 20 and 380.
			if(x > 35) x = x - 30; 
		}
		if (kood == KeyEvent.VK_RIGHT)
		{
			if(x < 375) x=x+30; 
		}
		repaint();
	}
	@Override
	public void keyReleased(KeyEvent e)
	{
	}
	@Override
	public void keyTyped(KeyEvent e)
	{
	}
	
	public static void main(String [] arg)
	{
		Frame f = new Frame();
		Tilk a = new Tilk();
		f.add(a);
		f.setSize(430,650);
		f.setVisible(true);
		a.start();
	}

	

}
