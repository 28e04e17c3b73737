/*
 * Shape editor on a 400x300 off-screen image: the draw button stamps the chosen shape and colour
 * at one fixed spot and records its centre, shape and colour in parallel arrays. A press near a
 * recorded centre blacks that shape out and remembers its slot, and the next press redraws the
 * shape there, so presses alternate between picking and placing through memory. Buttons load an
 * image onto the canvas or save it as JPEG, both using the name in tf1.
 */
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;

public class pildiredaktor extends Panel implements ActionListener, MouseListener {

	/**
	 * Every new shape gets its box at (30,50) with size 20x20, so each recorded centre starts at
	 * (40,60).
	 */
	int x = 30, y = 50, laius = 20, korgus = 20;

	int m = 100;

	int[] kpx = new int[m];

	int[] kpy = new int[m];

	int[] kujund = new int[m];

	int[] varvus = new int[m];

	int k = 0;

	/**
	 * memory is 0 while waiting to pick a shape and 1 once one is picked; aadress is the picked
	 * slot.
	 */
	int memory, aadress;

	BufferedImage pilt = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);

	Graphics2D piltg = pilt.createGraphics();

	String varvinimed[] = {"Punane", "Sinine", "Kollane", "Roheline"};

	Color varvid[] = {Color.red, Color.blue, Color.yellow, Color.green};

	String kujundinimed[] = {"Tühi ring", "Täis ring", "Tühi ruut", "Täis ruut"};

	Button loe = new Button("Loe fail");

  Button salvesta = new Button("Salvesta fail");

  Button joonista = new Button("Joonista kujund");

	TextField tf1 = new TextField(20);

	Choice varvivalik = new Choice();

	Choice kujundivalik = new Choice();

	public pildiredaktor() {

		for(int i = 0; i < varvinimed.length; i++)
		{
			varvivalik.addItem(varvinimed[i]);
		}

		for(int i = 0; i < kujundinimed.length; i++)
		{
			kujundivalik.addItem(kujundinimed[i]);
		}

		Panel p1 = new Panel();
		p1.add(varvivalik);
		p1.add(kujundivalik);
		p1.add(joonista);
		Panel p2 = new Panel();
		p2.add(loe);
		p2.add(tf1);
		p2.add(salvesta);
		setLayout(new BorderLayout());
		add(p1, "North");
		add(p2, "South");

		loe.addActionListener(this);
    salvesta.addActionListener(this);
    joonista.addActionListener(this);
    addMouseListener(this);
	}
  public void paint(Graphics g)
 {
       g.drawImage(pilt, 0, 0, this);
 }
  public void update(Graphics g)
   {
    paint(g);
   }
	public void actionPerformed(ActionEvent e)

	{
		try
		{
			if(e.getSource() == loe)
			{

				// This local pilt hides the field only inside this block; the save branch below
				// uses the field image.
				Image pilt = Toolkit.getDefaultToolkit().getImage(tf1.getText());

        MediaTracker mt = new MediaTracker(this);
        mt.addImage(pilt,0);
        mt.waitForAll();
            piltg.drawImage(pilt,0,0,this);
            repaint();
			}

			if(e.getSource() == salvesta)
			{
        FileOutputStream fos = new FileOutputStream(tf1.getText());

      	JPEGImageEncoder enc = JPEGCodec.createJPEGEncoder(fos);

      	enc.encode(pilt);
        fos.close();
			}

			if(e.getSource() == joonista)
			{
				joonistakujund();
			}
		}
		catch(Exception ex){ex.printStackTrace();
		}
	}

	/**
	 * Each branch draws first and then stores into slot k; when k reaches 100 the shape is still
	 * drawn, but the store throws, which actionPerformed catches and prints, and the repaint is
	 * skipped.
	 */
	public void joonistakujund() // joonistab valitud kujundi ja jätab selle andmed meelde
	{
		piltg.setColor(varvid[varvivalik.getSelectedIndex()]);

		if(kujundivalik.getSelectedIndex()==0) // Tühi ring
		{
			piltg.drawOval(x,y,laius,korgus);
			// Centre of the box: 30 + 10 = 40 and 50 + 10 = 60.
			kpx[k] = x+laius/2;
			kpy[k] = y+korgus/2;
			varvus[k] = varvivalik.getSelectedIndex();
			kujund[k] = kujundivalik.getSelectedIndex();
			k++;
		}

		if(kujundivalik.getSelectedIndex()==1) // Täis ring
		{
			piltg.fillOval(x,y,laius,korgus);
			kpx[k] = x+laius/2;
			kpy[k] = y+korgus/2;
			varvus[k] = varvivalik.getSelectedIndex();
			kujund[k] = kujundivalik.getSelectedIndex();
			k++;
		}

		if(kujundivalik.getSelectedIndex()==2) // Tühi ruut
		{
			piltg.drawRect(x,y,laius,korgus);
			kpx[k] = x+laius/2;
			kpy[k] = y+korgus/2;
			varvus[k] = varvivalik.getSelectedIndex();
			kujund[k] = kujundivalik.getSelectedIndex();
			k++;
		}

		if(kujundivalik.getSelectedIndex()==3) // Täis ruut
		{
			piltg.fillRect(x,y,laius,korgus);
			kpx[k] = x+laius/2;
			kpy[k] = y+korgus/2;
			varvus[k] = varvivalik.getSelectedIndex();
			kujund[k] = kujundivalik.getSelectedIndex();
			k++;
		}

		repaint();
	}

  public void mousePressed(MouseEvent e)

  	{
  if(memory == 0)   // ühtegi kujundit pole veel valitud
  {
     // Scans all m slots, not just the first k; unused slots have centre (0,0) and shape 0, so a
     // press within 20 px of the top-left corner also matches one.
     for(int i=0;i<m; i++)
     {
     // The loop doesn't stop at a match, so every matching shape is blacked out and aadress ends
     // on the last one.
     if( Math.abs(e.getX()-kpx[i])< laius && Math.abs(e.getY()-kpy[i])<korgus ) // kas klõps on kujundi keskpunkti lähedal
    { //kaalume koordinaate x<laius ja y<korgus
       piltg.setColor(Color.black);//maalime musta kujundile
     	 // Covers a 22x22 square from the box's top-left corner, two pixels beyond the 20x20
     	 // shape.
     	 piltg.fillRect(kpx[i]-laius/2,kpy[i]-korgus/2,laius+2,korgus+2);
       memory=1; aadress=i;
    }

  }repaint();

     // Without this return, the placing branch below would run on the same press, because memory
     // has just been set to 1.
     return;
  }

  if(memory==1) // kujund on valitud, joonistame selle uude kohta
  {

    // The new centre is stored so that later picks find the shape here; the old spot stays black.
    kpx[aadress]=e.getX();kpy[aadress]=e.getY();
    piltg.setColor(varvid[varvus[aadress]]);
      if(kujund[aadress]==0) piltg.drawOval(e.getX()-laius/2,e.getY()-korgus/2,laius,korgus);
      if(kujund[aadress]==1) piltg.fillOval(e.getX()-laius/2,e.getY()-korgus/2,laius,korgus);
      if(kujund[aadress]==2) piltg.drawRect(e.getX()-laius/2,e.getY()-korgus/2,laius,korgus);
      if(kujund[aadress]==3) piltg.fillRect(e.getX()-laius/2,e.getY()-korgus/2,laius,korgus);
    memory=0;repaint();
  }
}

  public void mouseEntered(MouseEvent e)
  	{
  	}

	public void mouseExited(MouseEvent e)
	  {
	  }

	public void mouseClicked(MouseEvent e)
    {}

  public void mouseReleased(MouseEvent e)
   {}


	public static void main(String[] args)
	{
		Frame frame = new Frame();
		frame.add(new pildiredaktor());
		frame.setSize(400,300);
		frame.setVisible(true);
    frame.addWindowListener(new Raamikuular());
	}
}
