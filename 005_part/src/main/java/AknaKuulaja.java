/*
 * Window listener that prints a message and exits the program on close.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class AknaKuulaja extends WindowAdapter
{
	public void windowClosing(WindowEvent we)
	{
		System.out.println("Programm suleti!");
		System.exit(0);
	}
}
