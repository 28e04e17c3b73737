/*
 * Paint program: mouse drags draw the chosen shape in the chosen colour onto an off-screen
 * 1024x768 image, and paint only copies that image to the screen. mousePressed stores the drag
 * start, and mouseReleased reads it back to build the shape. The copy tool fills puhver, and the
 * paste tool draws it on the next press. Two buttons save the image as JPEG or load a file onto
 * it, using the names typed in the text fields.
 */
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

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
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Redaktor extends Applet implements MouseListener, ActionListener {


	int suurendus = 2;

 	int pildilaius = 1024;

	int pildikorgus = 768;

	/**
	 * Every drawing lands in this image; a new TYPE_INT_RGB image starts black, which is why the
	 * constructor fills it white.
	 */
	BufferedImage pilt = new BufferedImage(pildilaius, pildikorgus, BufferedImage.TYPE_INT_RGB);

	Graphics2D piltg = pilt.createGraphics();

	String varvinimed[] = {"kollane", "punane", "sinine", "must", "roheline"};

 	/**
 	 * Kept in the same order as varvinimed, so the index selected in valik picks the colour here.
 	 */
 	Color varvid[] = {Color.yellow, Color.red, Color.blue, Color.black, Color.green};

  int allaX, allaY;

	Choice valik = new Choice();

	TextField avanimi = new TextField(10);

	TextField salvnimi = new TextField(10);

	/**
	 * The order of these entries fixes the indices 0 to 6 tested in the mouse handlers; index 5
	 * copies and index 6 pastes.
	 */
	String kujunimed[] = {"ruut", "t?idetud ruut", "ring", "t?idetud ring", "joon", "kopi", "kleebi"};

	Choice valik2 = new Choice();

	Button salvesta = new Button("salvesta fail");

 	Button ava = new Button("ava fail");

	BufferedImage puhver;


	public Redaktor()

	{
		addMouseListener(this);

		for (int i=0; i<varvinimed.length; i++)
		{
			valik.addItem(varvinimed[i]);
		}

		for (int i=0; i<kujunimed.length; i++)
		{
			valik2.addItem(kujunimed[i]);
 		}

    add(valik);

		add(valik2);

   	add(salvesta);

   	add(salvnimi);

   	add(ava);

   	add(avanimi);

		ava.addActionListener(this);

   	salvesta.addActionListener(this);

		piltg.setColor(Color.white);

		piltg.fillRect(0,0,pildilaius, pildikorgus);
	}


/**
 * Skips the default clear, so the canvas is drawn straight over the previous frame without a blank
 * flash.
 */
public void update(Graphics g)
  {
    paint(g);
  }


 	int ex(int x)
  {
    return x*suurendus;
  }


 	int ey(int y)
  {
    return y*suurendus;
  }


 	int px(int x)
  {
    return x/suurendus;
  }


 	int py(int y)
  {
    return y/suurendus;
  }



public void paint(Graphics g)
   {
 g.drawImage(pilt, 0, 0, pildilaius, pildikorgus, this);
    }

	public void mousePressed(MouseEvent e)
	{
	allaX = e.getX();
	allaY = e.getY();

	// The paste tool acts on the press: the stored copy is drawn with its top-left corner at the
	// press point.
	if(valik2.getSelectedIndex() == 6) {
  piltg.drawImage(puhver, allaX, allaY, this);
  repaint();
	}
  }



	public void mouseReleased(MouseEvent e)
	{
  piltg.setColor(varvid[valik.getSelectedIndex()]);

  // Normalises the drag so w and h are never negative: pressing at (50,80) and releasing at
  // (20,100) gives x 20, y 80, w 30, h 20.
  int x = Math.min(allaX, e.getX()); // ala vasak ülanurk

  int y = Math.min(allaY, e.getY());
  int w = Math.abs(allaX-e.getX());
  int h = Math.abs(allaY-e.getY());

  if(valik2.getSelectedIndex()==0) piltg.drawRect(x, y, w, h);
  if(valik2.getSelectedIndex()==1) piltg.fillRect(x, y, w, h);
  if(valik2.getSelectedIndex()==2) piltg.drawOval(x, y, w, h);
  if(valik2.getSelectedIndex()==3) piltg.fillOval(x, y, w, h); // valitud kujundi järgi
  if(valik2.getSelectedIndex()==4) piltg.drawLine(allaX, allaY, e.getX(), e.getY());
    if(valik2.getSelectedIndex()==5)
    {

     // A drag with zero width or height makes this constructor throw IllegalArgumentException.
     puhver = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB); // valitud ala koopia
    // Drawing the canvas at (-x,-y) puts the region's top-left corner at (0,0) of the w by h copy,
    // and the rest is cut off.
    puhver.createGraphics().drawImage(pilt, -x, -y, this); // nihutame pildi nii, et ala algaks nurgast
    System.out.println(x+y);
    }
  // For the paste tool none of the branches above match, so the release only repaints.
  repaint();
  }


	public void mouseClicked(MouseEvent e) {
	}


	public void mouseEntered(MouseEvent e) {
	}


	public void mouseExited(MouseEvent e) {
	}



	public void actionPerformed (ActionEvent e)
	{

    try
    {
      if(e.getSource() == salvesta)
      {
        FileOutputStream fos = new FileOutputStream(salvnimi.getText());

        JPEGImageEncoder enc = JPEGCodec.createJPEGEncoder(fos);

        enc.encode(pilt);
        fos.close();
      }
      else
      {
        byte pilt1[];

        File fail = new File(avanimi.getText());

        // The array is sized from the file length so the whole file can be read with the single
        // read call below.
        pilt1 = new byte[(int)fail.length()]; // faili suuruse järgi


        FileInputStream fis = new FileInputStream(avanimi.getText());

        fis.read(pilt1); // faili sisu baitidena
        fis.close();


        Image pilt2 = Toolkit.getDefaultToolkit().createImage(pilt1);
        // createImage decodes in the background; waiting on the tracker lets the image finish
        // loading before it is drawn onto the canvas.
        MediaTracker mt = new MediaTracker(this); // ootame, kuni pilt on laetud
        mt.addImage(pilt2, 0);
        mt.waitForAll();

        piltg.drawImage(pilt2, 0, 0, this);
        repaint();
      }
    }
    catch(Exception ex) {ex.printStackTrace();}
  }


	public static void main(String[] args)
	{
		Frame frame = new Frame("Redaktor");
		Redaktor red = new Redaktor();
		frame.add(red);
		frame.setSize(600, 600);
		frame.setVisible(true);
		frame.addWindowListener(new Raami2kuular());
	}
}
