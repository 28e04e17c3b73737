/*
 * Draws a fixed guitar outline: a body rectangle, three strings, a head with four pegs, and fret
 * lines. All positions are derived from kpikkus and klaius. Strings are y1 pixels apart, the first
 * starting 13 pixels below the body top. main shows the applet inside a plain 800x600 Frame.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;

public class Kitarr extends Applet
{
	int kpikkus = 400;
	int klaius  =  45;
	int y1=10;
	int x1=200;

	int krihvivahe=60;

	public void paint(Graphics g)
	{
	        // Keha
		g.drawRect(20, 200, kpikkus, klaius);
	        // Keeled
	        // Esimene
		g.drawLine(0,  203+y1, kpikkus + 80, 203+y1);
	        // Teine
		g.drawLine(0,  203+(2*y1), kpikkus + 80, 203+(2*y1));
	        // Kolmas
		g.drawLine(0,  203+(3*y1), kpikkus + 80, 203+(3*y1));
	        // Pea
		g.drawRect(kpikkus+20, 180, 80, klaius+40);
		g.drawLine(kpikkus+80,  180, kpikkus+80, 265); 

		//Nupud


		g.drawLine(kpikkus+40, 175, kpikkus+40, 180 );
		g.fillRect(kpikkus + 34, 165, 12, 10);

		g.drawLine(kpikkus+60, 175, kpikkus+60, 180 );
		g.fillRect(kpikkus + 54, 165, 12, 10);

		g.drawLine(kpikkus+40, 265, kpikkus+40, 270 );
		g.fillRect(kpikkus + 34, 270,  12, 10);

		g.drawLine(kpikkus+60, 265, kpikkus+60, 270 );
		g.fillRect(kpikkus + 54, 270, 12, 10);
		// sillad
		int krihv = krihvivahe;
		// Frets start at krihvivahe and repeat every 40 pixels while below kpikkus. With 60 and
		// 400 that gives x=60,100,...,380, nine lines.
		while (krihv < kpikkus )
		{
			g.drawLine(krihv, 200, krihv, 245);
			krihv += 40;
		}
	}

    public static void main (String[] args) {
	       Frame f = new Frame( "Eksami keelpill" );
	       f.add( new Kitarr() );
	       f.setSize( 800, 600 );
	       f.setVisible( true );
    }
}
