/*
 * Loads MIDI files into a tree, plays a whole sequence or one track, and shows and edits a track's
 * events in a table. Each loaded Sequence sits under a root node, and its Tracks sit under it.
 * Selecting a node in the tree drives everything: valueChanged builds a new table model for a
 * selected Track, and each toolbar and menu action reads tree.getLastSelectedPathComponent to find
 * its target. The Sequencer is opened once in the constructor and shared by play and stop. The
 * tempTrack clipboard carries a track from copy or cut to paste.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 *
 * Nootide töötlemise programm.
 *
 *
 * Üks Sequence koosneb mitme Track-ist, millest iga koosneb mitmest MidiEvent-ist.
 * Iga MidiEvent salvestab
 * 1.) mõne midi käsu
 * 2.) info millis
 *
 */
public class KMidi extends JPanel implements ActionListener, TreeSelectionListener {
	
	/**
	 * Overwritten by play, newSequence, pasteTrack, loadFile and saveFile, so between actions it
	 * only holds whatever the last of them used.
	 */
	Sequence sekvents; // nootide jada, mängimiseks.
	/**
	 * Stays null when the constructor catches MidiUnavailableException.
	 */
	Sequencer sekventser; // mänguks
	
	JButton btnPlay, btnStop, btnNew, btnCopy, btnCut, btnPaste, btnDelete;
	JScrollPane treeView;	
	final JTree tree;
	final JTable table;
	File file;
	
	/**
	 * The tree has three levels: this root label, one node per sequence holding a
	 * NodeObjectHolder, and one node per Track holding the Track itself. Several methods rely on a
	 * Track node's parent holding its sequence.
	 */
	DefaultMutableTreeNode rootNode;
	DefaultTreeModel treeModel;

	
	/**
	 * Esitab puus valitud sekventsi (või tracki)
	 */
	public void play() {	
		try {
			// Plays nothing unless a sequence node or a track node is selected; the root node's
			// user object is a String and falls through to the final return.
			Object o = tree.getLastSelectedPathComponent();

			// kas tuleb Track või Sequence
			if (!(o instanceof DefaultMutableTreeNode)) return;
			DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)o;
			if (selectedNode.getUserObject() == null) return;
			if (selectedNode.getUserObject() instanceof NodeObjectHolder) {
				sekvents = (Sequence)(((NodeObjectHolder) selectedNode.getUserObject()).userObject);
			}
			else if (selectedNode.getUserObject() instanceof Track) {
				Track track = (Track)selectedNode.getUserObject();
				// Reads the parent only for its division type and resolution, since the next line
				// replaces it with a new empty sequence.
				sekvents = (Sequence)(((NodeObjectHolder)((DefaultMutableTreeNode)selectedNode.getParent()).getUserObject()).userObject);
				// esita ühte trakki
				sekvents = new Sequence(sekvents.getDivisionType(), sekvents.getResolution()); // oma sekvents lihtsalt selle esituseks
				// Adds the same MidiEvent objects to a one-track sequence, so only this track
				// sounds; the source track is not changed.
				Track outputTrack = sekvents.createTrack();
				for (int i = 0; i < track.size(); i++) {
					outputTrack.add(track.get(i));
				}
			}
			else return;
			
			// Replaces whatever the sequencer held before, so pressing Play again switches to the
			// current selection.
			sekventser.setSequence(sekvents);
			sekventser.start();			
		}
		catch (InvalidMidiDataException e) {
			e.printStackTrace();
		}	
	}
	
	public void stop() {
		sekventser.stop();
	}
	
	public KMidi() 
	{
		// The toolbar goes north, the tree west and the event table in the centre.
		super(new BorderLayout());
		// nupud
		JToolBar toolBar = new JToolBar();
		btnPlay = new JButton("Play");
		// Every button shares this listener; actionPerformed tells them apart by comparing the
		// event source with each field.
		btnPlay.addActionListener(this);
		toolBar.add(btnPlay);
		btnStop = new JButton("Stop");
		btnStop.addActionListener(this);
		toolBar.add(btnStop);
		
		btnNew = new JButton("Uus");
		btnNew.addActionListener(this);
		toolBar.add(btnNew);
		btnCopy = new JButton("Kopeeri");
		btnCopy.addActionListener(this);
		toolBar.add(btnCopy);
		btnCut = new JButton("Lõika");
		btnCut.addActionListener(this);
		toolBar.add(btnCut);
		btnPaste = new JButton("Kleebi");
		btnPaste.addActionListener(this);
		toolBar.add(btnPaste);
		btnDelete = new JButton("Kustuta");
		btnDelete.addActionListener(this);
		toolBar.add(btnDelete);
		
		// asetame horisontaalsesse asendisse nuppumenüü
		toolBar.setOrientation(JToolBar.HORIZONTAL);
		add(toolBar, BorderLayout.NORTH);

		// puu
		rootNode = new DefaultMutableTreeNode("MidiSystem");
		treeModel = new DefaultTreeModel(rootNode);
		// Built on treeModel so that later insertNodeInto and removeNodeFromParent calls update
		// the view.
		tree = new JTree(treeModel);
		// kuulab puu sündmusi - et klikitud järjekorda õige tabel signaalida
		tree.addTreeSelectionListener(this);
		// scrollframe
		treeView = new JScrollPane(tree);
		treeView.setPreferredSize(new Dimension(300, 200));
		add(treeView, BorderLayout.WEST);
		
		// tabel
		table = new JTable();
		add(new JScrollPane(table), BorderLayout.CENTER);
				
		// initsialiseeri sekventser
		try {
			
			// The sequencer must be open before setSequence and start can play. If it cannot be
			// got, the exception is printed and the panel still appears.
			sekventser =  MidiSystem.getSequencer();
			if (!sekventser.isOpen()) { // see on lazy initialisation. Seega mõtte otstarbetu. Las olla.
				System.out.print("avatakse sekventser..."); 
				sekventser.open();
				System.out.println(" ok");
			} 
		} catch (MidiUnavailableException e) {			
			e.printStackTrace();
		}
	}


	/**
	 * Kuvab valitud traki sündmused tabelis
	 *
	 */
	public void valueChanged(TreeSelectionEvent e) {
		// Only Track nodes change the table. Selecting the root or a sequence leaves the previous
		// model showing.
		Object o = e.getPath().getLastPathComponent();

		// kas tuleb Track või Sequence?
		
		// node?
		if (!(o instanceof DefaultMutableTreeNode)) return;
		DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)o;
		if (selectedNode.getUserObject() == null) return;
		// track?
		if (!(selectedNode.getUserObject() instanceof Track)) return;
		final Track track = (Track)selectedNode.getUserObject();
		

		// Indexes 0 to 5 of this array are the column numbers used by the switches in getValueAt
		// and setValueAt.
		String[] columnNames = {
				"Tiks", "Kanal", "Teade", "kõrgus", "valjus", "Meta tüüp"
		};


		// seadista tabel
		AbstractTableModel tableModel = new AbstractTableModel() {

			public String getColumnName(int c) {
				return columnNames[c];
			}

			public int getColumnCount() {
				return columnNames.length;
			}

			public int getRowCount() {
				return track.size();
			}

			public Object getValueAt(int row, int col) {

				// Row n is track event n, so rows appear in the track's tick order.
				MidiEvent me = track.get(row);
				Long tick = new Long(me.getTick());
				MidiMessage mm = me.getMessage();


				// kas tuleb Short või Meta message?
				if (mm instanceof ShortMessage) {
					ShortMessage sm = (ShortMessage)mm;

					switch(col) {
					case 0:
						return tick;
					case 1:
						return new Integer(sm.getChannel());
					case 2:
						// The command is the status byte's high nibble and the channel its low
						// nibble: status 0x93 shows command 144 on channel 3.
						return new Integer(sm.getCommand());
					case 3:
						return new Integer(sm.getData1());
					case 4:
						return new Integer(sm.getData2());
					default:
						return "";
					}
				}
				else if (mm instanceof MetaMessage) {
					MetaMessage metam = (MetaMessage)mm;
					switch(col) {
					case 0:
						return tick; // tools, laulud, ...
					case 5:
						return new Integer(metam.getType()); // komentaarid, tempo muutused, taktimõõdu m.
					default:
						return "";
					}
				}
				else {
					if (col == 0)  return tick;
					else return "";
				}
			}

			public Class getColumnClass(int col) {
				return new Long(0L).getClass();
			}

			public void setValueAt(Object value, int row, int col) {
				System.out.println("set value " + row + "," + col);
				MidiEvent me = track.get(row);
				long tick = me.getTick();
				MidiMessage mm = me.getMessage();
				
				// tegemist aegmuutusega
				if (col == 0) {
					// muuda aega
					tick = ((Long) value).longValue();
					// Removing and adding again lets Track place the event by its new tick.
					// Editing an event at tick 480 to 0 moves it ahead of the later events, so the
					// whole table is refreshed rather than one cell.
					track.remove(me);
					track.add(new MidiEvent(mm, tick));
					fireTableDataChanged(); // sündmus liikus oma aja kohale
					return;
				}

				// tegemist sündmuse muutmisega
				int ival = ((Long) value).intValue();
				
				if (mm instanceof ShortMessage) {
					ShortMessage sm = (ShortMessage)mm;
					
					// All fields are read first so that the ones not being edited carry over into
					// the new message unchanged.
					int command = sm.getCommand();
					int channel = sm.getChannel();
					int data1 = sm.getData1();
					int data2 = sm.getData2();
					int status = sm.getStatus();
					System.out.println("enne muutmist: " + command + "," + channel + "," + data1 + "," + data2);					
					switch (col) {
					case 1:
						channel = ival;
						break;
					case 2:
						command = ival;
						break;
					case 3:
						data1 = ival;
						break;
					case 4:
						data2 = ival;
						break;
					default:
						break;
					}
					System.out.println("muudetakse: " + command + "," + channel + "," + data1 + "," + data2);					
					// tee uus sündmus ja asenda vana!					
					try {
						ShortMessage newsm = new ShortMessage();
						// setMessage throws InvalidMidiDataException for out-of-range values, such
						// as channel 16 or data 128. The remove below has not yet run, so the old
						// event stays in the track.
						newsm.setMessage(command, channel, data1, data2);
						// Keeps the original tick, so the replacement stays at the same time
						// position.
						MidiEvent newme = new MidiEvent(newsm, me.getTick());
						// eemalda vana ja lisa uus
						track.remove(me);
						track.add(newme);
					} catch (InvalidMidiDataException e) {
						e.printStackTrace();
					}
				}
			}

			public boolean isCellEditable(int row, int col) {
				// Column 5, the meta type, cannot be edited.
				if (col == 5) return false;
				else return true;
			}
		};

		table.setModel(tableModel);
	}
	
	/**
	 * Hoiab kopeeritud trakki
	 */
	Track tempTrack = null;
	
	/**
	 * Stores a reference to the selected Track, not a copy; selecting anything but a track leaves
	 * the clipboard as it was.
	 */
	public void copyTrack() {
		if (tree.getLastSelectedPathComponent() == null) return;
		DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();		
		// Leia kas valiti Track või Sequence
		if (selectedNode.getUserObject() instanceof Track) {
			tempTrack = (Track)selectedNode.getUserObject();
		}
	}	
	
	/**
	 * Returns the selected sequence, or the sequence that owns the selected track. It returns null
	 * when nothing is selected and when the root is selected.
	 */
	private Sequence getCurrentSequence() {
		// Leia olemasolevast trakist/sequencest soovitud muusika jada, milles tegutseda
		Sequence s = null;
		if (tree.getLastSelectedPathComponent() == null) return null;
		DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
		// Leia kas puus on valitud Track või Sequence
		if (selectedNode.getUserObject() instanceof NodeObjectHolder) {
			// sequence
			s = (Sequence)((NodeObjectHolder)selectedNode.getUserObject()).userObject;
		} else if (selectedNode.getUserObject() instanceof Track) {
			Track t = (Track)selectedNode.getUserObject();
			// vaja leida selle trakisi jada
			s = (Sequence)((NodeObjectHolder)((DefaultMutableTreeNode)selectedNode.getParent()).getUserObject()).userObject;
		}	
		return s;
	}
	
	/**
	 * Numbers new sequences as uus-0.mid, uus-1.mid and so on, for this panel's lifetime.
	 */
	private int jnr = 0;
	/**
	 * Needs a selected sequence or track so it can copy its division type and resolution. It adds
	 * an empty sequence with no tracks at the end of the tree.
	 */
	public void newSequence() {
		sekvents = getCurrentSequence();
		if (sekvents == null) return;
		try {
			sekvents = new Sequence(sekvents.getDivisionType(), sekvents.getResolution());			
			addSeqenceToTree(sekvents, "uus-" + jnr++ + ".mid");
		}
		catch (InvalidMidiDataException e) {
			e.printStackTrace();
		}
	}
	/**
	 * After the delete, tempTrack still refers to the removed Track, so a later paste copies its
	 * events.
	 */
	public void cutTrack() {
		copyTrack();
		this.deleteTrack();
	}
	
	/**
	 * When a track is selected, the paste target is the sequence that owns it.
	 */
	public void pasteTrack() {
		if (tree.getLastSelectedPathComponent() == null) return;
		// midagi pole veel kopeeritud
		if (tempTrack == null) return;
		DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
		
		// Leia kas puus on valitud Track või Sequence
		// Kui track, siis taanduda
		if (selectedNode.getUserObject() instanceof Track) {
			selectedNode = (DefaultMutableTreeNode)selectedNode.getParent(); // taanda trakkilt sekventsile
		}
		
		if (selectedNode.getUserObject() instanceof NodeObjectHolder) {
			// sequence
			sekvents = (Sequence)((NodeObjectHolder)selectedNode.getUserObject()).userObject;
		} else return;
		
		// lisa trakk sekventsile
		Track destt = sekvents.createTrack();
		// Fills a new track created on the target sequence with the same MidiEvent objects as the
		// clipboard track.
		for (int i = 0; i < tempTrack.size(); i++) {
			destt.add(tempTrack.get(i));	
		}
		// uuenda puud
		DefaultMutableTreeNode trackNode = new DefaultMutableTreeNode(destt);
		selectedNode.add(trackNode);
		
		// puu värskendamine
		treeModel.insertNodeInto(trackNode, selectedNode, 0);		
	}
	
	/**
	 * Removes the track both from its Sequence and from the tree, so playback and saving no longer
	 * include it.
	 */
	public void deleteTrack() {
		if (tree.getLastSelectedPathComponent() == null) return;
		DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();		
		// Leia kas valiti Track või Sequence
		if (selectedNode.getUserObject() instanceof Track) {
			Track t = (Track)selectedNode.getUserObject();
			Sequence s = (Sequence)((NodeObjectHolder)((DefaultMutableTreeNode)selectedNode.getParent()).getUserObject()).userObject;
			s.deleteTrack(t);
			treeModel.removeNodeFromParent(selectedNode);
		}
	}
	
	// tundub, et seda T_SEGA VAJA POLE
	public void addTrackToSequence(final Sequence s, final Track t) {
		
	}
	
	/**
	 * Builds the whole sequence subtree first so that it reaches the model in a single insertion
	 * at the end of the root's children.
	 */
	public void addSeqenceToTree(Sequence sequence, final String fileName) {
		DefaultMutableTreeNode node = null;
		DefaultMutableTreeNode trackNode = null;
		// uus sequence node
		Object userObject = new NodeObjectHolder("<html><b>" + fileName + "</b></html>", sequence);
		node = new DefaultMutableTreeNode(userObject);

		Track tracks[] = sequence.getTracks();
		System.out.println(tracks.length + " rada");
		for (int i = 0; i < tracks.length; i++) {
			trackNode = new DefaultMutableTreeNode(tracks[i]);
			node.add(trackNode);
		}
		treeModel.insertNodeInto(node, rootNode, rootNode.getChildCount());		
	}
	
	
	public void actionPerformed(ActionEvent ev) {
		// mnLoad and mnSave are set only by createMenuBar.
		if (ev.getSource() == btnPlay) {
			play();
		} else if (ev.getSource() == btnStop) {
			stop();
		} else if (ev.getSource() == btnCopy) {
			copyTrack();
		} else if (ev.getSource() == btnNew) {
			newSequence();
		} else if (ev.getSource() == btnCut){
			cutTrack();
		} else if (ev.getSource() == btnPaste) {
			pasteTrack();
		} else if (ev.getSource() == btnDelete) {
			deleteTrack();
		} else if (ev.getSource() == mnLoad) {
			loadFile();
		} else if (ev.getSource() == mnSave) {
			saveFile();
		}
	}
	

	/**
	 * One chooser serves both load and save, so it keeps the last directory used by either.
	 */
	JFileChooser fc = new JFileChooser();	
	JMenuItem mnUus, mnLoad, mnSave;
	
	public void loadFile() {
		int returnVal = fc.showOpenDialog(this);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			file = fc.getSelectedFile();
			try {
				System.out.println("Opening: " + file.getCanonicalPath());
				// Any failure while reading or parsing is printed and leaves the tree unchanged.
				sekvents = MidiSystem.getSequence(file);
				addSeqenceToTree(sekvents, file.getName());
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			System.out.println("Open command cancelled by user.");
		}
	}
	
	public void saveFile() {
		// puus valitud sekvents salvestamiseks
		sekvents = getCurrentSequence();
		if (sekvents == null) return;
		
		int returnVal = fc.showSaveDialog(this);
		
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			file = fc.getSelectedFile();
			try {
				// eeldame, et tegemist on MIDI faili formaadiga 1
				MidiSystem.write(sekvents, 1, new FileOutputStream(file.getCanonicalPath()));
				System.out.println("Saved: " + file.getCanonicalPath());
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			System.out.println("Save command cancelled by user.");
		}
	}
	

	/**
	 * The menu items are stored in mnLoad and mnSave, which actionPerformed compares against.
	 */
	public JMenuBar createMenuBar() {
		JMenuBar menuBar;
		JMenu menuItem;
		JMenuItem menuSubItem;
		
		menuBar = new JMenuBar();
		
		menuItem = null;
		
		// Failid
		menuItem = new JMenu("Failid");
	    	menuSubItem = new JMenuItem("Lae..");
	    	menuSubItem.addActionListener(this);
	    	menuItem.add(menuSubItem);
	    	mnLoad = menuSubItem;
	    	menuSubItem = new JMenuItem("Salvesta..");
	    	menuSubItem.addActionListener(this);
	    	menuItem.add(menuSubItem);
	    	mnSave = menuSubItem;
	    menuBar.add(menuItem);
		
		return menuBar;
	}
	
	/**
	 * Builds the panel before its menu bar, since createMenuBar registers the panel itself as the
	 * listener.
	 */
	public static void main(String[] args) {
		JFrame.setDefaultLookAndFeelDecorated(true);
		JFrame frame = new JFrame("KMidi");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		KMidi midi = new KMidi();
		midi.setOpaque(true);
		frame.setJMenuBar(midi.createMenuBar());
		frame.setContentPane(midi);
		frame.pack();
		// Setting the size after pack overrides the packed size with 600 by 400.
		frame.setSize(600, 400);	
		frame.setVisible(true);
	}


	
}
