import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ends the whole program as soon as the user asks to close the window.
 */
class Kinni extends WindowAdapter{
	public void windowClosing(WindowEvent e){
		System.exit(0);
	}
}
