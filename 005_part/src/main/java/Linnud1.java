/*
 * Draws inverted-V shapes on a blue background with 5-pixel lines; nr starts at 10 and is read
 * from the field when OK is pressed. Each loop step moves both rows down 50, the right row 25 to
 * the right and the left row 50 to the left.
 */
import java.awt.BasicStroke;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Linnud1 extends Frame implements ActionListener {
	
  int nr=10;
  TextField tf=new TextField(" "+nr);
  Button nupp=new Button(" OK ");

  public Linnud1() {
	setLayout(new FlowLayout());
	add(tf);
	add(nupp);
	nupp.addActionListener(this);
	setSize(600,600);
	setBackground(Color.blue);
	setVisible(true);	
  }
 
  public void paint(Graphics g) {  
	
	int i=1,x=2, nihutaX=25;
	int absX=30*(10*i), kohtY=100;
	int vasakX=30*(10*i), absY=100;
	// g2 is the same object as g, so the thick stroke also applies to the drawLine calls made
	// through g.
	Graphics2D g2 = (Graphics2D)g; 
    g2.setStroke(new BasicStroke(5));			
	
		// With nr 10, five loop steps of two shapes plus one trailing right shape give 11 in all;
		// with nr 3, one step plus a right and a left shape give four. The first step draws both
		// shapes at x 300, y 100.
		for (i=1; i<=nr/2; i++) {
			g2.drawLine(absX , kohtY, absX+25,       kohtY-10);       // päripidine
			g2.drawLine(absX+50, kohtY, absX+25, kohtY-10);       // pöördvõrdeline
			kohtY = kohtY + 50;  // paari võrra allapoole
			absX = absX + nihutaX;
			g.drawLine(vasakX , absY, vasakX+25,       absY-10);       // päripidine
			g.drawLine(vasakX+50, absY, vasakX+25, absY-10);       // pöördvõrdeline
			vasakX = vasakX - x*nihutaX;
			absY = absY + 50;
		}   
		if (nr>0) {
		  g.drawLine(absX , kohtY, absX+25,       kohtY-10);       // päripidine
		  g.drawLine(absX+50, kohtY, absX+25, kohtY-10);       // pöördvõrdeline
		}
		if (nr%2==1) {
			g.drawLine(vasakX , absY, vasakX+25,       absY-10);       // päripidine
			g.drawLine(vasakX+50, absY, vasakX+25, absY-10);       // pöördvõrdeline
		}
  }
  public void actionPerformed(ActionEvent e) {
	nr=Integer.parseInt(tf.getText().trim());  
	repaint();
  }

  public static void main(String s[]) {
	new Linnud1(); 
  }
}
