/*
 * Shows the sound clips as stacked horizontal tracks and drives playback of the whole arrangement.
 * Each clip panel gets its own 30-pixel row. On every paint its width is rescaled so that the
 * longest clip spans the full panel width. Track separators and a vertical playhead line are drawn
 * over the clips. Playback runs in one MasterPlayerThread, which calls setMangijaPositsioon to
 * move the playhead, and seiska tells that thread to stop.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JPanel;

public class EditorRaam extends JPanel {
    /**
     * Row height in pixels: each clip sits at y = i * 30 + 1 and is 28 pixels tall, so the
     * separator line drawn at (i + 1) * 30 stays visible between rows.
     */
    private final int rajaKorgus = 30;

    private final ArrayList heliJupid = new ArrayList();
    private int mangijaPositsioon = 0;
    /**
     * Byte length of the longest clip, found in ehitaJupid; it is the divisor that maps clip
     * lengths to pixels.
     */
    private int maxPikkus = 0;

    public static final String SYNDMUS_MANGI = "mängi";
    public static final String SYNDMUS_STOP = "stop";
    private float skaleerimisFaktor = 1.0f;
    private MasterPlayerThread player = null;

    public EditorRaam() {
        super();
        // With no layout manager, the setLocation and setSize calls on clips are absolute, which
        // lets a clip keep the x position it is dragged to.
        setLayout(null);
        init();
    }

    private void init() {
        heliJupid.add(new HeliJupp(new File(new File("").getAbsolutePath()
                + "/husdaralo.wav")));
        heliJupid.add(new HeliJupp(new File(new File("").getAbsolutePath()
                + "/kerekgyarto.wav")));
        heliJupid.add(new HeliJupp(new File(new File("").getAbsolutePath()
                + "/kutban.wav")));
        heliJupid.add(new HeliJupp(new File(new File("").getAbsolutePath()
                + "/nepdal.wav")));

        ehitaJupid();
    }

    private void ehitaJupid() {
        for (int i = 0; i < heliJupid.size(); i++) {
            HeliJupp jupp = (HeliJupp) heliJupid.get(i);
            maxPikkus = Math.max(maxPikkus, jupp.getHeliPikkus());
            add(jupp);
            jupp.setLocation(0, i * rajaKorgus + 1);
            jupp.setVisible(true);
        }
    }

    private void joonistaJupid() {
        // Pixels per byte, e.g. width 400 and longest clip 800000 bytes give 0.0005, so a
        // 400000-byte clip becomes 200 pixels wide.
        skaleerimisFaktor = Float.parseFloat(getWidth() + "") / 
                            Float.parseFloat(maxPikkus + "");
        for (int i = 0; i < heliJupid.size(); i++) {
            HeliJupp jupp = (HeliJupp) heliJupid.get(i);
            jupp.setSize((int)(jupp.getHeliPikkus() * skaleerimisFaktor), rajaKorgus - 2);
        }
    }

    public void paint(Graphics g) {
        super.paint(g);
        joonistaRajad(g);
        // Clip sizes are recomputed on every paint, so resizing the panel rescales all tracks.
        joonistaJupid();
        // Drawn in red because joonistaRajad leaves the colour set to red.
        g.drawLine(mangijaPositsioon, 0, mangijaPositsioon, getHeight());
    }

    private void joonistaRajad(Graphics g) {
        g.setColor(Color.BLACK);
        for (int i = 0; i < heliJupid.size(); i++) {
            g.drawLine(0, (i + 1) * rajaKorgus, getWidth(), (i + 1)
                    * rajaKorgus);
        }
        g.setColor(Color.red);
    }

    public void mangi() {
        // Only one master thread runs at a time, so a second press while playing is ignored.
        if (player != null) return;
        player = new MasterPlayerThread(this);
        player.start();
    }

    public void seiska() {
        mangijaPositsioon = 0;
        // This only signals the thread to stop; clearing the reference afterwards lets the next
        // mangi start a fresh thread.
        if (player != null) player.seisata();
        player = null;
    }

    /**
     * Called from the master player thread once per pixel step; repaint only schedules the redraw.
     */
    public void setMangijaPositsioon(int mangijaPositsioon) {
        this.mangijaPositsioon = mangijaPositsioon;
        repaint();
    }

    public ArrayList getHeliJupid() {
        return heliJupid;
    }

    public int getMaxPikkus() {
        return maxPikkus;
    }
}
