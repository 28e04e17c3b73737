/*
 * Plays a byte array through a SourceDataLine in the given format, writing one frame at a time.
 * Between frames it checks a stop flag that stopThread clears. After the loop it drains and closes
 * the line.
 */
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

public class PlayerThread extends Thread {
    private final byte[] soundiBitid;
    private boolean isRunning = false;
    private AudioFormat formaat = null;

    public PlayerThread(byte[] soundBytes, AudioFormat formaat) {
        super();
        soundiBitid = soundBytes;
        this.formaat = formaat;
        isRunning = true;
    }

    public void run() {
        isRunning = true;

        SourceDataLine line = null;

        try {
            line = (SourceDataLine) AudioSystem.getLine(new DataLine.Info(
                    SourceDataLine.class, formaat, AudioSystem.NOT_SPECIFIED));
            line.open();
            line.start();

            // One frame per write, e.g. 4 bytes for 16-bit stereo, so the stop flag is checked
            // after every frame.
            byte[] sisse = new byte[formaat.getFrameSize()]; // üks kaader korraga
            // A trailing partial frame is skipped, e.g. 10 bytes with 4-byte frames writes only 8.
            for (int i = 0; isRunning && i + sisse.length <= soundiBitid.length; i += sisse.length) {
                System.arraycopy(soundiBitid, i, sisse, 0, sisse.length);
                line.write(sisse, 0, sisse.length);
            }
            // Blocks until buffered audio has played, so after a stop the already-queued sound
            // still finishes.
            line.drain();
            line.close();
        } catch (LineUnavailableException e) {
            e.printStackTrace();
        }
    }

    public void stopThread() {
        isRunning = false;
    }

}
