/*
 * Multiplies two integers typed into the fields and paints the product in red. Enter in either
 * field rereads both fields and calls repaint. Runs as an applet, or through main in a 300x300
 * frame.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Exam extends  Applet implements ActionListener{ 

int nr1=0,nr2=0;

TextField tf=new TextField("0");
TextField tx=new TextField("0");


public Exam(){
	add(tf);
	add(tx);

tf.addActionListener(this);
tx.addActionListener(this);
	
}
	
public void actionPerformed(ActionEvent e){ 
	nr1 = Integer.parseInt(tf.getText().trim());
	nr2 = Integer.parseInt(tx.getText().trim());
	repaint();
}

public void paint(Graphics g){ 
	// Large products overflow int and wrap around.
	int korrutis = nr1*nr2;
	g.setColor(Color.red);
	g.drawString("vastus="+korrutis,75, 75);
}

public static void main(String[] args){ 
	Frame f = new Frame ("Kirjalik Korrutamine");
	f.setSize(300,300);
	f.add(new Exam());
	f.setVisible(true);
}
}
