/*
 * Window listener that prints one space on its own line, then ends the program when its frame is
 * being closed.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Raamikuular extends WindowAdapter
{
	public void windowClosing(WindowEvent e)
	{
	  System.out.println(" ");
	  System.exit(0);
	}
}
