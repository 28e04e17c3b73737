/*
 * Closing the window sets the Opilased status label and then exits the JVM.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CloseWindow extends WindowAdapter{
    public void windowClosing(WindowEvent e){
        Opilased.status.setText("End of program");
        System.exit(0);
    }
}
