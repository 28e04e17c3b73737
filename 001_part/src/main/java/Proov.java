/*
 * Shows a text field and a label in an applet that main can also place in a resizable 600 by 500
 * frame. Pressing Enter in the field sends its text as one line to port 3001. A background thread
 * started in the constructor keeps opening connections to that port and shows each first reply
 * line in the label.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class Proov extends Applet implements ActionListener, Runnable {

    Socket sc;
    BufferedReader sisse;
    PrintWriter valja;

    boolean kason = true;
    int lopetus = 0;

    String mutfuk;

    Label ta = new Label("                      ");
    Button nupp = new Button();
    TextField tf = new TextField("Tere tulemast");

    public static void main(String[] args) {

        //tegelik frame
        Frame fr = new Frame("Proov");

        //aknasse nurga peal olevate ristinuppude ja muu klauaga haldamine
        fr.addWindowListener(new AkenKinni());

        //Määrame akna suuruse ja lubame selle venitamise
        fr.setSize(600, 500);
        fr.setResizable(true);

        //Määrame, et aken näha on
        fr.add(new Proov());
        fr.setVisible(true);
    }

    /**
     * The reader thread is started here, so it also runs when the class is created as an applet
     * without main.
     */
    public Proov() {

        //Lisame tekstivälja ja Labeli
        add(tf);
        add(ta);

        tf.addActionListener(this);
        //ENTER tekstiväljal kutsub välja actionPerformed meetodi

        new Thread(this).start();
    }

    /**
     * Each Enter opens a new connection instead of reusing the sc field. The label is blanked only
     * after the line is written, and any connection or write error is ignored, which leaves the
     * label unchanged.
     */
    public void actionPerformed(ActionEvent ev) {

        try {
            Socket sc = new Socket("server.example", 3001);

            PrintWriter pw = new PrintWriter(sc.getOutputStream(), true);
            pw.println(tf.getText());

            ta.setText("                  ");
        } catch (Exception e) {

        }
    }

    /**
     * The catch sits outside the loop, so the first exception, such as a refused connection, ends
     * the thread for good.
     */
    public void run() {

        try {

            // Each pass makes a new connection and blocks until one line arrives.
            while (kason) {

                Socket sc = new Socket("server.example", 3001);

                BufferedReader sisse = new BufferedReader(new InputStreamReader(sc.getInputStream()));

                String vastus = sisse.readLine();
                ta.setText(vastus);

                // This is checked after the label update, so the reply that arrives when lopetus
                // becomes 1 is still shown.
                if (lopetus == 1) {
                    kason = false;
                }
            }

        } catch (Exception e) {

        }
    }
}
