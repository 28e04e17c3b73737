/*
 * Shows a username and password form. init opens a socket back to the code base host for a Log.
 * Pressing OK opens a second socket, runs a line-by-line login exchange on it, and on success
 * passes the socket, its streams, the name and the Log to GrJutukaKlient. connect must run before
 * login, because login reads and writes the streams that connect sets up.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URL;

import javax.swing.JOptionPane;

public class LoginApplet extends Applet implements ActionListener {

    Button nupp = new Button("OK");
    TextField textField = new TextField(10);
    TextField passwordField = new TextField(10);
    private String kasutajanimi;
    private String parool;
    PrintWriter võrku;
    BufferedReader võrgust;
    Socket sc;
    URL base;
    Log lg;
    
    public void init() {
	// This connection serves only the log; the login uses its own socket from connect.
	lg = new Log(this.newConnection());
    }

    public Socket newConnection() {
	Socket s = null;
	try {
	    base = getCodeBase();
	    // A code base URL without an explicit port reports -1, so the protocol's default port is
	    // used instead, for example 80 for http.
	    s = new Socket(base.getHost(), base.getPort() != -1 ? base.getPort() : base.getDefaultPort());
	}catch (Exception ex) {
	    System.out.println("Erind: newConnection(): "+ex);
	    ex.printStackTrace();
	}
	// On failure this returns null; Log then writes only to the console, and connect fails at
	// sc.getOutputStream and prints the error.
	return s;
    }

    public void connect() {
	try {
	    sc = newConnection();
	    võrku = new PrintWriter(sc.getOutputStream(), true);
	    võrgust = new BufferedReader(new InputStreamReader(sc.getInputStream()));
	}
	catch (Exception ex) {
	    System.out.println("Erind: connect():"+ex);
	    ex.printStackTrace();
	}
    }
    
    public boolean login() {
        try {
            String server_msg = null;
            
            // Expected order: read a line, send the name, read a line, send the password, read a
            // third line that may start with 104, then read a fourth line carrying a code from 100
            // to 103. If the server closes early, readLine returns null, startsWith throws, and
            // the outer catch logs the error and returns false.
            server_msg = võrgust.readLine(); //HTTP/1.0 200 OK
	    lg.log(this, "login() (ootame: HTTP/1.0 200 OK) võrgust: "+server_msg);
            
	    võrku.println(kasutajanimi); //server ootab kasutajanime

            server_msg = võrgust.readLine();
            lg.log(this, "login() (ootame: Username:) võrgust: "+server_msg);
            
            võrku.println(parool); //server ootab parooli


            
            server_msg = võrgust.readLine();
	    lg.log(this, "login() (ootame: Password: või 104) võrgust: "+server_msg);

            if (server_msg.startsWith("104")) { //vale kasutajanimi
		try {
		    JOptionPane.showMessageDialog(null, "Kasutajanimi ei sobi!", "Inane error", JOptionPane.ERROR_MESSAGE);
		    return false;
		}
		catch (Exception e) { return false; }
	    }

            server_msg = võrgust.readLine(); //Mess of the Day
	    lg.log(this, "login() (ootame: 100 mess..) võrgust: "+server_msg);

	    // Codes 100 and 101 count as success; any other code falls through to the unknown-answer
	    // log and returns false.
	    if (server_msg.startsWith("100") || server_msg.startsWith("101")) return true;
	    else if (server_msg.startsWith("102")) { //juba sees
		try {
		    JOptionPane.showMessageDialog(null, "Oled juba sisse loginud!", "Inane warning", JOptionPane.WARNING_MESSAGE);
		    return false;
		}
		catch (Exception e) { return false; }
	    } else if (server_msg.startsWith("103")) {
		try {
		    JOptionPane.showMessageDialog(null, "Vale parool!", "Inane error", JOptionPane.ERROR_MESSAGE);
		    return false;
		}
		catch (Exception e) { return false; }
	    }
	    lg.log(this, "login() tundmatu vastus.");
        } catch (Exception ex) { lg.log(this,"login()", ex); }
	return false;
    }

    public void actionPerformed(ActionEvent ae) {
        kasutajanimi = textField.getText();
        parool = new String(passwordField.getText());
	
	this.connect();
        if (this.login()) {
            new GrJutukaKlient(sc, võrku, võrgust, this, kasutajanimi, lg);
        }
    }

    public void valiAvataar() {
	lg.log(this, "valiAvataar()");
    }

    /**
     * Puts a three-row grid at the top: the name row, the password row with asterisks echoed, and
     * the OK button.
     */
    public LoginApplet() {
        Container nRisti_paan = this;
        nRisti_paan.setLayout(new BorderLayout());
        Container nulg = new Panel();
        nulg.setLayout(new GridLayout(3,1));
        Container topPanel = new Panel();
        topPanel.setLayout(new GridLayout(1,2));
        topPanel.add(new Label("Kasutajanimi: "));
        topPanel.add(textField);
        Container bottomPanel = new Panel();
        bottomPanel.setLayout(new GridLayout(1,2));
        bottomPanel.add(new Label("Parool: "));
        bottomPanel.add(passwordField);
        passwordField.setEchoChar('*');
        nulg.add(topPanel);
        nulg.add(bottomPanel);
        nulg.add(nupp);
        nRisti_paan.add(nulg, "North");
        nupp.addActionListener(this);
    }
}
