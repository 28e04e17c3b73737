/*
 * Ends the whole program as soon as the user asks to close the window it is attached to.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class AkenKinni extends WindowAdapter{
	public void windowClosing(WindowEvent e){
		System.exit(0);
	}
}
