/*
 * Plays passport.mid from the working directory on the default MIDI sequencer; start returns while
 * playback goes on.
 */
import java.io.File;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequencer;

public class mangija
{
  public static void main(String[] args) throws Exception
  {
    Sequencer sequencer = MidiSystem.getSequencer();
    sequencer.open();

    sequencer.setSequence(MidiSystem.getSequence(new File("passport.mid")));
    sequencer.start();
  }
}
