/*
 * Draws a green wave between two points picked with the mouse. The press sets the first point and
 * the release sets the second, and then drawSine lays ten sine periods along the straight line
 * between them.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Laineline2 extends Applet implements MouseListener {
  int x1, y1, x2, y2, x;
  int mitmes = 0;

  public void init() {
     clearMe();
     addMouseListener( this );
  }

  void clearMe() {
     Graphics g = getGraphics();
     g.clearRect(0, 0, getSize().width, getSize().height);
  }

  private void drawSine() {
     Graphics g = getGraphics();

     // cs and cosX come from integer division by cx = 20, so the wave's amplitude is one twentieth
     // of each coordinate difference, truncated; dragging from (0,0) to (100,0) gives cs 5 and
     // cosX 0.
     int cosinus = 10, periood = 2, cx = periood*cosinus, x, y, x_pt, y_pt;
     double pikkus = Math.abs(x1-x2)+Math.abs(y1-y2),
            cs = ( x2 - x1 ) / cx,
            cosX = ( y2 - y1 ) / cx;

     x_pt = x1; y_pt = y1;

     // pikkus is the Manhattan length, used as the number of steps; each step moves along the line
     // and then sideways by the perpendicular (-cosX, cs) scaled by the sine.
     for ( int pt = 0; pt < pikkus; pt++ ) {
        x = (int)( x1 + (pt/pikkus)*(x2-x1) );
        y = (int)( y1 + (pt/pikkus)*(y2-y1) );
        double sin = Math.sin( 2 * cosinus *3.14159264 * pt / pikkus );
        x -= (int) ( cosX * sin );
        y += (int) ( cs   * sin );

        // let's put it on the screen
        g.setColor(Color.green);
        g.drawLine(x_pt, y_pt, x, y);
        x_pt = x;
        y_pt = y;
     }
  }

  private void setPoint( MouseEvent e ) {
     Graphics g = getGraphics();
     g.setColor(Color.red);
     // mitmes is brought into 0..1 before the check, so the screen is cleared at every first
     // point; the counter then reads 1 for the first point and 2 for the second.
     mitmes %= 2;
     if ( mitmes%2 == 0) clearMe();
     g.drawString( mitmes + " ", e.getX(), e.getY() );
     mitmes++;
     if ( mitmes == 1 ) {
        x1 = e.getX(); y1 = e.getY();
     }
     if ( mitmes == 2 ) {
        x2 = e.getX(); y2 = e.getY();
        drawSine();
     }
  }

  public void mousePressed( MouseEvent e )  {
     setPoint( e );
  }

  public void mouseReleased( MouseEvent e )  {
     setPoint( e );
  }

  public void mouseExited( MouseEvent e ) {}
  public void mouseEntered( MouseEvent e ) {}
  public void mouseClicked( MouseEvent e ) {}
}
