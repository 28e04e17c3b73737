/*
 * Plays the shared clip on its own thread; holding the lock through the 500 ms pause keeps beeps
 * from overlapping. sahin must be set before start.
 */
import java.applet.AudioClip;

class Piiksuja extends Thread {
    static AudioClip sahin;          // Helifail
    static Object lukk = new Object();  // Synhroniseerija

    public void run() {
        synchronized (lukk) {
            sahin.play();  // Esita piiks
            try { Thread.sleep(500); } catch (Exception e) {}
        }
    }
}
