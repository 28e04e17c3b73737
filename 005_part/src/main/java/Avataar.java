/*
 * Animated user figure for GrJutukaKlient: a thread that loads an open-eyed and a closed-eyed
 * image through the client, then loops forever, blinking at random intervals and stepping toward
 * the target that go sets. The loop repaints the client's drawing area only when the image or the
 * position changed. joonista is called from painting and draws the current image, the speech cloud
 * above it and a name label below it. say and priva write into the cloud that run creates.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

/** GrJutukaKlient - kasutaja avataar (kujuke, mis liigub
 * puberuumis ringi ja saadab etteantud tekste
 * omakorda Pilv objektina ekraanile).
 * */

			public class Avataar extends Thread {
	/**
	 * Center of the figure. top() places it nine tenths of the image height below the image top,
	 * so it sits near the feet. sihtPunktX and sihtPunktY hold the target that run walks toward.
	 */
	int x,y,       // kujuke keskpunt
	    sihtPunktX,
	    sihtPunktY;
	 int laius = 0; // kasutaja kuju laius ja kõrgus
	 int kõrgus = 0;
	 Pilv pilv;
	 Image pilt;
	 Image nimeSilt;
	 private Image silmadLahtiPilt;
	 private Image silmadKinniPilt;
	 String kasutajanimi;
	 String pildiNimi;
	 GrJutukaKlient klient;
	 /**
	  * Set by go and cleared by run once the target is reached; while it is false, each loop pass
	  * also sleeps an extra 300 ms.
	  */
	 boolean liikumine = false;
	 
	 public Avataar(String kasutajanimi, int x, int y, String pildiNimi, GrJutukaKlient klient) {
	 	this.kasutajanimi=kasutajanimi;
	 	this.pildiNimi=pildiNimi;
	 	this.x=x;
	 	this.y=y;
	 	this.klient=klient;
	 	// The thread starts here, so pilt, pilv and nimeSilt stay null until run has loaded them.
	 	start();
	 }
	 
	 public void say(String tekst) {
	 	pilv.setText(tekst);
	 }
	 
	 
	 public void priva(String tekst) {
	 	pilv.setText("priv: " + tekst);
	 }
	 
	 public void go(int x, int y) {
	 	this.sihtPunktX=x;
	 	this.sihtPunktY=y;
	 	liikumine=true;
	 }
	 
	 public void joonista(Graphics g, ImageObserver io) {
	 	if (pilt!=null)
	 		g.drawImage(pilt, left(), top(), io); 
	 	if (pilv!=null&&pilv.visible){
	 		pilv.setLocation(x,top());
	 		pilv.paint(g);
	 	}
	 	if(nimeSilt!=null)
	 		g.drawImage(nimeSilt, x-nimeSilt.getWidth(null)/2,top()+50,null);
	 }
	 
	 public int left(){
	 	return x-pilt.getWidth(null)/2;
	 }
	 
	 public int top(){
	 	// Integer division comes first: an image 50 pixels tall gives 50/10*9 = 45, so the top is
	 	// 45 pixels above y.
	 	return y-(pilt.getHeight(null)/10)*9;
	 }
	 
	 public void run(){
	 	pilv = new Pilv(klient.joonistusAla);
	 	// Blink countdown of 1 to 10 loop passes.
	 	int plnkimiseKell =(int)(Math.random()*10)+1;
	 	boolean paintuaOn = false;
	 	pilt = silmadLahtiPilt = klient.laePilt(pildiNimi + ".gif");
	 	silmadKinniPilt = klient.laePilt(pildiNimi + ".1.gif");
	 	System.out.println(kasutajanimi+": "+pildiNimi +" laetud.");
	 	nimeSilt=createNimeSilt(kasutajanimi);
	 	klient.joonistusAla.repaint();
	 	while(true) {
	 		// Post-decrement: the eyes close on the pass where the counter reads 0 and it becomes
	 		// -1. The next pass takes it to -2, where the branch below opens them again, so a
	 		// blink lasts one pass.
	 		if(plnkimiseKell--==0){
	 			pilt =  silmadKinniPilt;
	 			paintuaOn = true;
	 		}
	 		if(plnkimiseKell < -1){
	 			pilt =  silmadLahtiPilt;
	 			// The next blink comes after 4 to 13 passes.
	 			plnkimiseKell =(int)(Math.random()*10)+4;
	 			paintuaOn = true;
	 		}
	 		if(liikumine){
	 			paintuaOn = true;
	 			double distance;
	 			
	 			double speed = 5.0;
	 			double dx,dy;
	 			
	 			dx=sihtPunktX-x;
	 			dy=sihtPunktY-y;
	 			distance=Math.sqrt(dx*dx+dy*dy);
	 			// Within one step the figure snaps to the target, so it never overshoots.
	 			if (distance<=speed) {
	 				x=sihtPunktX;
	 				y=sihtPunktY;
	 				liikumine=false;
	 			}else {
	 				// The unit direction is scaled to 5 pixels: for dx=30, dy=40 the distance is
	 				// 50 and the step is +3, +4. The int casts drop fractions, so a step can be
	 				// shorter than 5.
	 				double cos = dx/distance;
	 				double sin = dy/distance;
	 				double speedX = speed*cos;
	 				double speedY = speed*sin;
	 				x+=(int)speedX;
	 				y+=(int)speedY;	
	 			}
	 		}else {
	 			Thread.yield();
	 			try {
	 				Thread.sleep(300);
	 			}catch (Exception e) {}
	 		}
	 		// Repaint only after a blink change or a move step.
	 		if(paintuaOn){	
	 			klient.joonistusAla.repaint();	
	 			paintuaOn =false;
	 		}
	 		Thread.yield();
	 		try{
	 			Thread.sleep(30);
	 		}catch (Exception e) {}
	 	}
	 }
	 
	 public Image createNimeSilt(String nimi){
	 	int leading = 0; // ridade vahe
	 	int padding = 4; // teksti ümbrusvahe
	 	boolean raised = true;
	 	Font font = new Font("sanserif", Font.PLAIN, 11); // "serif", "sanserif", "monospaced", "dialog","dialoginput".
	 	Component c = klient.joonistusAla;
	 	FontMetrics mõõdud = c.getFontMetrics(font);
	 	int rectHeight, rectWidth, textX, textY;
	 	Image image;
	 	Graphics g;
	 	// The label is one font height tall and the text width plus 4 pixels wide. The text starts
	 	// 2 pixels in, with its baseline at the ascent plus the font leading.
	 	rectHeight = mõõdud.getHeight()+leading;
	 	rectWidth = mõõdud.stringWidth(nimi)+padding;
	 	textX = padding/2;
	 	textY = (leading/2)+mõõdud.getAscent()+mõõdud.getLeading();
	 	image = c.createImage(rectWidth,rectHeight);
	 	g=image.getGraphics();
	 	g.setFont(font);
	 	g.setColor(Color.yellow);
	 	g.fill3DRect(0,0,rectWidth+padding,rectHeight+leading,raised);
	 	g.setColor(Color.black);
	 	g.drawString(nimi,textX,textY);
	 	return image;
	 }
}
