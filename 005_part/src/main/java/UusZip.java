/*
 * Builds a zip archive from files the user picks one at a time. "Lisa fail" opens a file dialog
 * and stores the full path in kokku and the bare file name in kokku2 at the same index. The first
 * pick also enables "Valmis", which writes every stored file into the archive named in the text
 * field. "Katkesta" and closing the window dispose the frame.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class UusZip extends Applet implements ActionListener {
	
	JButton nupp = new JButton( "Lisa fail" );
	JButton nupp1 = new JButton( "Valmis" );
	JButton nupp2 = new JButton( "Katkesta" );
	JLabel kiri = new JLabel ( "Uus arhiiv");
	JTextField tf1 = new JTextField (".zip",20);
	JTextArea tf2 = new JTextArea ("",10,35);
	Frame q = new Frame ("Failid");
	FileDialog vv = new FileDialog (q,"vali fail");
	ZipInputStream zin;
	String fail;
	/**
	 * Full paths of the chosen files, read when the archive is written.
	 */
	Vector kokku = new Vector();
	/**
	 * Bare file names, used as the entry names inside the archive.
	 */
	Vector kokku2 = new Vector(); 
	PrintWriter valja;
	Frame f;
	
	public UusZip (Frame f1) {
		f = f1;
		add ( kiri );
		add ( tf1 );
		add ( nupp );
		add ( tf2 );
		add ( nupp1 );
		add ( nupp2 );

		nupp.addActionListener(this);
		nupp1.addActionListener(this);
		nupp2.addActionListener(this);
		nupp1.setEnabled(false);
		tf2.setEditable(false);
		tf2.setBorder(BorderFactory.createLineBorder(Color.black));
		f.addWindowListener(new WindowAdapter () {
		public void windowClosing (WindowEvent e) {
			f.dispose();
			}
		});
	}
	public void actionPerformed( ActionEvent e ) {
		 if (e.getSource() == nupp) {
			 vv.setVisible(true);
			// getFile() is null when the dialog is cancelled, so nothing is added.
			if (vv.getFile() != null) {
				fail = vv.getDirectory() + vv.getFile();
				tf2.append (vv.getFile() + "\n");
				kokku.add(fail);
				fail = vv.getFile();
				kokku2.add(fail);
				nupp1.setEnabled(true);
			}
		}
		if (e.getSource() == nupp1) {
			String nimi1 = tf1.getText();
			// A name such as "a.zip" passes, while ".zip" alone is rejected by the length check.
			if (nimi1.endsWith(".zip") && nimi1.length() > 4) {
				try {
					ZipOutputStream uus = new ZipOutputStream (new FileOutputStream(nimi1));
					
					for (int i = 0; i < kokku.size();i++) {
						System.out.println (kokku.elementAt(i));
					File k = new File((String)kokku.elementAt(i));
					FileInputStream lugeda2 = new FileInputStream (k); // baitidena, et binaarfail ei muutuks
					byte[] puhver = new byte[4096];
					// The PrintWriter wraps the zip stream only so the archive can be closed
					// through it after the loop.
					valja = new PrintWriter( uus, true );
					uus.putNextEntry ( new ZipEntry ((String) kokku2.elementAt(i))  );
					
					// Copies the file's bytes in chunks of up to 4096 until read returns -1.
					int read = lugeda2.read(puhver);
						while (read != -1) {
							uus.write (puhver, 0, read);
							read = lugeda2.read(puhver);
							System.out.println (read);
						}
					}
					
					// Closing the writer also closes the ZipOutputStream, which ends the last
					// entry and finishes the archive.
					valja.close();
				} catch (Exception f) {}
			}
		}
		if (e.getSource() == nupp2) {
			f.dispose();
		}
	}
}
