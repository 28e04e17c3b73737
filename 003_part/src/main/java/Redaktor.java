/*
 * Paint program on a 300 by 300 RGB image shown enlarged by suurendus. A mouse press records the
 * start point in image coordinates, or pastes puhver there when Kleebi is chosen. The release
 * picks the colour from the colour group and either draws the chosen shape onto the image through
 * piltg or copies the dragged rectangle into puhver. Save encodes the image as JPEG into
 * pilt1.jpg, and Open shows a file chooser, then loads pilt1.jpg and draws it at the origin.
 */
import com.sun.image.codec.jpeg.JPEGCodec;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class Redaktor extends Applet implements MouseListener, ActionListener {
int pildilaius = 300, pildikorgus = 300;
int suurendus = 2;
BufferedImage pilt = new BufferedImage(pildilaius, pildikorgus,
BufferedImage.TYPE_INT_RGB);
/**
 * Single drawing context for pilt, shared by every tool; the colour set on a release stays in
 * effect for later draws and pastes.
 */
Graphics2D piltg = pilt.createGraphics();
/**
 * Press point in image coordinates, kept until mouseReleased uses it as one corner.
 */
int allaX, allaY;
CheckboxGroup varvivalikGroup;
Checkbox varvivalik1, varvivalik2, varvivalik3, varvivalik4, varvivalik5;
CheckboxGroup kujundGroup;
Checkbox kujund1, kujund2, kujund3, kujund4, kujund5, kujund6, kujund7;
Choice kujundivalik = new Choice();
Button salvestusnupp = new Button("Salvesta");
Button lugemisnupp = new Button("Ava");
Button sulgemisnupp = new Button ("Sulge");
BufferedImage puhver;

public Redaktor() {
setBackground(Color.lightGray);
setLayout(new BorderLayout());
Panel pNorth = new Panel( new GridLayout(1, 5) );
varvivalikGroup = new CheckboxGroup();
varvivalik1 = new Checkbox("Punane", varvivalikGroup, true);
varvivalik2 = new Checkbox("Sinine", varvivalikGroup, false );
varvivalik3 = new Checkbox("Roheline", varvivalikGroup, false );
varvivalik4 = new Checkbox("Kollane", varvivalikGroup, false );
varvivalik5 = new Checkbox("Hall", varvivalikGroup, false );
pNorth.add(varvivalik1);
pNorth.add(varvivalik2);
pNorth.add(varvivalik3);
pNorth.add(varvivalik4);
pNorth.add(varvivalik5);
add( pNorth, "North" );
Panel pWest = new Panel( new GridLayout(7, 1) );
kujundGroup = new CheckboxGroup();
kujund1 = new Checkbox( "Tühi Ristkülik", kujundGroup, true );
kujund2 = new Checkbox( "Täis Ristkülik", kujundGroup, false );
kujund3 = new Checkbox( "Tühi Ovaal", kujundGroup, false );
kujund4 = new Checkbox( "Täis Ovaal", kujundGroup, false );
kujund5 = new Checkbox( "Joon", kujundGroup, false );
kujund6 = new Checkbox( "Kopeeri", kujundGroup, false );
kujund7 = new Checkbox( "Kleebi", kujundGroup, false );
pWest.add(kujund1);
pWest.add(kujund2);
pWest.add(kujund3);
pWest.add(kujund4);
pWest.add(kujund5);
pWest.add(kujund6);
pWest.add(kujund7);
add( pWest, "West" );
addMouseListener(this);
Panel pEast = new Panel(new GridLayout(15, 1));
pEast.add(salvestusnupp);
pEast.add(lugemisnupp);
salvestusnupp.addActionListener(this);
lugemisnupp.addActionListener (this);
sulgemisnupp.addActionListener(this);
add(pEast,"East");
Panel pPaan = new Panel(new GridLayout(1, 5));
pPaan.add(sulgemisnupp);
add(pPaan, "South");
}

/**
 * Screen and image coordinates convert by multiplying or integer-dividing by suurendus: with 2, a
 * click at screen x 151 maps to image x 75.
 */
int ex( int pX ) { return pX * suurendus; }
int ey( int pY ) { return pY * suurendus; }
int px( int eX ) { return eX / suurendus; }
int py( int eY ) { return eY / suurendus; }

public void paint(Graphics g) {
// With suurendus at 2, the image is stretched to 600 by 600 on screen.
g.drawImage( pilt, 0, 0, pildilaius * suurendus, pildikorgus * suurendus, this );
 }
 
/**
 * Calling paint directly skips the background clear that the default update performs, so repaints
 * do not flash grey.
 */
public void update(Graphics g) { 
paint(g); 
}

public void mousePressed(MouseEvent e) {
allaX = px( e.getX() );
allaY = py( e.getY() );
if ( kujund7.getState() && puhver != null ){
piltg.drawImage( puhver, allaX, allaY, this ); repaint();
}
 }

public void mouseReleased(MouseEvent e) {
if ( varvivalik1.getState() ) piltg.setColor(Color.red);                            
else if ( varvivalik2.getState() ) piltg.setColor(Color.blue);
else if ( varvivalik3.getState() ) piltg.setColor(Color.green);
else if ( varvivalik4.getState() ) piltg.setColor(Color.yellow);
else if ( varvivalik5.getState() ) piltg.setColor(Color.gray);
// Min and absolute difference handle any drag direction: a press at (50,40) and a release at
// (20,70) give origin (20,40) and size 30 by 30.
int algusX = Math.min( allaX, px( e.getX() ) );
int algusY = Math.min( allaY, py( e.getY() ) );
int laius = Math.abs( allaX - px( e.getX() ) );
int korgus = Math.abs( allaY - py( e.getY() ) );
if ( kujund1.getState() ) piltg.drawRect(algusX, algusY, laius, korgus );
if ( kujund2.getState() ) piltg.fillRect(algusX, algusY, laius, korgus );
if ( kujund3.getState() ) piltg.drawOval(algusX, algusY, laius, korgus );
if ( kujund4.getState() ) piltg.fillOval(algusX, algusY, laius, korgus );
if ( kujund5.getState() ) piltg.drawLine(allaX, allaY, px(e.getX()), px(e.getY()) );
if ( kujund6.getState() ) {
// Drawing pilt shifted by minus the origin puts the selected region at the buffer's top-left; a
// zero-width or zero-height drag makes this constructor throw.
puhver = new BufferedImage( laius, korgus, BufferedImage.TYPE_INT_RGB );
Graphics2D pg = puhver.createGraphics();
pg.drawImage(pilt, -algusX, -algusY, this );
 }
repaint();
 }
 
public void mouseClicked(MouseEvent e) { }
public void mouseEntered(MouseEvent e) { }
public void mouseExited(MouseEvent e) { }

public void actionPerformed(ActionEvent e) {
try {
if (e.getSource() == lugemisnupp) {
    JFileChooser c = new JFileChooser(new File("."));
    c.addChoosableFileFilter(new Pildifilter());
    c.showDialog(new JFrame(), "Vali fail");
Image image = Toolkit.getDefaultToolkit().getImage("pilt1.jpg");
MediaTracker mediaTracker = new MediaTracker(this);
mediaTracker.addImage(image, 0);
// Blocks until the image has fully loaded, so drawImage draws it whole rather than in part.
mediaTracker.waitForAll();
piltg.drawImage(image, 0, 0, this); repaint();
 	}
if (e.getSource() == salvestusnupp) {
FileOutputStream out = new FileOutputStream("pilt1.jpg");
// The stream is closed only after encoding finishes; any exception in these branches is printed
// and nothing else happens.
JPEGCodec.createJPEGEncoder(out).encode(pilt);
out.close();
    }
if(e.getSource()==sulgemisnupp){
 System.exit(0);
 }
 } catch(Exception ee){ ee.printStackTrace(); }
 }

public static void main(String[] args) { 
Frame f = new Frame();
f.add(new Redaktor());
f.setSize(600,400);
f.setVisible(true);
}
}
