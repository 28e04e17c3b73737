/*
 * Draws a six-by-six grid of 20-pixel cells. On the button it fills a red circle whose diameter is
 * the typed number and shows a value computed from that number.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Esimene extends Applet implements ActionListener {
public void paint(Graphics g) {
	g.setColor(Color.black);
	g.drawLine(0,40, 0, 160);
	g.drawLine(0,40, 120, 40);
	g.drawLine(20, 40,20,160); 
	g.drawLine(0,60, 120,60);
	g.drawLine(40,40,40,160);
	g.drawLine(0,80,120,80);
	g.drawLine(60,40,60,160);
	g.drawLine(0,100,120,100);
	g.drawLine(80,40,80,160);
	g.drawLine(0,120,120,120);
	g.drawLine(100,40,100,160);
	g.drawLine(0,140,120,140);
	g.drawLine(0,160,120,160);
	g.drawLine(120,40,120,160);
	g.drawLine(0,160,120,160);


	}
TextField raadius = new TextField("  "); 
TextField summa = new TextField("    ");
Button nupp = new Button("  Joonista ja arvuta ring  ");
Label valem = new Label("S=d/2*3.14=");

public void init() {
	
	add(raadius);
	add(nupp);
	add(valem);
	add(summa);
	nupp.addActionListener(this);
}

public void actionPerformed(ActionEvent e) { 

	// The field starts as spaces, so trim is needed. An empty or non-numeric entry makes parseInt
	// throw before anything is drawn.
	int x = Integer.parseInt(raadius.getText().trim());
	Graphics g = getGraphics();
	g.setColor(Color.red);
	g.fillOval(1,41,x,x);
	// numbriks returns an int, so the division is integer division: 5 gives 5/2 = 2, shown as
	// 6.28.
	summa.setText(numbriks(raadius)/2*3.14+"");
	// Redrawing the grid last puts its lines over the circle.
	paint(g);
	} 
int numbriks(TextField F) {
	int N = Integer.parseInt(F.getText().trim());
	return N;
	}
}
