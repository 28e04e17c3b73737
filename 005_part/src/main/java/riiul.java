/*
 * Draws a shelf outline of the entered width and 50 high at (50,100), then fills it left to right
 * with 10×40 blue books spaced 11 pixels apart. It redraws on a button press or Enter in either
 * field. `main` shows it in a green frame.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class riiul extends Applet implements ActionListener{
	int x=50, y=100, pikkus=0, raamatud=0, korgus=50;
	TextField tf1 = new TextField("400");
	TextField tf2 = new TextField("10");
	Button nupp = new Button ("Joonista riiul!");
	
	public riiul(){
		add (new Label("Sisesta pikkus:"));
		add (tf1);
		add (new Label("Sisesta raamatute arv:"));
		add (tf2);
		add (nupp);
		nupp.addActionListener(this);
		tf1.addActionListener(this);
		tf2.addActionListener(this);
	}
	
	public void actionPerformed(ActionEvent ae){
		// A non-numeric field throws here, before `repaint`, so the previous shelf stays drawn.
		pikkus=Integer.parseInt(tf1.getText().trim());
		raamatud=Integer.parseInt(tf2.getText().trim());
		repaint();
	}
		
	public void paint(Graphics g){
		int x1=x;
		g.drawRect(x,y,pikkus,korgus);
		
		for(int i=0;i<raamatud;i++){
			// A book is drawn only while its right edge plus the gap stays left of the shelf end
			// at 50 + `pikkus`. With width 400, at most 36 books fit, at x = 50, 61, …, 435;
			// requests beyond that are skipped.
			if(x1+11<pikkus+50){
				g.setColor(Color.blue);
				g.fillRect(x1, y+10, 10, 40);
				x1+=11;
			}
		}
	}
	
	public static void main (String args[]){
		Frame f=new Frame ("Raamaturiiul");
		f.setSize(500,500);
		f.setLocation(50, 50);
		f.add(new riiul());
		f.setBackground(Color.green);
		f.setVisible(true);
	}
}
