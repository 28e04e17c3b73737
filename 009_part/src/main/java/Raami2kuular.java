/*
 * Window listener that ends the whole program when its frame is being closed.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Raami2kuular extends WindowAdapter
{
	public void windowClosing(WindowEvent e)
	{
	  System.exit(0);
	}
}
