/*
 * Adds two fractions typed into four text fields and shows the reduced sum. init places the fields
 * in a 2-by-5 grid with blank panels between them, so tekst1 over tekst2 forms the first fraction
 * and tekst3 over tekst4 the second. Pressing Enter in any field runs actionPerformed, which
 * computes vastus1 over vastus2 and calls repaint. paint then draws both operands, the plus and
 * equals signs, and the result at fixed coordinates.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class murd extends Applet implements ActionListener {
	TextField tekst1 = new TextField("");
	TextField tekst2 = new TextField("");
	TextField tekst3 = new TextField("");
	TextField tekst4 = new TextField("");
	/**
	 * Numerator and denominator of the last sum; both stay 0 until the first valid entry, so paint
	 * shows 0 over 0 before that.
	 */
	int vastus1,vastus2;
	int jagaja = 2;
	public void init(){
		Container p = new Panel();
		p.setLayout(new GridLayout(2,5));
		p.add(new Panel());
		p.add(tekst1);
		p.add(new Panel());
		tekst1.addActionListener(this);
		p.add(tekst3);
		tekst3.addActionListener(this);
		p.add(new Panel());
		p.add(new Panel());
		p.add(tekst2);
		tekst2.addActionListener(this);
		p.add(new Panel());
		p.add(tekst4);
		tekst4.addActionListener(this);
		p.add(new Panel());
		setLayout(new BorderLayout());
		add(p,"North");
	}

  
  public void paint(Graphics g) {
	
	// The lines at x 95–110 and 135–150 are fraction bars and the crossed pair at x 124 is a plus
	// sign; strings drawn above y 104 are numerators and those below are denominators.
	g.drawLine(95, 104,110,104);
	g.drawLine(120,104,128,104);
	g.drawLine(124,100,124,108);
	g.drawLine(135,104,150,104);
	g.drawString(tekst1.getText(),100,100);
	g.drawString(tekst2.getText(),100,120);
	g.drawString(tekst3.getText(),140,100);
	g.drawString(tekst4.getText(),140,120);
	// Two parallel lines form the equals sign, followed by the result bar with vastus1 above it
	// and vastus2 below.
	g.drawLine(165, 102,180,102);
	g.drawLine(165, 106,180,106);
	g.drawLine(185,104,205,104);
	g.drawString(vastus1 + "",190,100);
	g.drawString(vastus2 + "",190,120);
	}
  
  

	public void actionPerformed(ActionEvent e){
		int numerator1,denominator1,numerator2,denominator2;
		// All four fields are read on every Enter. An empty or non-numeric field makes parseInt
		// throw NumberFormatException before any assignment, so the previous sum stays.
		numerator1 = Integer.parseInt(tekst1.getText().trim());
		denominator1 = Integer.parseInt(tekst2.getText().trim());
		numerator2 = Integer.parseInt(tekst3.getText().trim());
		denominator2 = Integer.parseInt(tekst4.getText().trim());
		// Cross-multiplication: 1/2 + 1/3 gives 1*3 + 1*2 = 5 over 2*3 = 6, and 5/6 has no common
		// divisor to remove.
		vastus1 = numerator1*denominator2+numerator2*denominator1;
		vastus2 = denominator1*denominator2;
		// reduce the sum by common divisors
		jagaja = 2;
		// Each trial divisor is divided out as often as it fits before the next one is tried: 8/16
		// is halved three times to 1/2, and then 3 > 1 ends the loop. A numerator or denominator
		// below 2, including 0 or a negative value, skips reduction entirely.
		while(jagaja <= vastus1 & jagaja <= vastus2){
			while((vastus1 % jagaja == 0) & (vastus2 % jagaja == 0)){
				vastus1 = vastus1/jagaja;
				vastus2 = vastus2/jagaja;
			}
		jagaja++;
		}
	repaint();
	}

}
