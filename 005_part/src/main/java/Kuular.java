/*
 * Lets the user draw straight lines with the mouse. A press records the start point, and the
 * release records the end point and draws the segment onto an offscreen image. paint copies that
 * image to the screen, so the lines survive repaints. Every mouse event is also echoed to standard
 * output.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

/**
 * Hiirega joonte joonistamine
 */
public class Kuular extends Applet implements MouseListener {

    /**
     * Offscreen buffer sized to the applet in init; the lines build up here rather than on the
     * screen.
     */
    BufferedImage bi;
    Graphics  img;
    /**
     * x1,y1 and x2,y2 are the last press and release points; x,y keep the start of the last drawn
     * line for mouseClicked.
     */
    int  x, y, x1, y1, x2, y2;

    public String getAppletInfo() {
        return("Tiit Javaga jamamas");
    }

    public void init() {
        addMouseListener( this );
        setBackground( Color.black );
        bi = new BufferedImage(getSize().width, getSize().height,
        BufferedImage.TYPE_INT_RGB);
        img = bi.getGraphics();
    }

    /**
     * The release handler runs first and sets x2,y2 to this click's point, so a click draws from
     * the start of the previous line to where the click happened.
     */
    public void mouseClicked( MouseEvent e )  {
      img.drawLine( x, y, x2, y2 );
      repaint();
      System.out.println( "mouseClicked: " + e.getX() + ", " + e.getY() );
    }

    public void mouseEntered( MouseEvent e )  {
      System.out.println( "mouseEntered: " + e.getX() + ", " + e.getY() );
    }

    public void mouseExited( MouseEvent e )  {
      System.out.println( "mouseExited: " + e.getX() + ", " + e.getY() );
    }

    public void mousePressed( MouseEvent e )  {
      x1 = e.getX();
      y1 = e.getY();
      System.out.println( "mousePressed: " + e.getX() + ", " + e.getY() );
    }

    public void mouseReleased( MouseEvent e )  {
      x2 = e.getX();
      y2 = e.getY();
      // A release at the press point draws nothing here.
      if ( x2 - x1 != 0 || y2 - y1 != 0 ) {
         img.drawLine( x1, y1, x2, y2 );
         x = x1;
         y = y1;
         repaint();
      }
      System.out.println( "mouseReleased: " + e.getX() + ", " + e.getY() );
    }

    public void paint(Graphics g) {
      g.drawImage( bi, 0, 0, this );
    }
      
}
