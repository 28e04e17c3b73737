/*
 * Builds the VIKING Lotto window: a menu bar whose items each switch a CardLayout panel stack to
 * one screen, or end the program. main creates the frame, attaches the shared static menu bar,
 * then constructs the applet, whose constructor fills that bar and adds five screen panels under
 * string keys. actionPerformed maps the clicked item back to the same key. The ticket file name
 * and the draw-number file name are each passed to several panels, so those panels work on the
 * same files.
 */
import java.applet.Applet;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class viking extends Applet implements ActionListener
{
    /**
     * Static so main can hand it to the frame before any instance exists; each constructor call
     * appends three more menus to it.
     */
    static MenuBar menyyRiba = new MenuBar();
    MenuItem
        logo   = new MenuItem( "Viking Lotto logo"),
        exit   = new MenuItem( "Välju"),
        uued   = new MenuItem( "Osta piletid"),
        kontrolli = new MenuItem( "Kontrolli pileteid"),
        vaata = new MenuItem("Vaata pileteid"),
        loosi    = new MenuItem( "Loosi"); 

    String piletite_fail = "piletid.vl";
    String logo_fail = "logo.png";
    String v6idu_nr_fail = "v6idu_nr.vl";

    Panel ekraan = new Panel(new CardLayout());
    /**
     * Relies on field order: ekraan must already exist with its CardLayout for this cast to work.
     */
    CardLayout kaardid = (CardLayout)ekraan.getLayout();

    public viking()
    {
        Menu fail = new Menu("Fail");
        logo.addActionListener(this);
        fail.add(logo);
        exit.addActionListener(this);
        fail.add(exit);
        Menu linnad = new Menu("Piletid");
        uued.addActionListener(this);
        linnad.add(uued);
        kontrolli.addActionListener(this);
        linnad.add(kontrolli);
        vaata.addActionListener(this);
        linnad.add(vaata);
        Menu vaated = new Menu("Loosimine");
        loosi.addActionListener(this);
        vaated.add(loosi);
        menyyRiba.add(fail);
        menyyRiba.add(linnad);
        menyyRiba.add(vaated);
        
        // CardLayout shows the first card added, so the logo screen is what appears until a menu
        // item is chosen.
        ekraan.add("logo_kaart",new logo(logo_fail));
        ekraan.add("pileti_ost_kaart",new pileti_ost(piletite_fail));
        ekraan.add("loosimine_kaart",new loosimine(v6idu_nr_fail));
        ekraan.add("pileti_kontrolli_kaart",new piletite_kontroll(piletite_fail, v6idu_nr_fail));
        ekraan.add("piletite_vaatamise_kaart",new piletite_vaatamine(piletite_fail, v6idu_nr_fail));
        add(ekraan);
    }

    /**
     * Matches the event source against each item by identity; each key passed to show must match a
     * key used in the constructor's add calls.
     */
    public void actionPerformed(ActionEvent sündmus)
    {
        System.out.println(sündmus.getActionCommand());
        if(sündmus.getSource() == logo) kaardid.show(ekraan,"logo_kaart");
        if(sündmus.getSource() == exit) System.exit(0);
        if(sündmus.getSource() == uued) kaardid.show(ekraan,"pileti_ost_kaart");
        if(sündmus.getSource() == loosi) kaardid.show(ekraan,"loosimine_kaart");
        if(sündmus.getSource() == kontrolli) kaardid.show(ekraan,"pileti_kontrolli_kaart");
        if(sündmus.getSource() == vaata) kaardid.show(ekraan,"piletite_vaatamise_kaart");
    }

    public static void main(String[] arg)      // arg on käsurea argumente sisaldav massiiv
    {
        Frame raam = new Frame("VIKING Lotto");
        raam.setSize(500,400);
        raam.setLocation(50,50);
        raam.setBackground(new Color(0,102,255));
        raam.setMenuBar(menyyRiba);
        raam.add(new viking());
        raam.setVisible(true);
        // Closing the window ends the process the same way the exit menu item does.
        raam.addWindowListener
        (
            new WindowAdapter()
            {
                public void windowClosing(WindowEvent sündmus)
                {
                    System.out.println("X-st kinni");
                    System.exit(0);
                }
            }
        );
    }
};
