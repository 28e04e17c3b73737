import com.sun.image.codec.jpeg.JPEGCodec;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;

/**
 * Applet that draws shapes into an offscreen image shown at double size, with a circle moving
 * across it.
 */
public class GT extends Applet implements MouseListener, ActionListener, Runnable
{
	int pildilaius=300,pildikorgus=300;
	/**
	 * All drawing goes into this 300x300 image; paint shows it scaled by suurendus.
	 */
	BufferedImage pilt=new BufferedImage(pildilaius, pildikorgus, BufferedImage.TYPE_INT_RGB);
	Graphics2D piltg=pilt.createGraphics();
	TextField tf=new TextField(20);
	TextField tf2=new TextField(20);
	//V\u00e4rvi valimine
	Choice valik=new Choice();
	//Objekti kuju valimine
	Choice kuju=new Choice();
	TextField tf1=new TextField(10);
	//Salvestab pildi faili
	Button salvesta=new Button("Salvesta");
	Button tryki=new Button("V\u00e4ljasta");
	Button too=new Button("Too pilt");

	//L\u00f5igatud pildiosa
	BufferedImage pufer;
	/**
	 * Screen pixels per image pixel; ex and ey multiply by it, px and py divide.
	 */
	int suurendus=2;

	//Pikkuse sisestamine

	TextField pikkus=new TextField(" 10 ");

	/**
	 * How long each circle stays before it is erased and moved, about three pixels per second.
	 */
	int ooteaeg=300; //Millisekundites
	boolean veel=true;
	boolean alustatud=false;
	int x=40;


	int startX=0; //Tegeliku pildi koordinaadid
	int startY=0;
	//Ekraani koordinaadid joonistamiseks
	int pixelStartX=0; 
	int pixelStartY=0;

	public GT()
	{
		//Lisame valiku listi
		valik.add("Sinine");
		valik.add("Punane");
		valik.add("Kollane");

		//Lisame kuju listi
		kuju.add("Ruut");
		kuju.add("T\u00e4is ring");
		kuju.add("S\u00f5\u00f5rik");
		kuju.add("Joon");
		kuju.add("L\u00f5ika");
		kuju.add("Kleebi");

		//Lisame komponendid
		add(tf1);
		add(tryki);
		add(salvesta);
		add(valik);
		add(kuju);
		add(salvesta);
		add(too);
		//Hiire kuularid lisame
		addMouseListener(this);

		//Ja pikkuse sisestamise lisame
		add(pikkus);
		//Nuppude kuularid
		salvesta.addActionListener(this);
		tryki.addActionListener(this);
		too.addActionListener(this);
		tf1.addActionListener(this);

		//Alustamine
		new Thread(this).start();     
		// Set so that paint does not start a second animation thread.
		alustatud=true;
	}
	//Meetodid piltide koordinaatide leidmiseks
	int ex(int x) 
	{
		return x*suurendus;
	}
	int ey(int y){return y*suurendus;}
	//Meetod tagurpidi
	int px(int x) {return x/suurendus;}
	int py(int y) {return y/suurendus;}
	public void joonista(Graphics g)
	{
		g.drawOval(x,90,20,20);
	}
	//L\u00f5im, mis liigutab ringi ekraanil
	public void run()
	{
		while(veel) 
		{
			//Joonistame ringi XOR-re\u017eiimis
			Graphics g=getGraphics();
			if(g!=null)
			{
				// In XOR mode drawing the same circle twice restores the pixels underneath.
				g.setXORMode(Color.white);
				g.setColor(Color.red);
				joonista(g);
			}
			//Ootame enne ringi kustutamist
			try
			{
				Thread.sleep(ooteaeg);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			//Joonistame ringi uuesti, mis XOR-re\u017eiimis selle kustutab
			if(g!=null)
			{
				joonista(g);
				// The circle moves one pixel right per cycle, and only while a Graphics is
				// available.
				x++;
			}
		}
	}
	//Nuppude vajutuste t\u00f6\u00f6tlemine
	public void actionPerformed(ActionEvent ev) 
	{
		try 
		{
			if(ev.getSource()==tryki)
			{
				String fn=tf1.getText();
				// The file name comes from tf1; the tracker waits until the image is fully loaded
				// before it is drawn.
				Image pilt=Toolkit.getDefaultToolkit().getImage(fn);
				MediaTracker mt=new MediaTracker(this);
				mt.addImage(pilt,0);
				mt.waitForAll();
				piltg.drawImage(pilt, 0,0,this);	  
				repaint();
			}
			if(ev.getSource()==salvesta)
			{
				// Always writes the current image to pilt1.jpeg.
				FileOutputStream out=new FileOutputStream("pilt1.jpeg");
				JPEGCodec.createJPEGEncoder(out).encode(pilt);
				out.close();
			}
			if(ev.getSource()==too)
			{
				String fn="siil.jpg";
				Image pilt=Toolkit.getDefaultToolkit().getImage(fn);
				MediaTracker mt=new MediaTracker(this);
				mt.addImage(pilt,100);
				mt.waitForAll();
				piltg.drawImage(pilt, 10, 10, this);
				repaint();
			}
		}
		catch(Exception e) {e.printStackTrace();}
	}

	public void paint(Graphics g)
	{
		//Joonistab pildiobjekti
		g.drawImage(pilt,0,0,pildilaius*suurendus,pildikorgus*suurendus,this);
		//Kui thread alustatud eI ole, siis start thread
		if(!alustatud)
		{
			// Starts the animation only if the constructor has not.
			new Thread(this).start();
			alustatud=true;
		}
	}

	//hiire nupu alla vajutamine

	public void mousePressed(MouseEvent e)
	{
		//Loeb pikkuse v\u00e4\u00e4rtuse
		int p=Integer.parseInt(pikkus.getText().trim());

		//Salvestab alguskoordinaadid
		startX=px(e.getX());
		// startX and startY are image coordinates; pixelStartX and pixelStartY keep the screen
		// position.
		startY=py(e.getY());
		pixelStartX=e.getX();
		pixelStartY=e.getY();
		//Valitud v\u00e4rv, vaikimisi roheline
		Color c=Color.green;
		String v=valik.getSelectedItem();
		//Kui v on punane, tuleb punane value
		if(v.equals("Punane")) c=Color.red;
		if(v.equals("Sinine")) c=Color.blue;
		if(v.equals("Kollane")) c=Color.yellow;
		piltg.setColor(c);
		piltg.setColor(c);

		//Siin aga kuju draw
		String kuju1=this.kuju.getSelectedItem();

		// Shapes are p by p image pixels with their corner 5 pixels up and left of the press;
		// pikkus text that is not an integer throws before anything is drawn.
		if (kuju1.equals("Ruut")) piltg.drawRect(startX-5, startY-5, p, p);
		if (kuju1.equals("T\u00e4is ring")) piltg.fillOval(startX-5, startY-5, p, p);
		if (kuju1.equals("S\u00f5\u00f5rik")) piltg.drawOval(startX-5, startY-5, p, p);

		if (kuju1.equals("Kleebi"))
		{
			// Pastes the last cut piece with its corner at the press point.
			piltg.drawImage(pufer,startX,startY,this);
		}
		repaint();
	}

	//see meetod kasutatakse hiire nupu vabastamisel, siit saame objekti, mis tekib
	public void mouseReleased(MouseEvent e)
	{
		String kuju1=this.kuju.getSelectedItem();
		// Drag size in image pixels, ignoring direction.
		int missInX=Math.abs(startX-px(e.getX()));
		int missInY=Math.abs(startY-py(e.getY()));
		if (kuju1.equals("Joon"))
		{
			// Line from the press point to the release point in image coordinates.
			piltg.drawLine(startX, startY, px(e.getX()), py(e.getY()));  
		}
		if(kuju1.equals("L\u00f5ika"))
		{
			// A zero width or height throws IllegalArgumentException; shifting the image by the
			// start point puts that point at the piece's corner, so the piece always extends right
			// and down from the press.
			pufer=new BufferedImage(missInX, missInY,BufferedImage.TYPE_INT_RGB);
			pufer.createGraphics().drawImage(pilt, -startX, -startY,this);
		}
		repaint();
	}

	public void mouseClicked(MouseEvent e)
	{}
	public void mouseEntered(MouseEvent e){}
	public void mouseExited(MouseEvent e) {}



	public static void main(String[] args) 
	{
		Frame f=new Frame();
		f.add(new GT());
		f.setSize(200,200);
		f.setVisible(true);
	}
 }
