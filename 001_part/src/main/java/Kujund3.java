import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

/**
 * Paints a ring filled with a gradient.
 */
public class Kujund3 extends Canvas {

    public Kujund3(){
    }
 
    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D)g;
        
        // The gradient runs from red at x=0 to teal at x=100 and repeats every 100 pixels, because
        // the last argument makes it cyclic.
        GradientPaint gr = new GradientPaint(0, 100,Color.red,100,100,new Color(0,100,100),true);
        g2d.setPaint(gr);
        
        Shape sh = new Ellipse2D.Float(100f,100f,100f,100f);
        BasicStroke bs = new BasicStroke(10f,BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL);
        
        // Turns the circle from (100,100) to (200,200) into its 10-pixel-wide outline, 5 pixels on
        // each side of the edge, so the fill below paints a ring and not a disc.
        sh=bs.createStrokedShape(sh);
        g2d.fill(sh);

        g2d.setColor(Color.black);
 
    }
    
    
    public static void main(String[] argv) {
        Frame f = new Frame("Pliiatsijoonis");
        f.add(new Kujund3());
        f.setSize(300,200);
        f.setVisible(true);

    }
}
