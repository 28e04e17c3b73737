/*
 * AWT frame for ordering a ticket, with a name field, a read-only hint field and a read-only day
 * field driven by a scrollbar. A mouse press on the name field, the scrollbar or the day field
 * writes a matching hint into teade. Scrollbar adjustments go to Ribakuular together with the day
 * field, and the order button's mouse events go to andmedNetti with this frame. getValue exposes
 * the scrollbar position.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;

public class Nupud2 extends Frame {
  TextField kirnimi = new TextField(30);
  final TextField teade = new TextField("Reis toimub iga päev 18.30-9.00");
  TextField paevavalik = new TextField(30);
  Label nimi = new Label("1. Kirjuta oma nimi:");
  Label teadeLabel = new Label("Teade sinu jaoks:");
  Label kuupaev = new Label("2. Millal soovid sõita:");
  Button jah = new Button("3. Jah, tellin pileti!");
    /**
     * Starts at 7 with range 0 to 14 and a visible amount of 2, so the reachable values are 0 to
     * 12.
     */
    Scrollbar paevavalimine = new Scrollbar(Scrollbar.HORIZONTAL, 7, 2, 0, 14);
  


  public Nupud2() {
    super();

    Container left = new Panel();
    Container right = new Panel();
    Container rightSouth = new Panel();


    Container leftNorth = new Panel();
    setLayout(new BorderLayout());

    setFont(new Font("Helvetica", Font.PLAIN, 12));
    setBackground(Color.gray);

    kirnimi.setEditable(true);
    teade.setEditable(false);
    paevavalik.setEditable(false);

    // The day field first shows the current date and time as text.
    Date currentDate = new Date();
    paevavalik.setText(currentDate.toString());

    rightSouth.setLayout(new BorderLayout());
    rightSouth.add("Center", paevavalik);
    rightSouth.add("South", paevavalimine);
    rightSouth.add("North", kuupaev);

    leftNorth.setLayout(new BorderLayout());
    leftNorth.add("Center", kirnimi);
    leftNorth.add("North", nimi);


    right.setLayout(new BorderLayout());
    right.add("Center", rightSouth);
    right.add("South", jah);


    left.setLayout(new BorderLayout());
    left.add("North", leftNorth);
    left.add("Center", teadeLabel);
    left.add("South", teade);

    // Name entry and hints on the left; day field, scrollbar and order button in the centre.
    add("Center", right);
    add("West", left);

    setVisible(true);
    pack();
    show();

    kirnimi.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        teade.setText("Eesnimi ja Perekonnanimi");
      }

    });
    paevavalimine.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        teade.setText("Piletit on võimalik tellida 2 nädalat ette");
      }

    });

    paevavalik.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        teade.setText("Kuupäeva valimiseks kasuta kerimisriba");
      }

    });

    paevavalimine.addAdjustmentListener(new Ribakuular(paevavalimine, paevavalik));

    jah.addMouseListener(new  andmedNetti(this));


    String Eesnimi = kirnimi.getText();
    String Paev = paevavalik.getText();

  }


  /**
   * Scrollbar position, from 0 to 12.
   */
  public int getValue() {
    return paevavalimine.getValue();
  }
  public static void main(String args[]) {
    Nupud2 tellimus = new Nupud2();
  }
}
