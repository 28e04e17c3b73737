/*
 * A frame that draws a black cross, 20 pixels across, centred where the mouse button is pressed.
 * It draws through `getGraphics`, so crosses are not redrawn by `paint`.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

//Ristikese joonistamine mis tahes kohta, kus hiirega klikitakse
public class rist extends Frame implements MouseListener{
	public rist(){
		init();
	}

	/**
	 * Called from the constructor, so the listener is in place before the frame is shown.
	 */
	public void init(){
		//reageerimiseks hiirevajutustele
		addMouseListener(this);
	}
	public void mousePressed(MouseEvent evt){
		// Drawn on press rather than click, so the cross appears even if the mouse moves before
		// release.
		Graphics g = getGraphics();
		g.setColor(Color.black);
		//Joonistab vertikaal- ja horisontaaljoone, lisades/lahutades 10
		g.drawLine(evt.getX(), evt.getY()-10, evt.getX(), evt.getY()+10);
		g.drawLine(evt.getX()-10, evt.getY(), evt.getX()+10, evt.getY());
	}
	public void mouseReleased(MouseEvent evt){}
	public void mouseExited(MouseEvent evt){}
	public void mouseEntered(MouseEvent evt){}
	public void mouseClicked(MouseEvent evt){}
	public static void main (String args[]){
		rist r = new rist();
		r.setBackground(Color.red);
		r.setSize(300,300);
		r.setVisible(true);
		//Lisab kuulaja
		r.addMouseListener(r);
	}
}
