/*
 * Animates a red figure across the applet on each mouse press: two 25-pixel wheels, a bar above
 * them, and a small circle that turns around a point near the rear wheel as the figure travels.
 * The item chosen in the Choice sets how many pixels the figure moves per frame. Each frame is
 * drawn straight onto the component's Graphics in red, held for 50 ms, then erased by redrawing
 * the same shapes in white. The whole run happens inside the listener call, so the next press is
 * handled only after it ends.
 */
import java.applet.Applet;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class lr1 extends Applet implements MouseListener
{
	/**
	 * mousePressed compares the selected item with these three literal strings, so renaming an
	 * item here means changing the matching test there as well.
	 */
	Choice c = new Choice( );
    /**
     * The applet registers itself as its own mouse listener, and only mousePressed does any work.
     */
    public void init()
    {
		this.addMouseListener(this);
		this.add(c);
		c.addItem("Slow");
		c.addItem("Speed");
		c.addItem("Fast");
	}

	public void mouseReleased(MouseEvent event) { }
	
	public void mouseExited(MouseEvent event) { }

	public void mouseEntered(MouseEvent event) { }

    	public void mouseClicked(MouseEvent event) { }

	// Moves the shape across the applet; the step size of the selected item sets the speed
	public void mousePressed(MouseEvent event)
	{
		Graphics g = getGraphics( );
		
        	g.setColor(new Color((event.getX()+event.getY( ))%256, event.getX( )%256,
            	event.getY( )%256 ) );
		
		String s = c.getSelectedItem();
		// Slow moves 2 px per frame, so i runs 40, 42 … 238: 100 frames of about 50 ms each.
		if (s.equals("Slow"))
	        for (int i = 40; i < 240; i+=2)
    	    {
			g.setColor(Color.red);
	      		int ral = 4; int r = 10;
			// ral=4 gives a 6x6 circle offset by 10; at i=40, cos(4)≈-0.65 and sin(4)≈-0.76
			// truncate to -6 and -7, placing it at (44, 93).
			g.drawOval(20+i + (int)(r*Math.cos(i/10.))-(int)(5*ral/2),110+(int)(r*Math.sin(i/10.))-(int)(5*ral/2), (int)(3*ral/2),(int)(3*ral/2));
        		// The wheels sit at x=i and x=i+50, and a 90-px bar spans y 68 to 88 above them.
        		g.drawOval(i, 90, 25, 25);      
				g.drawOval(i + 50, 90, 25, 25); 
				g.drawRect(i, 90 - 22, 90,20);
				int w = getSize( ).width/20, h = getSize( ).height/20;
				try{ Thread.sleep(50); }catch(Exception e){}
			// erase by drawing the same shapes in white
			g.setColor(Color.white);
			g.drawOval(20+i + (int)(r*Math.cos(i/10.))-(int)(5*ral/2),110+(int)(r*Math.sin(i/10.))-(int)(5*ral/2), (int)(3*ral/2),(int)(3*ral/2));
        		g.drawOval(i, 90, 25, 25);      
				g.drawOval(i + 50, 90, 25, 25); 
				g.drawRect(i, 90 - 22, 90,20);		
    	    }
		// Speed moves 6 px per frame, so i runs 40 … 238 in 34 frames.
		if (s.equals("Speed"))
	    	for (int i = 40; i < 240; i+=6)
    	    {
			g.setColor(Color.red);
	      		int ral = 4; int r = 10;
			g.drawOval(20+i + (int)(r*Math.cos(i/10.))-(int)(5*ral/2),110+(int)(r*Math.sin(i/10.))-(int)(5*ral/2), (int)(3*ral/2),(int)(3*ral/2));
        		g.drawOval(i, 90, 25, 25);      
				g.drawOval(i + 50, 90, 25, 25); 
				g.drawRect(i, 90 - 22, 90,20);
      			try{ Thread.sleep(50); }catch(Exception e){}
			g.setColor(Color.white);
			ral = 4; r = 10;
			g.drawOval(20+i + (int)(r*Math.cos(i/10.))-(int)(5*ral/2),110+(int)(r*Math.sin(i/10.))-(int)(5*ral/2), (int)(3*ral/2),(int)(3*ral/2));
        		g.drawOval(i, 90, 25, 25);      
				g.drawOval(i + 50, 90, 25, 25); 
				g.drawRect(i, 90 - 22, 90,20);		
    	    }
		// Fast moves 15 px per frame, so i runs 40 … 235 in 14 frames.
		if (s.equals("Fast"))
    	        for (int i = 40; i < 240; i+=15)
    	        {
			g.setColor(Color.red);
	      		int ral = 4; int r = 10;
			g.drawOval(20+i + (int)(r*Math.cos(i/10.))-(int)(5*ral/2),110+(int)(r*Math.sin(i/10.))-(int)(5*ral/2), (int)(3*ral/2),(int)(3*ral/2));
        		g.drawOval(i, 90, 25, 25);      
				g.drawOval(i + 50, 90, 25, 25); 
				g.drawRect(i, 90 - 22, 90,20);
				try{ Thread.sleep(50); }catch(Exception e){}
			g.setColor(Color.white);
			g.drawOval(20+i + (int)(r*Math.cos(i/10.))-(int)(5*ral/2),110+(int)(r*Math.sin(i/10.))-(int)(5*ral/2), (int)(3*ral/2),(int)(3*ral/2));
        		g.drawOval(i, 90, 25, 25);      
				g.drawOval(i + 50, 90, 25, 25); 
				g.drawRect(i, 90 - 22, 90,20);		
    	    }		
	}
}
