/*
 * Slides an image leftward across a background scaled to the component. Pressing Enter in the text
 * field reads a step size. Each frame, the background and the image are drawn into an off-screen
 * buffer, which is copied to the screen. The image then moves left by the step and the loop waits
 * 100 ms, until x is no longer positive.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

public class Tigumurul extends Applet implements ActionListener
{
	TextField tf = new TextField("10");
	int samm = 10;
	Image pilt = Toolkit.getDefaultToolkit().getImage("teoke.gif");;
	Image taust = Toolkit.getDefaultToolkit().getImage("muru.jpg");
	public Tigumurul()
	{
		add(tf);
		tf.addActionListener(this);
	}
	public void actionPerformed(ActionEvent ev)
	{
		// If the text is not a number, parseInt throws and no animation runs.
		samm = Integer.parseInt(tf.getText().trim());
		// a step that is not positive would never move the image off the left edge
		if (samm <= 0) return;
		
		BufferedImage bi = new BufferedImage(this.getWidth(), this.getHeight(),BufferedImage.TYPE_INT_RGB);
		
		Graphics gImage = bi.createGraphics();
		
		Graphics gen = getGraphics();
		
		int x = 368, y = 101;
		// With step 10, x goes 368, 358, … 8, which gives 37 frames, about 3.7 s. The handler
		// returns only after the last frame.
		while (x > 0)
		{
			gImage.drawImage(taust, 0, 0, getWidth(), getHeight(), this);
			gImage.drawImage(pilt, x, y, this);
			gen.drawImage(bi, 0, 0, this);
			
			x = x - samm;
			try {Thread.sleep(100);} catch (Exception ex){}
		}
	}
	public void paint(Graphics gt)
	{
		gt.drawImage(taust, 0, 0, getWidth(), getHeight(), this);
	}
	public static void main(String [] arg)
	{
		Frame f = new Frame();
		f.add(new Tigumurul());
		f.setSize(500,500);
		f.setVisible(true);
	}

}
