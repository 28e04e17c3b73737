import java.awt.Canvas;
import java.awt.Graphics;

public class Nurgad extends Canvas{
    protected int nurkadearv;

    public Nurgad() {
	nurkadearv = 3;
    }

    public Nurgad(int nurkadearv){
	this.nurkadearv = nurkadearv;
    }    
    
    
    public void muudaNurkadeArv(int nurkadearv){
	this.nurkadearv = nurkadearv;
	//Tekitab clientarea uuesti välja joonistamise operatsiooni::
	repaint();
    }
    
    /**
     * The first vertex has angle 0 and lies below the centre, because y grows downward. Step j =
     * nurkadearv returns to angle 2π, which closes the shape.
     */
    public void paint(Graphics g){  //joonistab nurkadearv-nurgalise hulknurga
	int korgus = getSize().height;
	int laius  = getSize().width;
	int raadius, keskY, keskX;
	int x1, y1, x, y;

	double a = 2*Math.PI / nurkadearv;
	// For example, a 300×200 canvas gives a radius of 66, centred at (150, 100).
	raadius = Math.min(korgus, laius)/3;
	
	//Arvutame keskpunkti koordinaadid::
	keskX = laius/2;
	keskY = korgus/2;

	//leiame esimese punkti::
	x1 = keskX; 
	y1 = keskY + raadius;

	//leiame tükkhaaval punkti nr 2...nurkadearv ja 
	//joonistame puuduvad jooned::
	for(int j = 1; j<=nurkadearv ; j++){
	    x = keskX + (int)(raadius * Math.sin(j*a));
	    y = keskY + (int)(raadius * Math.cos(j*a));
	    g.drawLine(x1, y1, x, y);
	    x1=x;
	    y1=y;
	}
    }
}
