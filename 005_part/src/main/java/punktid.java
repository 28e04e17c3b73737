/*
 * On a button press, reads `punktid.txt`, clears the applet area to white and draws a 10×10 circle
 * outline for each x/y pair on each line. It draws through `getGraphics`, so the points are not
 * part of `paint`. `main` shows the applet in a 300×300 frame.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.StringTokenizer;

//Loeb failist punktide koordinaadid
//ja joonistab need punktid
public class punktid extends Applet implements ActionListener{
	Button nupp = new Button("  Joonista punktid.  ");

	public void init(){
		add(nupp);
		nupp.addActionListener(this);
	}

	public void actionPerformed(ActionEvent actev){
		try{
			// The relative name is resolved against the process's working directory.
			BufferedReader punktide_bukett = new	BufferedReader(new FileReader("punktid.txt"));
			String punktide_rida = punktide_bukett.readLine();

			Graphics g=getGraphics();

			//Kustutab varasema joonise
			g.setColor(Color.white);
			// Fills the whole applet bounds, so points from an earlier press disappear before the
			// new ones are drawn.
			g.fillRect(0,0, getSize().width,getSize().height);

			while(punktide_rida != null){
				//Igal real on koordinaatide paarid tühikutega eraldatult
				StringTokenizer punktide_tokenizer = new StringTokenizer(punktide_rida," ");

				// Tokens are taken two at a time. On a line with an odd count, the missing y token
				// throws, which the empty catch absorbs, ending all drawing. For example, "10 20
				// 30" draws (10,20) and stops there.
				while(punktide_tokenizer.hasMoreTokens()){
					String punkti_kordinaat_x = punktide_tokenizer.nextToken();
					String punkti_kordinaat_y = punktide_tokenizer.nextToken();

					int punkti_kordinaat_x_int = Integer.parseInt(punkti_kordinaat_x.trim());
					int punkti_kordinaat_y_int = Integer.parseInt(punkti_kordinaat_y.trim());
					g.setColor(Color.black);
					// The coordinates are the top-left of the circle's bounding box, not its
					// centre.
					g.drawOval(punkti_kordinaat_x_int, punkti_kordinaat_y_int, 10,10);
				}
				punktide_rida = punktide_bukett.readLine();
			}

			punktide_bukett.close();
		} catch(Exception e){}
	}

	/**
	 * Calls `init` itself because no applet host does so when run as a program.
	 */
	public static void main (String argumendid[]){
		Frame raamiluse_esitaja = new Frame("Rakendiraam");
		raamiluse_esitaja.setSize(300, 300);
		Applet fraimiline_AppletClassi_olemusega_funktsionaalsus = new punktid();
		fraimiline_AppletClassi_olemusega_funktsionaalsus.init();
		raamiluse_esitaja.add(fraimiline_AppletClassi_olemusega_funktsionaalsus);
		raamiluse_esitaja.setVisible(true);
	}
}
