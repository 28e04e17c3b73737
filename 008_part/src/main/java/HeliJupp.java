/*
 * One draggable track clip, which reads an audio file fully into memory and shows its file name.
 * Hovering highlights it. Pressing the mouse plays it through a PlayerThread, and releasing or
 * leaving it stops playback. Dragging moves it horizontally, and a double-click loads another
 * file. Its byte length sets its width in EditorRaam and the sweep time in MasterPlayerThread.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

public class HeliJupp extends JPanel implements MouseListener,
        MouseMotionListener {
    /**
     * Default length used when the file cannot be read; otherwise the constructor sets it to the
     * number of audio bytes.
     */
    private int heliPikkus = 200;
    private final Color taustaVarv = Color.WHITE;
    private final Color aktiivseTaustaVarv = new Color(0xff, 0xff, 0xcc);
    /**
     * Press position inside the panel, kept so that dragging keeps the grabbed point under the
     * cursor.
     */
    private int klikitiX;
    private byte[] soundiBitid = null;
    private AudioFormat formaat = null;
    private String jupiNimi = "";

    private PlayerThread player = null;

    public HeliJupp(File file) {
        super();
        jupiNimi = file.getName();
        initsialiseeri();
        loeFailist(file);
        // If reading failed, the byte array is still null and the default length stays.
        if (soundiBitid != null) {
            System.out.println(soundiBitid.length);
            heliPikkus = soundiBitid.length;
        }

    }

    private void initsialiseeri() {
        setBackground(taustaVarv);
        setVisible(true);
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    public int getHeliPikkus() {
        return heliPikkus;
    }

    public AudioFormat getFormaat() {
        return formaat;
    }

    public void paint(Graphics g) {
        super.paint(g);
        // Baseline that roughly centres the name vertically, e.g. height 28 and font size 12 give
        // y = 20.
        g.drawString(jupiNimi, 5, (getHeight() + g.getFont().getSize()) / 2);
    }

    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            JFileChooser fc = new JFileChooser();
            int result = fc.showOpenDialog(this);

            if (result == JFileChooser.APPROVE_OPTION) {
                // Replaces the bytes and format; heliPikkus keeps the value set in the
                // constructor.
                loeFailist(fc.getSelectedFile());
            }
        }
    }

    private void loeFailist(File f) {
        try {
            AudioInputStream sisse = null;
            // Unknown formats throw UnsupportedAudioFileException. Both exceptions are only
            // printed, so earlier fields remain, except that formaat may already be replaced if
            // the read loop fails.
            sisse = AudioSystem.getAudioInputStream(f);
            formaat = sisse.getFormat();
            System.out.println("sample:" + formaat.getSampleRate());
            System.out.println("framer:" + formaat.getFrameRate());
            System.out.println("framesize:" + formaat.getFrameSize());
            System.out.println("sizeinbits:" + formaat.getSampleSizeInBits());
            // Bytes per second, e.g. 44100 frames per second times 4-byte frames gives 176400.
            System.out.println("size: "	
                    + (formaat.getFrameRate() * 
                       formaat.getFrameSize()));

            ByteArrayOutputStream malu = new ByteArrayOutputStream();
            byte[] tykk = new byte[4096];
            // Reads in 4096-byte chunks until read returns -1 at the end of the stream.
            int nr = sisse.read(tykk, 0, tykk.length);

            while (nr != -1) {
                malu.write(tykk, 0, nr);
                nr = sisse.read(tykk, 0, tykk.length);
            }

            soundiBitid = malu.toByteArray();
        } catch (UnsupportedAudioFileException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    public void mouseEntered(MouseEvent e) {
        setBackground(aktiivseTaustaVarv);
        repaint();
    }

    public void mouseExited(MouseEvent e) {
        setBackground(taustaVarv);
        seisataHeli();
        repaint();
    }

    public void mousePressed(MouseEvent e) {
        klikitiX = e.getX();
        mangiHeli();
    }

    public void mouseReleased(MouseEvent e) {
        seisataHeli();
    }

    public void mouseDragged(MouseEvent e) {
        // Converts the cursor to parent coordinates, e.g. panel at 100, pressed at 20, cursor now
        // at 35 gives 115. It is clamped at 0, and y is kept so the clip stays in its track.
        int newPos = (int) getLocation().getX() - klikitiX + e.getX();
        newPos = newPos < 0 ? 0 : newPos;
        setLocation(newPos, (int) getLocation().getY());
    }

    public void mouseMoved(MouseEvent e) {
    }

    /**
     * Also called by MasterPlayerThread when the playhead reaches this clip. Stopping any current
     * player first keeps at most one PlayerThread per clip.
     */
    public void mangiHeli() {
        if (soundiBitid == null) return;
        if (soundiBitid.length == 0) return;
        
        if (player != null) {
            seisataHeli();            
        }

        player = new PlayerThread(soundiBitid, formaat);
        player.start();
    }

    private void seisataHeli() {
        if (player != null ) {
            // Only sets a flag; the thread finishes its current frame and then drains the line.
            player.stopThread();
            player = null;
        }
    }
}
