/*
 * Presents one MIDI Track as a table, one event per row, with the same column layout as the model
 * KMidi builds inline. The caller supplies the column names and the track. Each getValueAt call
 * reads the track directly, so the table reflects the track's current contents. setValueAt leaves
 * the track unchanged.
 */
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.table.AbstractTableModel;

/**
 * shows Track on a table
 */
class TrackTableModel extends AbstractTableModel
{        
        /**
         * getValueAt fills columns 0 to 5; any further names get empty cells.
         */
        private final String[] columnNames;
        private final Track track;
        private final KMidi midi;

        TrackTableModel(final KMidi midi, final String[] columnName, final Track track)
        {
            this.midi = midi;
            this.columnNames = columnName;
            this.track = track;
        }

        public String getColumnName(final int col) 
        {
            return columnNames[col];
        }

        public int getColumnCount() 
        {
            return columnNames.length;
        }

        public int getRowCount() 
        {
            return track.size();
        }

        public Object getValueAt(final int row, final int col) 
        {
            // Row n is track event n, so rows follow the track's tick order.
            final MidiEvent event = track.get(row);
            final Long tick = new Long(event.getTick());
            final MidiMessage msg = event.getMessage();


            // Short messages fill columns 0 to 4 and meta messages fill 0 and 5; any other message
            // shows only its tick.
            if (msg instanceof ShortMessage) 
            {
                ShortMessage sm = (ShortMessage) msg;

                switch(col) 
                {
                case 0:
                    return tick;
                case 1:
                    return new Integer(sm.getChannel());
                case 2:
                    // The command is the status byte's high nibble: a note-on on channel 3, status
                    // 0x93, shows 144 here and 3 in column 1.
                    return new Integer(sm.getCommand());
                case 3:
                    return new Integer(sm.getData1());
                case 4:
                    return new Integer(sm.getData2());
                default:
                    return "";
                }
            }
            else if (msg instanceof MetaMessage) 
            {
                MetaMessage metam = (MetaMessage)msg;
                switch(col) 
                {
                case 0:
                    return tick; // tools, laulud, ...
                case 5:
                    return new Integer(metam.getType()); // comments, tempo changes, ...
                default:
                    return "";
                }
            }
            else 
            {
                if (col == 0)  return tick;
                else return "";
            }
        }

        public Class getColumnClass(int col)
        {
            // Every column reports the same class, whatever the type of the value returned.
            return new Integer(0).getClass();
        }

        public void setValueAt(final Object value, final int row, final int col) 
        { 
        }

        public boolean isCellEditable(final int row, final int col) { return true; }
    }
