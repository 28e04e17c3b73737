import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// WindowAdapterist pärides tuleb üle katta vaid need aknasündmuste
// meetodid, mida tegelikult vaja on.

class Raamikuular extends WindowAdapter {
	
	// akna sulgemisel lõpetatakse programmi töö
	public void windowClosing(WindowEvent we) {
		
		// Status 0 ends the whole JVM, not just this window.
		System.exit(0);
	}
}
