/*
 * Builds a small Swing window where a path typed into the text field is turned into a text file
 * listing everything under that directory, recursively. Each press of the button raises the shared
 * counter arv and stores the path in fx. It then walks the tree with trykiKataloog, which appends
 * one full path per line to a file named after the counter in the working directory.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

public class FMG3 {

  /**
   * Counter shared with the button handler; it is never reset, so the first click writes
   * 1_content.txt, the second 2_content.txt.
   */
  public static int arv=0;  //loendusenr
  public static String fx;

  /**
   * Each call opens its own append-mode writer on the same counter-named file, so nested
   * directories add their entries to that one file; entry paths are built as parent plus separator
   * plus name, so "." yields lines like ./sub/name.
   */
  static void trykiKataloog ( String kataloog  ) {
  	String [] dirContents = new File(kataloog).list();
  	// Any exception ends this call silently, so the button handler's catch never sees it.
  	try{
    	PrintWriter pw = new PrintWriter(new FileWriter(arv +
        	                "_content.txt",true));
		for (int i=0; i < dirContents.length; i++) {
	  		String failinimi = kataloog +File.separator+ dirContents[i] ;
	  		pw.println(failinimi);
	  		if (new File(failinimi).isDirectory()){
	    		trykiKataloog(failinimi);
	  		}
		}
		pw.close();
    }catch(Exception e){}
  }

  public static void main(String[] args) {
	final JMenuBar bar = new JMenuBar();
	final JMenu file = new JMenu("File");
	file.add(new JMenuItem("(Empty)"));
	bar.add(file);

	final JFrame f = new JFrame("Rama");
	JButton b = new JButton("Create file");
	JLabel l = new JLabel("<html><body text=#0000aa>"+
          "<blockquote><p>Selle <font color=#440000><u>programmiga"+
          "</u></font> saab tekitada faili, mis sisaldab tekstireal "+
		      "m\u00e4\u00e4ratud kataloogi v\u00f5i ketta sisu ehk failinimesid koos teega. "+
          "Kui tahad jooksva kataloogi sisu, sisesta tekstireale <font "+
		      "color=#ff0000><b>punkt</b></font>, kui sellest \u00fclemiste "+
          "sisu,siis lisa vastav arv punkte."+
          "<p>Programmi t\u00f6\u00f6tades saab faile korduvalt tekitada."+
          "<br>Failid saavad nimeks:"+
          "<font color=#115511><i>loendusenr</i>_content.txt</font> ja "+
          "asuvad programmiga samas kataloogis."+
          "<center><h2>Vajuta nuppu</h2></center></html>");
    l.setBackground(new Color(200,50,100));
    final JTextField f1 = new JTextField("...type the path here...") ;
    f.setJMenuBar(bar);
	  f.getContentPane().add(f1,"North");
    f.getContentPane().add(l,"Center");
    f.getContentPane().add(b,"South");
    f.setSize(450,330);
    f.setTitle("FMG 3.5");
	  f.setVisible(true);
	  // Closing the window ends the whole JVM.
	  f.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent we) {
        System.exit(0);
      }
    } );
    b.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        try {
          // Raised before listing, so each click gets a fresh file name.
          arv++;
          fx = f1.getText();
          trykiKataloog(fx);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }
}
