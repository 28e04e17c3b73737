/*
 * Animates three blue sine-wave lines under a yellow sun. The two fields set the phase step per
 * frame and the wave amplitude. The button or Enter in either field reads both values and starts a
 * new animation thread. That thread advances the phase algusnurk and calls repaint every 20 ms,
 * and paint builds each frame in an off-screen image before copying it out. Only the thread held
 * in siinus keeps looping, so a newer thread replaces the older one and stop ends it.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/* Merelainete animatsioon.
*/
public class meri extends Applet implements Runnable,ActionListener{
	Label l2 = new Label("Tuulekiirus m/sek");
	TextField pikkus = new TextField("10");
	Button nupp = new Button("Pane lainetama");
	Label l3 = new Label("Lainekõrgus x meetrit");
	TextField pikkus1 = new TextField("6");
	Label l1 = new Label("************* Merelained *************");
	int nr = 100, nr1 = 50, nr2 = 90;			// Testielemendi algväärtustamine
	private int algusnurk;						// Nurgakraadide suurenemine
	private Image malupilt = null;
	private Graphics malugraaf = null;
	private Thread siinus = null;

	public void init(){
		Container p = new Panel(new GridLayout(2,3));
		p.add(pikkus1);
		p.add(l3);
		p.add(l1);
		p.add(pikkus);
		p.add(l2);
		p.add(nupp);
		pikkus.addActionListener(this);
		pikkus1.addActionListener(this);
		nupp.addActionListener(this);
		setLayout(new BorderLayout());
		add(p, BorderLayout.NORTH);
		setBackground(Color.white);
		algusnurk = 0;
		// start is the inherited Applet method and is not overridden here, so no thread runs until
		// the first action.
		start();
	}
	/**
	 * Skipping the default clear before paint keeps the screen from flashing between buffered
	 * frames.
	 */
	public void update(Graphics g){
		paint(g);
	}
	public void paint(Graphics g){
		// The buffer is created once, at the size seen on the first paint.
		if(malupilt == null){
			malupilt = createImage(getSize().width, getSize().height);
			malugraaf = malupilt.getGraphics();
		}
		int x, y, sx, sy;
		x = 0;
		sx = x;
		sy = (int)(nr1 * Math.sin((x+algusnurk)*Math.PI/nr2) + getSize().height/2);
		malugraaf.setColor(new Color(232,232,255));
		malugraaf.fillRect(0,0,getSize().width,getSize().height);
		malugraaf.setColor(Color.yellow);
		malugraaf.fillOval(25,85,70,70);
		malugraaf.setColor(Color.blue);
		while(x < getSize().width){
			// With nr1=50 each line swings 50 px around mid-height and repeats every 180 px of x,
			// since the angle grows by π every 90 px.
			y = (int)(nr1 * Math.sin((x+algusnurk)*Math.PI/90.0) + getSize().height/2);
			malugraaf.drawLine(sx, sy+100, x, y+103);	// Mõned read paari piksli
			malugraaf.drawLine(sx, sy+110, x, y+115);	//	kaupa allpool,
			malugraaf.drawLine(sx, sy+120, x, y+127);	//	et saada paksu
			sy = y;
			sx = x;
			x++;
		}
		g.drawImage(malupilt, 0, 0, this);
	}
	public void run(){
		// The loop exits once siinus is cleared by stop or replaced by a newer thread.
		while(Thread.currentThread() == siinus){
			algusnurk = algusnurk + nr;
			// The phase wraps back to nr, not to algusnurk-360: with nr=100 it cycles 100, 200,
			// 300, shifting the wave 100 px per frame.
			if(algusnurk >= 360)
				algusnurk = nr;
			repaint();
			try{
				Thread.sleep(20);
			}
			catch(InterruptedException e){}
		}
		start();
	}
	public void actionPerformed(ActionEvent e){
		// Non-numeric input throws here, so no new thread is started and any running one keeps
		// going.
		nr = Integer.parseInt(pikkus.getText().trim());
		nr1 = Integer.parseInt(pikkus1.getText().trim());
		start();
		siinus = new Thread(this);
		siinus.start();
	}
	public void stop(){
		siinus = null;
	}
}
