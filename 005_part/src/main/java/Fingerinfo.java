/*
 * A finger client window. Enter in the user or server field connects to port 79 on the named
 * server and sends the user name. Every reply line appears in the text area until the server
 * closes the connection. On any error the server field shows "Viga".
 */
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class Fingerinfo extends Frame implements ActionListener{
public void paint(Graphics g) {
	g.setColor(Color.red);
	// Fills the whole frame red, so red shows as the background around the components.
	g.fillRect(0,0,getSize().width,getSize().height);
	
}
     
     
    TextField tekst1 = new TextField("Kasutaja nimi");
	TextArea tekst2 = new TextArea("", 30, 50);
	TextField tekst3 = new TextField("Server       ");
	TextArea tekst4 = new TextArea("", 50, 80);
	
	public Fingerinfo(){
     this.setLayout(new FlowLayout());
     this.setSize(500,600);
     this.add(tekst1);
     this.add(tekst3);
     this.add(tekst2);
	
	tekst1.setBackground(Color.black);
	tekst1.setForeground(Color.white);
	
	tekst1.addActionListener(this);
	tekst3.setBackground(Color.black);
	tekst3.setForeground(Color.white);
	tekst3.addActionListener(this);
	
	this.setVisible(true);
	}
public void actionPerformed(ActionEvent e) { 
      try{
      String Name=tekst1.getText();
      String Server=tekst3.getText();
      Socket Siga = new Socket(Server, 79);
      BufferedReader ini = new BufferedReader(new InputStreamReader(Siga.getInputStream()));
      // Autoflush makes println send the name at once; otherwise it would sit in the buffer while
      // readLine waits.
      PrintWriter outi = new PrintWriter(Siga.getOutputStream(), true);
      outi.println(Name);
      String s1 = "";
      s1 = ini.readLine();
      String s2 = "";
    
        while( s1 != null)
         { 
         // Each line gets a newline in front, so the text starts with an empty line.
         s2 = s2 + "\n" + s1;
         s1 = ini.readLine();
         tekst2.setText (s2); 
         }
      }
      catch (Exception b){
      b.printStackTrace(); 
      tekst3.setText("Viga");
       }
     }
    public static void main(String args[]) throws Exception  {
    new Fingerinfo();
    }
}
