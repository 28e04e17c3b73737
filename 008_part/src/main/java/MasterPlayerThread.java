/**
 * Sweeps the editor's playhead from left to right one pixel per step and starts each clip whose
 * left edge is at the current pixel. The sweep repeats from 0 until seisata is called. The step
 * delay is chosen so that one sweep lasts as long as the longest clip.
 */
public class MasterPlayerThread extends Thread {
    private EditorRaam editor = null;
    private boolean jookseb = false;

    public MasterPlayerThread(EditorRaam editor) {
        super();
        this.editor = editor;
    }

    public void run() {
        jookseb = true;
        float aeg = 0; // pikima jupi mängimise aeg millisekundites
        for (int j = 0; j < editor.getHeliJupid().size(); j++) {
            HeliJupp jupp = (HeliJupp) editor.getHeliJupid().get(j);
            // Duration in milliseconds from bytes and frame rate, e.g. 88200 bytes at 44100 give
            // 2000.
            aeg = Math.max(aeg, jupp.getHeliPikkus() * 1000 / jupp.getFormaat().getFrameRate());
        }
        // Milliseconds per pixel, e.g. 2000 ms over 400 pixels gives 5.
        int sleep = Math.round(aeg / editor.getWidth());
        
        System.out.println(sleep);

        while (jookseb) {
            for (int i = 0; i < editor.getWidth() && jookseb; i++) {
                editor.setMangijaPositsioon(i);

                for (int j = 0; j < editor.getHeliJupid().size(); j++) {
                    HeliJupp jupp = (HeliJupp) editor.getHeliJupid().get(j);
                    // Exact match on the left edge, so a clip triggers once per sweep when the
                    // playhead reaches it.
                    if (jupp.getLocation().getX() == i) {
                        jupp.mangiHeli();
                    }
                }
                
                try {
                    sleep(sleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void seisata() {
        // Both loops check this flag, so the thread ends after finishing its current step.
        jookseb = false;
    }
}
