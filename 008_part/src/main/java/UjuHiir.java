/*
 * Generates an endless tone whose pitch follows the mouse: a higher cursor gives a higher note.
 * Each buffer of signed 8-bit mono samples glides from the previous pitch to the newest mouse
 * pitch. The sine phase is carried over between buffers. A background thread rebuilds and writes
 * the buffer in a loop, and the blocking writes pace it.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;

public class UjuHiir extends Applet implements MouseMotionListener, Runnable {
    Button nupp = new Button("Piiksu");

    int kandesagedus = 10000; // kandesagedus Hz-des (b/s)

    /**
     * 2500 samples, a quarter second of sound at 10000 samples per second.
     */
    byte[] andmed = new byte[kandesagedus / 4]; // andmete puhver

    int vanakorgus = 800;

    int uuskorgus = vanakorgus;

    /**
     * Phase carried between buffers so the waveform continues where the previous buffer ended.
     */
    double nurk = 0; // sin() faasinurk

    SourceDataLine line;

    public UjuHiir() {
        super();

        setLayout(new BorderLayout());
        addMouseMotionListener(this);

        try {
            AudioFormat formaat = new AudioFormat(
                    AudioFormat.Encoding.PCM_SIGNED, kandesagedus, 8, 1, 1,
                    kandesagedus, false);

            line = (SourceDataLine) AudioSystem.getLine(new DataLine.Info(
                    SourceDataLine.class, formaat, AudioSystem.NOT_SPECIFIED));
            // The small 1024-byte line buffer makes write block, pacing the generator thread to
            // the playback rate.
            line.open(formaat, 1024); // puhvri suuruseks 1024 baiti
            line.start();
        } catch (Exception viga) {
            viga.printStackTrace();
        }

        koostaAndmed();

        // Käivita piiksu meloodia:
        new Thread(this).start();
    }

    void koostaAndmed() {
        int sagedus = vanakorgus;
        int i = 0;

        // Kõrguse muutus oktaavides vanast kõrgusest uueni:
        double tous_oktaavites = (Math.log(uuskorgus) - Math.log(vanakorgus))
                / Math.log(2);

        for (; i < andmed.length; i++) {
            // Amplitude 100 fits in a signed byte. The frequency factor 2^(i * octaves / length)
            // rises from 1 toward 2^octaves across the buffer.
            andmed[i] = (byte) (100.0 * Math.sin(2.0 * Math.PI * i
                    * (Math.pow(2.0, (i * tous_oktaavites / andmed.length)))
                    * sagedus / kandesagedus + nurk));
        }
        // Advances the phase by i samples at the starting frequency.
        nurk = 2.0 * Math.PI * i * sagedus / kandesagedus + nurk;
        vanakorgus = uuskorgus;
    }

    public void mouseDragged(MouseEvent e) {
        mouseMoved(e);
    }

    public void mouseMoved(MouseEvent e) {
        // Maps cursor y to Hz, e.g. y = 200 gives 800 and y = 0 gives 1000.
        uuskorgus = 1000 - e.getY();
    }

    public void run() // mneng piiksudega
    {
        for (;;) {
            // Each pass builds the next glide and then blocks in write until the line has room.
            koostaAndmed();
            try {
                line.write(andmed, 0, andmed.length); // suunab puhvri "line"
                                                        // skeemile
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void main(String[] argumendid) {
        Frame f = new Frame("Piiks");
        UjuHiir p = new UjuHiir();
        f.add(p);
        // A 600-pixel-tall frame gives cursor heights of about 0 to 600, i.e. roughly 1000 down to
        // 400 Hz.
        f.setSize(200, 600);
        f.setVisible(true);
    }
}
