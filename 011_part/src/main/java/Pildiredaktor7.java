/*
 * The same editor, but pilt is shown enlarged by suurendus on screen. Mouse positions are
 * converted from screen to image coordinates with px and py before they are stored or drawn, so
 * shapes, copies and pastes all land in pilt's own 300x300 grid. paint scales pilt back up when it
 * copies it to the screen. A paste now does nothing until a copy has filled puhver, and the load
 * and save buttons work on the unscaled pilt.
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
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;

public class Pildiredaktor7 extends Applet implements MouseListener, ActionListener {
	// pildi mõõtmed pikslites
	int pildilaius = 300;
	int pildikorgus = 300;
	// mitu korda pilti ekraanil suurendatakse
	int suurendus = 2;
	
	BufferedImage pilt = new BufferedImage(pildilaius, pildikorgus, BufferedImage.TYPE_INT_RGB);
	/**
	 * All drawing goes through piltg in image coordinates; the zoom is applied only in paint.
	 */
	Graphics2D piltg = pilt.createGraphics();
	
	String [] varvinimed = {"Punane", "Sinine", "Kollane"};
	Color [] varvid = {Color.red, Color.blue, Color.yellow };
	String [] kujundinimed = {"Tühi ovaal", "Täis ovaal", "Tühi ristkülik", "Täis ristkülik", "Joon", "Kopeeri", "Kleebi"};
	// hiirevajutuse koht pildi koordinaatides
	int allaX, allaY;
	
	Choice varvivalik = new Choice();
	Choice kujundivalik = new Choice();
	Button salvestusnupp = new Button("Salvesta");
	Button lugemisnupp = new Button("Loe");
	
	// lõikelaud 
	BufferedImage puhver;
	
	public Pildiredaktor7(){
		addMouseListener(this);
		// lisa kõik värvid ja kujundid valikutesse
		for ( int i=0; i<varvinimed.length; i++ )
			varvivalik.addItem(varvinimed[i]);
		for ( int i=0; i<kujundinimed.length; i++ )
			kujundivalik.addItem(kujundinimed[i]);
		add(varvivalik);
		add(kujundivalik);
		add(salvestusnupp);
		salvestusnupp.addActionListener(this);
		add(lugemisnupp);
		lugemisnupp.addActionListener(this);
	}
					// pildi koordinaadist ekraani koordinaat
	int ex(int v) { return v * suurendus; }
	int ey(int v) { return v * suurendus; }
					// ekraani koordinaadist pildi koordinaat
	int px(int v) { return v / suurendus; }
	int py(int v) { return v / suurendus; }

	public void paint(Graphics g) {
		// korrutame laiuse ja kõrguse suurendusega
		g.drawImage(pilt, 0 , 0 , pildilaius * suurendus, pildikorgus * suurendus, this);
	}

	public void update(Graphics g) {
		paint(g);
	}

	public void mousePressed(MouseEvent e) {
		// jäta vajutuse koordinaadid meelde
		allaX = px(e.getX());
		allaY = py(e.getY());
		// With no copy made yet, a press in paste mode draws nothing and does not repaint.
		if ((kujundivalik.getSelectedIndex() == 6) && (puhver != null)) {
			piltg.drawImage(puhver,allaX,allaY,this);
			repaint();
		}
	}

	public void mouseReleased(MouseEvent e){
		piltg.setColor( varvid[ varvivalik.getSelectedIndex() ] );
		
		// arvuta ülemine vasak nurk, laius ja kõrgus
		// sõltumata lohistamise suunast
		int x1 = Math.min(allaX, px(e.getX()));
		int y1 = Math.min(allaY, py(e.getY()));
		// At suurendus 2, a press at screen (100,40) stores (50,20) and a release at (60,90) maps
		// to (30,45), giving x1=30, y1=20, w=20 and h=25.
		int w  = Math.abs(allaX - px(e.getX()));
		int h  = Math.abs(allaY - py(e.getY()));
		
		if (kujundivalik.getSelectedIndex() == 0) piltg.drawOval(x1,y1,w,h);
		if (kujundivalik.getSelectedIndex() == 1) piltg.fillOval(x1,y1,w,h);
		if (kujundivalik.getSelectedIndex() == 2) piltg.drawRect(x1,y1,w,h);
		if (kujundivalik.getSelectedIndex() == 3) piltg.fillRect(x1,y1,w,h);
		if (kujundivalik.getSelectedIndex() == 4) piltg.drawLine(allaX,allaY, px(e.getX()),px(e.getY()));
		
		if (kujundivalik.getSelectedIndex() == 5) {
			// The copy is made in image pixels, so its size does not depend on the zoom.
			puhver = new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
			Graphics2D pg = puhver.createGraphics();
			// joonistame pildi puhvrisse nihutatult nii, et
			// valitud ala ülemine vasak nurk jääb puhvri nurka
			pg.drawImage(pilt, -x1, -y1, this);
		}
		repaint();
	}
	
	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
	
	public void actionPerformed(ActionEvent e) {
		try {
			if (e.getSource() == lugemisnupp) {
				Image tempImg = 
					Toolkit.getDefaultToolkit().getImage("pilt1.jpg");
				// laadimise lõpetamise jälgimise objekt 
				MediaTracker mt = new MediaTracker(this);
				mt.addImage(tempImg, 0);
				// laadi kogu pilt kohe sisse
				mt.waitForAll();
				// kopeeri laetud pilt oma kujutisele (salvestuse jaoks)
				piltg.drawImage(tempImg, 0, 0, this);
				// ja näita ka ekraanil
				repaint();
			}
			if (e.getSource() == salvestusnupp) {
				FileOutputStream fos = new FileOutputStream("pilt1.jpg");
				JPEGImageEncoder jie = JPEGCodec.createJPEGEncoder(fos);
				jie.encode(pilt);
				fos.close();
			}
		} catch (Exception ex) { ex.printStackTrace(); }
	}
	
	public static void main(String[] args) {
		// appleti käivitamine tavalise programmina
		Frame f = new Frame();
		f.add(new Pildiredaktor7());
		// The frame is smaller than the 600x600 enlarged image, so only the top-left part of it is
		// visible.
		f.setSize(400,400);
		f.setVisible(true);
	}
}
