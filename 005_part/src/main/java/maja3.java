/*
 * Draws a block of flats whose floor count comes from the text field, and Enter in that field
 * repaints it. Each floor gets five windows in random dark blues. A door, an outline and a red
 * roof strip are then placed around them.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class maja3 extends Applet implements ActionListener
{
	TextField tf = new TextField("5");
  	int korrustearv = 0;
	int sinine = 0;

	public maja3( )
	{
		add(tf);
		tf.addActionListener(this);
	}

	public void paint(Graphics g)
	{
		setBackground(Color.white);
                
 		g.drawImage(getImage(getCodeBase(),"vares.jpg"),169,22,this);
		korrustearv = Integer.parseInt(tf.getText().trim());
		int x = 200, y = 60;
		for (int i=0; i<korrustearv; i++)
		{
			for (int j=200; j<=300; j+=25)
			{
				int xs = (int)(100*Math.random());	
				// Color(int) takes a packed RGB value, so sinine+xs with xs in 0..99 sets only the
				// blue part, and each repaint picks new shades.
				g.setColor(new Color(sinine+xs));
				g.fillRect(j,y,20,15);
			}
			y+=22;
		}
		g.setColor(Color.black);
		// y has moved down 22 px per floor from 60, so the door position and the outline height
		// follow the floor count.
		g.fillRect(x,y+38,15,18);
		g.setColor(Color.black);
		g.drawRect(195,55,130,y);
		g.setColor(Color.red);
		g.fillRect(190,55,140,5);
	}
	public void actionPerformed(ActionEvent e)
	{
		repaint();
	}
}
