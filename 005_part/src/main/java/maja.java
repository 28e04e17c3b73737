/*
 * Draws a house front when the button is pressed, using the floor count and step count typed into
 * the two fields. The applet is first cleared to white. Then the body, door, stairs, roof lines
 * and a grid of three windows per floor are drawn in magenta straight onto the component's
 * Graphics.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class maja extends Applet implements ActionListener{
	Button nupp = new Button("  MAJA  ");
	Label l1 = new Label(" Sissega korrus ");
	Label l2 = new Label(" Sissega tripikoda ");
	TextField txt1 = new TextField("  2");
	TextField txt2 = new TextField("  4");
	public void init(){
		add(l1);
		l1.setAlignment(Label.RIGHT);
		l1.setBackground(Color.green);
		add(txt1);
		add(l2);
		l2.setAlignment(Label.RIGHT);
		l2.setBackground(Color.green);
		add(txt2);
		add(nupp);
		nupp.setBackground(Color.red);
		nupp.addActionListener(this);    
	}

	public void actionPerformed(ActionEvent e){
		// A blank or non-numeric field throws NumberFormatException here, before anything is
		// cleared or drawn.
		int korrus = Integer.parseInt(txt1.getText().trim());
		int tripid = Integer.parseInt(txt2.getText().trim());
		Graphics g = getGraphics( );
		g.setColor(Color.white);
		g.fillRect(0, 0, getSize( ).width, getSize( ).height);
		g.setColor(Color.magenta);

		// For more than two floors the loop clears and redraws the body on each pass, 40 px taller
		// each time, so only the last pass stays. The body height is 170+40*(korrus-3): 3 floors
		// give 170 and 4 floors give 210. The door and stairs move down by the same suurus.
		if (korrus>2){
			int suurus = 20;
			for(int a=3; a<=korrus; a++){
				g.setColor(Color.white);
				g.fillRect(0, 0, getSize( ).width, getSize( ).height);
				g.setColor(Color.magenta);
				g.drawRect(100, 150, 150, 150+suurus);
				g.drawRect(210, 250+suurus, 30, 50);
				int b = 0; int c = 0;
				// Each step sits 5 px higher and is 5 px narrower than the one below it; the
				// default 4 steps are 20, 15, 10 and 5 px wide.
				for(int d=1; d<=tripid; d++) {
					g.drawRect(250, 295+suurus-b, 20-c, 5);
					b+=5; c+=5;
				}
				suurus += 40;
			}
		}
		else{
			g.drawRect(100, 150, 150, 150);
			g.drawRect(210, 250, 30, 50);
			int b = 0; int c = 0;
			for(int d=1; d<=tripid; d++) {
				g.drawRect(250, 295-b, 20-c, 5);
				b+=5; c+=5;
			}
		}

		// The roof is two lines from the body's top corners that meet at (180, 50).
		g.drawLine(100, 150, 180, 50);
		g.drawLine(180, 50, 250, 150);
		int y=0, x=0;
		// Window rows start at y=160 and sit 40 px apart; each row holds three 30x30 windows
		// spaced 35 px apart.
		for(int a=1; a<=korrus; a++) {
			for(int b=1; b<=3; b++){
				g.drawRect(110+x, 160+y, 30, 30);
				x+=35;
			}
			y+=40;
			x=0;
		}
 	}
}
