import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

// Zip utility programm Free Zip. FreeZIP
// Programmit saab kasutada appletina

public class FreeZip extends JApplet implements ActionListener
{
  //Tabeli pealkiri
  final String[] pealkiri = {"Nimi","Kuupäev","Suurus","Pakituna"};

  JButton nupp = new JButton("Loo uus zip"),
          nupp1 = new JButton("Ava zip"),
          nupp2 = new JButton("Paki lahti");           //nupud
  JLabel kiri = new JLabel("© 2001");                  //kiri ekraanil
  JTextField tf1 = new JTextField ("", 30);            //tekstiread
  /**
   * Fixed at 30 rows. In Ava, a 31st entry throws inside the try, so listing stops after 30.
   */
  Object[][] andmed = new Object[30][4];               // tabeli loomine
  Frame q = new Frame ("Failid");                      // raam FileDialog() jaoks
  FileDialog vv = new FileDialog (q, "vali fail");     // faili valja selekteerime
  ZipInputStream zin;                                  // zip faili kasutamiseks

  ZipFile uus;                                         // avatud zip fail
  String fail;                                         // selekteeritud failinimi
  JTable tabel;                                        // tabel meie tabeliga

  public FreeZip()
  {
    JPanel g = new JPanel();                          // D-painel
    JPanel h = new JPanel();

    g.setLayout(new BoxLayout(g, BoxLayout.Y_AXIS)); // paneli struktuur

    h.setLayout(new BoxLayout(h, BoxLayout.X_AXIS));
    h.add(nupp);                                      // nuppude paneeli kopeerimine
    h.add(Box.createRigidArea (new Dimension (10,0)));// ruumid nuppude vahel
    h.add(nupp1);
    h.add(Box.createRigidArea (new Dimension (10,0)));
    h.add(nupp2);

    g.add(h);                                         //nuppude paneel

    tabel = new JTable(andmed, pealkiri);             //tabeli tegemine 4 veeru
    JScrollPane sp = new JScrollPane(tabel);          //ja 30 rida jaoks

    g.add(tf1);  //tekstirida
    g.add(sp);   //sp on table raam peale panemine
    g.add(kiri); //info sildi lisamine
    getContentPane().add(g); //paneli kopeerimine Dpaneeli
    g.setBorder(BorderFactory.createEmptyBorder(5,5,2,5)); //paneelti raami valimine
    h.setBorder(BorderFactory.createEmptyBorder(0,5,5,5)); //nuppude raami valiming
    tabel.setBorder(BorderFactory.createLoweredBevelBorder()); //tabeli raam
    tabel.setShowHorizontalLines(false);                       //tabeli parameeter
    tf1.setEditable(false);                                    //tekstirida parameetri


    //nuppude kontrollkäskude paneel !!!
    nupp.addActionListener(this);
    nupp1.addActionListener(this);
    nupp2.addActionListener(this);

    nupp2.setEnabled(false); // nupp "Paki lahti" ei toimi enne, kui sa tema eelkaal vajutad "Ava zip"
  }

  public void actionPerformed (ActionEvent a)
  {  // kui vajutad nuppule "Loo uus zip" avaneb "Uus ZIP fail" raam
    if(a.getSource()==nupp)
    {
      Frame uusex = new Frame(" Uus ZIP fail ");
      uusex.add(new UusZip(uusex));
      uusex.setSize(400,270);
      uusex.setBackground(Color.lightGray);
      uusex.setVisible(true);
      uusex.setResizable(false);
    }
    if(a.getSource()==nupp1)    // vastavalt sellele kontin "Ava" void "Lahtipakkimine" olenevalt aktiivsest nupust
    Ava();
    if(a.getSource()==nupp2)
    Extract();
  }

  /**
   * Clears the table, asks for a file, and lists its entries from a fresh stream.
   */
  public void Ava() // faili selekteerime
  {
    //kustutamine tabel
    for(int i=1; i<=30; i++)
    for(int j=1; j<=4; j++)
    andmed[i-1][j-1]="";                         //andmete kustutamine
    // The scroll pane still shows the first table. That table reads the same andmed array, which
    // is what gets cleared and refilled here.
    tabel = new JTable(andmed, pealkiri);        // tabelit nullib !!!
    tf1.setText("");
    vv.setVisible (true);                       //faili selekteerimine
    // If the dialog is cancelled, both parts are null, and the open below fails inside the silent
    // catch.
    fail = vv.getDirectory()+vv.getFile();
    tf1.setText(fail);                           // näitab failinimi teksti aknal

    try{
     uus = new ZipFile (fail);
     zin = new ZipInputStream(new FileInputStream(fail));
     ZipEntry ze = zin.getNextEntry();
     int i=0;
       while (ze!=null)
        {
          andmed[i][0]=ze.getName();             // uues.zip faildi nimi
          Date  d=new Date();
          d.setTime (ze.getTime());
          andmed[i][1]= d + "";                  // kopeeriminne andmed tabeli
          andmed[i][2]=ze.getSize() + "";
          andmed[i][3]=ze.getCompressedSize() + "";
          i++;
          ze = zin.getNextEntry(); // jargmist rida
        }
    } catch(Exception e){}
    repaint();                     // tabel ekraanil näitab uusi andmeid
    // Extract is enabled even if opening failed.
    nupp2.setEnabled(true);        //nupp lahti pakkumine aktivsks muutumine
}

  public void Extract()
  { String m = fail.substring(0,fail.length()-4); //filename.zip lubamini
    try
    {
      zin = new ZipInputStream(new FileInputStream(fail));
      ZipEntry ze = zin.getNextEntry(); // ze annab järgmise entry lahti pakkinud zip failisse
      while (ze!=null)
      {
       File mm = new File(m); mm.mkdir(); // directoorium
        // Directory entries are consumed and created until a file entry or the end of the archive
        // is reached.
        while(ze!=null && ze.isDirectory()){
          File mmm = sihtFail(new File(m), ze.getName()); // zip/uus tee directoorjumini
           mm = mmm; mm.mkdirs(); //failinime directoorium (koos puuduvate ülemkaustadega)
           ze = zin.getNextEntry(); //sama mis ylalpool
          }
         if (ze==null) break; // arhiiv lõppes kaustaga
         sihtFail(new File(m), ze.getName()).getParentFile().mkdirs(); // kirje kaustad, kui arhiivis neid pole

         // Every output path goes through sihtFail. An entry that escapes m throws, extraction
         // stops there, and files already written remain.
         BufferedOutputStream p = new BufferedOutputStream (new FileOutputStream(sihtFail(new File(m), ze.getName())));

         // Copies one byte at a time. The BufferedOutputStream keeps this from writing to disk per
         // byte.
         int i = zin.read();

           while(i!=-1) // zip faili viimane örkus on -1
            {
              p.write(i); // baidid muutmata
              i=zin.read();
            }
           p.close();
           ze = zin.getNextEntry();
      }
    } catch(Exception e){ tf1.setText("Viga lahtipakkimisel: " + e.getMessage()); }
  }

  // kirje tee peab jääma lahtipakkimise kausta sisse
  private File sihtFail(File baas, String nimi) throws IOException
  {
    // Canonical paths resolve "..". The separator is appended so that base "/t/a" rejects entry
    // "../a2/x", which resolves to "/t/a2/x" and would still start with "/t/a".
    File f = new File(baas, nimi);
    String b = baas.getCanonicalPath() + File.separator;
    if (!f.getCanonicalPath().startsWith(b))
      throw new IOException("Kirje on väljaspool kausta: " + nimi);
    return f;
  }

  /**
   * Runs the applet inside a fixed-size Frame without a browser.
   */
  public static void main (String[] args)
  {
    Frame s = new Frame (" FreeZip "); // raami loomine
    s.add(new FreeZip());
    s.setSize(475,300);               // raami sättingud
    s.setBackground(Color.lightGray);
    s.setVisible(true);
    s.setResizable(false);
    s.addWindowListener(new WHandler());
  }
}
