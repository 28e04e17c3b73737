/*
 * An AWT chat client panel where the user gives a server, port and name, logs in over a TCP socket
 * and sends typed lines, either plainly or as a private message to a user chosen from a list.
 * login opens the socket and a PrintWriter, sends a "#klient" line and the name, then starts a
 * MessageReader thread. That thread reads lines while the shared veel flag is set. It treats "#K"
 * lines as the user list and "#tapa" as a kick, and appends every other line that does not start
 * with "#" to the chat area. logout sends "#v2lju", clears veel and closes the socket, which also
 * ends the reader.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

public class JSClient extends Panel implements ActionListener, Runnable {

    /**
     * Tells the reader thread whether to keep looping; login sets it and logout clears it before
     * closing the socket.
     */
    boolean veel = true;
    Socket pistik;
    PrintWriter output;
    BufferedReader input;

    Button connect = new Button("Logi sisse");
    Button disconnect = new Button("Logi välja");
    Button send = new Button("Saada");
    TextField message = new TextField("", 30);
    TextField server = new TextField("localhost", 15);
    TextField proxy = new TextField("", 15);
    TextField sport = new TextField("22222", 5);
    TextField pport = new TextField("", 5);
    TextField name = new TextField("", 8);
    TextArea jutt = new TextArea(20, 20);
    TextArea kasutajad = new TextArea(10, 20);
    Checkbox proxyTrue = new Checkbox();
    Checkbox priva = new Checkbox();
    Choice valik = new Choice();

    Label serverLabel = new Label("Server:");
    Label portLabel = new Label("port:");
    Label proxyPortLabel = new Label("port:");
    Label proxyLabel = new Label("Proxy:");
    Label usersLabel = new Label("KASUTAJAD : ");
    Label nameLabel = new Label("Nimi:");
    Label privaLabel = new Label("Priva: ");

    public JSClient() {
        setLayout(new BorderLayout());

        Panel rida1 = new Panel(new BorderLayout());
        Panel first1 = new Panel();
        Panel second1 = new Panel();
        Panel rida2 = new Panel(new BorderLayout());
        Panel infopanel = new Panel(new BorderLayout());
        Panel priva1 = new Panel(new BorderLayout());
        Panel rida3 = new Panel(new BorderLayout());
        Panel rida4 = new Panel(new BorderLayout());
        Panel info1 = new Panel(new FlowLayout());


        first1.add(serverLabel);
        first1.add(server);
        first1.add(portLabel);
        first1.add(sport);

        second1.add(proxyTrue);
        second1.add(proxyLabel);
        second1.add(proxy);
        second1.add(proxyPortLabel);
        second1.add(pport);

        rida1.add(first1, "West");
        rida1.add(second1, "East");

        rida2.add(usersLabel, "North");
        rida2.add(kasutajad, "Center");

        priva1.add(privaLabel, "West");
        priva1.add(priva, "Center");
        priva1.add(valik, "East");
        // A filler entry in the recipient list; the reader's removeAll drops it once the first
        // user list arrives.
        valik.add("################");

        rida2.add(priva1, "South");

        rida3.add(jutt, "Center");
        rida3.add(rida2, "East");

        infopanel.add(message);
        infopanel.add(send, "East");

        info1.add(nameLabel);
        info1.add(name);
        info1.add(connect);
        info1.add(disconnect);

        rida4.add(infopanel, "North");
        rida4.add(info1, "South");

        add(rida1, "North");
        add(rida3, "Center");
        add(rida4, "South");

        //kasulikuks osutub ühes klassis, mitme objekti sündmuste haldamisel.
        connect.addActionListener(this);
        // All four sources share one handler, which tells them apart by action command.
        disconnect.addActionListener(this);
        send.addActionListener(this);
        message.addActionListener(this);

        //algul ilma nupuvajutusteta
        disconnect.setEnabled(false);
        message.setEnabled(false);
        send.setEnabled(false);
        jutt.setEditable(false);
        kasutajad.setEditable(false);
        // login enables this same set of controls on success and logout disables them again.
        valik.setEnabled(false);
        priva.setEnabled(false);

    }

    public void actionPerformed(ActionEvent ev) {
        String raw = ev.getActionCommand();
        // A button reports its label as the command; Enter in the message field reports the
        // field's text, which falls to the last branch and sends it.
        if (raw.compareTo("Logi välja") == 0) {
            logout();
        } else if (raw.compareTo("Logi sisse") == 0) {
            login();
        } else if (raw.compareTo("Saada") == 0) {
            saada();
        } else // kui oli msg area ja vajutas enter
        {
            saada();
        }
    }

    public void login() {
        veel = true;
        jutt.append("Proovin ühenduda ...\n");

        if (proxyTrue.getState()) {
            //kui vaja, siis panen paika vastavad parameetrid
            jutt.append("Kasutan proxyt\n");
            // These system properties are set only when the box is checked, and nothing here
            // removes them, so they stay for later logins too.
            System.getProperties().put("proxySet", "true");
            System.getProperties().put("proxyHost", proxy.getText());
            System.getProperties().put("proxyPort", pport.getText());
        }
        //saan port numbri ka vastavalt välja sisust
        int pn = Integer.parseInt(sport.getText());

        // Reset so a failed attempt leaves null and the check below skips enabling the controls.
        pistik = null;
        try {
            pistik = new Socket(server.getText(), pn);
        } catch (UnknownHostException e) {
            jutt.append("Viga serveri nimes: " + e + "\n");
        } catch (IOException e) {
            jutt.append("Viga ühenduse loomisel:" + e + "\n");
        }
        //kui ühendus oli edukas, siis saab mingis grad. liiku- ja muudetavaks
        if (pistik != null && pistik.isConnected()) {
            message.setEnabled(true);
            send.setEnabled(true);
            disconnect.setEnabled(true);
            connect.setEnabled(false);
            valik.setEnabled(true);
            priva.setEnabled(true);
            jutt.append("Ühendus olemas!\n");

            try {
                // Autoflush is on, so every println goes out at once.
                output = new PrintWriter(pistik.getOutputStream(), true);
            } catch (IOException e) {
            }
            // Handshake order is fixed: the marker line first, then the user name.
            output.println("#klient");
            output.println(name.getText());
            //siis käivitan uue threadi, mis hakkab sisendvoogu lugema
            MessageReader r = new MessageReader(this);

        }
    }

    public void logout() {
        jutt.append("Üritan ühendust sulgeda...\n");
        //saadan serverile teate, et kliendiga midagi juhtus
        output.println("#v2lju");
        try {
            // Cleared before close, so the reader's failing or null read does not trigger a second
            // logout.
            veel = false;
            pistik.close();
        } catch (IOException e) {
        }
        // The controls are reset only when the socket really reports closed.
        if (pistik.isClosed()) {
            jutt.append("Ühendus suletud!\n");

            kasutajad.setText("");
            connect.setEnabled(true);
            disconnect.setEnabled(false);
            send.setEnabled(false);
            message.setEnabled(false);
            valik.removeAll();
            valik.setEnabled(false);
            priva.setEnabled(false);

        }
    }

    public void saada() {

        if (priva.getState()) {
            // Private mode sends ".ytle", the selected name, a space and the text, e.g. name X and
            // text hi give ".ytle X hi".
            output.println(".ytle " + valik.getSelectedItem() + " " + message.getText());
        } else {
            output.println(message.getText());
        }
        message.setText("");
    }

    public void run() {

    }

    public static void main(String args[]) {
        Frame f = new Frame("JSClient");
        f.add(new JSClient());
        f.setSize(750, 480);
        f.setVisible(true);
        f.addWindowListener(new Raamikuular());
    }

    // selles klassis toimub siis sisendvoogu lugemine..
    static class MessageReader extends Thread {

        private final JSClient ma;

        public MessageReader(JSClient ma) {

            this.ma = ma;
            Thread lausuReader = new Thread(this);
            lausuReader.start();

        }

        public void run() {

            String jutud = "";
            try {
                // The reader stream is created on this thread, after login has already sent the
                // handshake.
                ma.input = new BufferedReader(new InputStreamReader(ma.pistik.getInputStream()));
            } catch (IOException e) {
                ma.jutt.append("Viga sissetulevas andmevoos: " + e + "\n");
            }

            while (ma.veel) {
                try {
                    if (!ma.pistik.isClosed()) {
                        // readLine blocks until a line arrives; null means the server ended the
                        // stream.
                        jutud = ma.input.readLine();
                        if (jutud == null) {
                            //server sulges ühenduse
                            if (ma.veel) ma.logout();
                            break;
                        }
                        // The newline is added back so each appended line is its own row; the "#K"
                        // parsing below cuts it off again.
                        jutud = jutud + "\n";
                    }
                    if (jutud.startsWith("#")) {
                        if (jutud.startsWith("#K")) {
                            ma.valik.removeAll();
                            ma.kasutajad.setText("");
                            // Drops the "#K" prefix and trailing newline and splits the rest on
                            // ";", e.g. "#Ka;b;c" fills the list with a, b and c.
                            StringTokenizer listik = new StringTokenizer(jutud.substring(2, jutud.length() - 1), ";");
                            while (listik.hasMoreTokens()) {
                                String kasut = listik.nextToken() + "\n";
                                ma.kasutajad.append(kasut);
                                // The newline added for the text area is stripped again for the
                                // Choice entry.
                                ma.valik.add(kasut.substring(0, kasut.length() - 1));
                            }
                        }
                        // Checked separately because "#tapa" also starts with "#" but not with
                        // "#K"; any other "#" line is ignored.
                        if (jutud.startsWith("#tapa")) {
                            //sest küljest ära
                            ma.jutt.append("Kicked by server !!!\n");
                            ma.logout();
                        }
                    } else if (jutud != null) {
                        ma.jutt.append(jutud);
                    }
                } catch (IOException e) {
                    // Read errors are reported and lead to logout only while still logged in;
                    // after a deliberate logout they end the loop quietly.
                    if (ma.veel) {
                        ma.jutt.append("Viga sissetulevas andmevoos: " + e + "\n");
                        ma.logout();
                    }
                }
            }
        }
    }
}
