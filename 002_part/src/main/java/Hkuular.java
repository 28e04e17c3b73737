/*
 * Moves the drawn object on drag and animates the lens on release, by writing Pilt3's static
 * fields and redrawing its single frame; the two listener instances share state only through those
 * fields.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;

class Hkuular extends MouseMotionAdapter implements MouseListener
{
	
public void mousePressed (MouseEvent sydnd)
	{
	
	}
  
public void mouseDragged (MouseEvent event)
  	{
  	Pilt3.toke=0;
    // x1 is clamped to 20..410, so a drag at x=500 stores 410 and prints 722-410/4 = 620 by
    // integer division.
    Pilt3.x1 = event.getX();
    Pilt3.y1 = event.getY();
        Pilt3.x2 = Pilt3.x1;
        if (Pilt3.x1 > 410)
        {
        	Pilt3.x1 = 410;
        	Pilt3.x2 = Pilt3.x1;
        }
        if (Pilt3.x1 < 20)
        {
        	Pilt3.x1 = 20;
        	Pilt3.x2 = Pilt3.x1;
        }
        
        System.out.println(Pilt3.x1+" "+Pilt3.y1+"\n"+(722-Pilt3.x1/4));
       
       Pilt3.ise.repaint();
  	}

public void mouseReleased (MouseEvent event)
  	{
  		for (int k =0; k<50; k++)
  		  	{
  		  	// Passes k 0..25 step forward while the lens x (c1-4*ka11-4*ka12) exceeds 460, and
  		  	// later passes step back while it is under 592; paint is called directly so each step
  		  	// shows at once.
  		  	int m=1;
  		  	if (k>25) m=0;

  		  	
  		  	if ((((Pilt3.c1-4*Pilt3.ka11-4*Pilt3.ka12)>460)) && (m==1))
  		  		{
  		  			Pilt3.ise.paint(Pilt3.ise.getGraphics());
  		  			Pilt3.c1=Pilt3.c1+1;
  		  			Pilt3.c2=Pilt3.c2+1;
  		  			Pilt3.ka11=Pilt3.ka11+1;
  		  			Pilt3.ka21=Pilt3.ka21+1;
  		  			Pilt3.x2=3*k;
  				}
  			
  			if (((Pilt3.c1-4*Pilt3.ka11-4*Pilt3.ka12)<592) && (m==0))
  				{
  					Pilt3.ise.paint(Pilt3.ise.getGraphics());
  					Pilt3.c1=Pilt3.c1-1;
  					Pilt3.c2=Pilt3.c2-1;
  					Pilt3.ka11=Pilt3.ka11-1;
  					Pilt3.ka21=Pilt3.ka21-1;
  					Pilt3.x2=3*k;
  				}
  		
  			}
  		}
      
public void mouseMoved (MouseEvent sydnd)
	{
	
	}  
    
public void mouseClicked (MouseEvent sydnd) 
	{
  	
	}
  
public void mouseExited (MouseEvent sydnd)
	{
	
	}

public void mouseEntered (MouseEvent sydnd)
	{
	
	}
}
