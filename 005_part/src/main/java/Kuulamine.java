import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Poor man's event handler.
 *
 * Forwards button commands to the owning clock.
 */
class Kuulamine implements ActionListener
{
    Kell omanik;

    // Register the owner to be notified of the events
    public Kuulamine( Kell omanik )
    { this.omanik = omanik; }

    // The actual method receiving Action events
    public void actionPerformed( ActionEvent e )
    {
        // Commands are matched by exact label text, so renaming a button without changing these
        // strings stops its action.
        String action = e.getActionCommand();

        // Set the alarm
        if (action.equals("Alarm")) {
            omanik.SetiAlarm();
        }

        // Time sources
        if (action.equals("Arvuti aeg")) {
        }
        if (action.equals("Minu aeg")) {
        }
    }
}
