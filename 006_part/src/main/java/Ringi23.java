/*
 * Same shooting game on a 700 by 700 applet, except that each paint also fills the background with
 * a new random color. Each press raises the shot count and adds a hit when it lands within one
 * pixel of the target center on both axes. A new target is always chosen afterwards.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class Ringi23 extends Applet 
{ int targetX, targetY;
  int pihta=0;
  int mooda=0;
  int kokku=0;

  public Ringi23() 
  { setSize(700, 700);
    addMouseListener(new HiireKuular(this));
    setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
    setVisible(true);
    arvuta();
  }
	
  public static void main(String[] args) throws Exception
  { 
  }

  void arvuta()
  { 
	  // Targets still fall within 0–379 on each axis, so they appear only in the upper left part
	  // of the 700-pixel area.
	  targetX=(int)(380*Math.random());
	  targetY=(int)(380*Math.random());
	  repaint();
  }
  
  public void paint(Graphics g) 
  { 
	g.setColor(new Color((int)(255*Math.random()),(int)(255*Math.random()),(int)(235*Math.random())+20));
    g.fillRect(0,0,700,700);
    g.setColor(new Color((int)(255*Math.random()),(int)(255*Math.random()),(int)(235*Math.random())+20));
    g.fillOval(targetX-10,targetY-10,20,20);
    //
    g.setColor(new Color(50,0,150));
    // The totals stay at y 390, which is near mid-height in this larger window.
    g.drawString("Lastud:",230,390);
    g.setColor(new Color(0,0,0));
    g.drawString(""+kokku,275,390);
    //
    g.setColor(new Color(150,0,50));
    g.drawString("Tabamusi:",300,390);
    g.setColor(new Color(255,0,0));
    g.drawString(""+pihta,360,390);
  }

  static class HiireKuular extends MouseAdapter 
  { private final Ringi23 ringi;

    HiireKuular(Ringi23 ringi)
    { this.ringi = ringi;
    }

    public void mousePressed(MouseEvent e)
    { ringi.getGraphics();
      int x = e.getX();
      int y = e.getY();
      ringi.kokku++;
      if( (x-ringi.targetX < 2)&&(x-ringi.targetX > -2)&&(y-ringi.targetY < 2)&&(y-ringi.targetY > -2)) 
      { ringi.pihta++;
        ringi.arvuta(); 
      } 
      else 
      { ringi.arvuta(); 
      }
    } 
  }

}
