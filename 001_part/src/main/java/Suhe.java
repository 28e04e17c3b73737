/*
 * A one-field applet that main can place in a fixed-size 600 by 500 frame. On Enter it sends the
 * typed text to port 3001 and echoes the text to the console.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class Suhe extends Applet implements ActionListener {

    // Demoprogramm - systeemiliides
    TextField tf = new TextField(20);
    Socket sc;
    BufferedReader sisse;
    PrintWriter valja;


    public Suhe() {

        add(tf);
        tf.addActionListener(this);

    }

    /**
     * The local sc, sisse and valja shadow the fields of the same names, which stay null. Each
     * Enter opens a new connection and writes one autoflushed line. Connection errors are ignored.
     */
    public void actionPerformed(ActionEvent ev) {


      
        try {
            
            Socket sc = new Socket("server.example", 3001);
            BufferedReader sisse = new BufferedReader(new InputStreamReader(sc.getInputStream()));
            PrintWriter valja = new PrintWriter(sc.getOutputStream(), true);
            valja.println(tf.getText());
            
        } catch (Exception e) {
        }

        // This is outside the try, so the text reaches the console even when the connection fails.
        System.out.println(tf.getText());
        
    }

    public static void main(String[] args) {
        //tegelik frame
        Frame fr = new Frame();


        fr.setSize(600, 500);
        fr.setResizable(false);
        fr.add(new Suhe());
        fr.setVisible(true);

        //Akna sulgemiseks vaja lisada
        fr.addWindowListener(new Kinni());
    }
}
