import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

// tellimus serverile Failnetti1 (päeva number, nimi, kuupäev) ja tema vastus teateväljale
class andmedNetti extends MouseAdapter {
  Nupud2 aken;

  public andmedNetti(Nupud2 aken) {
    this.aken = aken;
  }

  public void mousePressed(MouseEvent e) {
    Socket s = null;
    try {
      s = new Socket("localhost", 2345);
      PrintWriter out = new PrintWriter(s.getOutputStream(), true);
      // The server expects these three lines in this order, then answers with one line.
      out.println(aken.getValue());
      out.println(aken.kirnimi.getText());
      out.println(aken.paevavalik.getText());
      aken.teade.setText(new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
      s.close();
    } catch (IOException ex) {
      aken.teade.setText("Viga: " + ex.getMessage());
      try { if (s != null) s.close(); } catch (IOException ex2) { }
    }
  }
}
