/*
 * Rewrites koduke.mid into muudetud.mid so that the last track's events are repeated once after
 * the whole piece, and both passes are echoed 30 ticks later on a new track.
 */
import java.io.File;
import java.io.FileOutputStream;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.Track;

public class muutmine {

    public static void main(String[] args) throws Exception {
        Sequence sequence = MidiSystem.getSequence(new File("koduke.mid"));
        Track[] tracks = sequence.getTracks(); 
        Track source = tracks[tracks.length - 1];
        Track target = sequence.createTrack();
        int moveTicks = 30;
	// The size is taken before the loop, so events appended to source during the loop are not
	// copied again.
	int source_size = source.size();
		// With a length of 1920 ticks, an event at tick 100 gets copies at 130 on target, 2020 on
		// source and 2050 on target.
		int tact = (int)sequence.getTickLength();
        for (int i = 0; i < source_size; i++) {
            MidiEvent event = source.get(i);
            target.add(new MidiEvent(event.getMessage(), event.getTick() + moveTicks));
			source.add(new MidiEvent(event.getMessage(), event.getTick() + tact));
			target.add(new MidiEvent(event.getMessage(), event.getTick() + tact + moveTicks));
        }
        MidiSystem.write(sequence, 1, new FileOutputStream("muudetud.mid")); //peab midi fail olema
    }
}
