/*
 * Draws an analog clock applet that repaints about once a second from its own thread and plays
 * short sound clips as the hands move. paint sizes the face with set_defaults, draws the dial and
 * digits into an off-screen image, then joonistaOsutid and draw_hands add the hands before the
 * image is copied to the screen. The shared field g must point at that image before draw_string or
 * draw_hands run.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Date;

public class clock extends Applet implements Runnable {
	Graphics g;
	FontMetrics font_metrics;
	Thread thread;
    // using pi and circular value
    static final double pi = Math.PI;
    static final double _2pi = 2 * Math.PI; 
    int width;
    int height;
    Date current_time;
    Coordinate center;
    int radius = 80;
    int inside_radius;
    int h_len;
    int m_len;
    int s_len;
	int i;
	void draw_hands( int hour, int min, int sec) {
		int center_x = center.x;
		int center_y = center.y;
		//  defining hour angle: 360 / 12 degrees per hour, in radians
		double angle = (hour + min / 60.0 + sec / 3600.0) * (pi / 6);
		// Screen y grows downward, so each tip is the center plus length times sin and minus
		// length times cos, which puts angle zero at twelve o'clock. Example: 3:30:00 gives (3 +
		// 0.5) * pi/6 = 7pi/12, a hand 105 degrees clockwise from the top.
		g.drawLine(center_x, center_y, 
				(int) (center_x + h_len * Math.sin(angle)), 
				(int) (center_y - h_len * Math.cos(angle))); 
		//drawLine from (center_x,center_y) to (center_x + length*sin, center_y - length*cos)
		//  defining minute angle multiplied by 360 / 60 degrees and pi/180
		double min_angle = (min + sec / 60.0) * (pi / 30);
		g.drawLine(center_x, center_y, 
				(int) (center_x + m_len * Math.sin(min_angle)), 
				(int) (center_y - m_len * Math.cos(min_angle)));
		// min_angle is zero only when min and sec are both zero, so this sound marks the full
		// hour.
		if (min_angle == 0)
		play_kuku();
		//  defining second angle multiplied by 360 / 60 degrees and pi/180
		double sec_angle = sec * 2 * pi / 60;
		g.drawLine(center_x, center_y, 
				(int) (center_x + s_len * Math.sin(sec_angle)), 
				(int) (center_y - s_len * Math.cos(sec_angle))); 
		// full minute, but not the full hour
		if (sec_angle == 0 & min_angle != 0)
		play_ku();
		// Plays on each call of draw_hands, so once per repaint.
		play_ip();
	}
	
	void draw_string(String text, int x, int y) {
		//using font metrics while playing with text
		int width = font_metrics.stringWidth(text);
		int height = font_metrics.getAscent();
		// Moving left by half the width centers the text horizontally, and moving down by half the
		// ascent roughly centers it vertically on y.
		g.drawString(text, x - width / 2, y + height / 2);
	}

	public void init() {
		getGraphics();
		center = new Coordinate(100, 100);
		current_time = new Date();
		set_defaults();
	}

	public void joonistaOsutid(Graphics g){
		current_time = new Date();
		int hour = current_time.getHours();
		int min = current_time.getMinutes();
		int sec = current_time.getSeconds();


        g.setColor(Color.yellow);
        g.fillOval(center.x - inside_radius, 
                                center.y - inside_radius, inside_radius * 2, inside_radius * 2);
        g.setColor(Color.black);
        draw_hands(hour, min, sec);
        
	}
	
	public void paint(Graphics gr) {
		
		// Drawing into an off-screen image and copying it at the end keeps a half-drawn frame from
		// showing.
		Image image2D = createImage(getSize().width, getSize().height);
		
		g = image2D.getGraphics();

		// Runs after g is assigned so the font and font_metrics belong to this image.
		set_defaults();
		
		g.setColor(Color.black);
		g.fillRect(0, 0, size().width, size().height); 
        g.setColor(Color.lightGray);
		g.fillOval(0, 0, width , height);
        g.setColor(Color.black);
		//draws numbers
        for (int i = 1; i <= 12; i++) {
			// i = 12 gives angle 2pi and puts 12 at the top; i = 3 gives pi/2 and puts 3 at the
			// right.
			draw_string(String.valueOf(i), 
					(int) (center.x + radius * Math.sin(_2pi*i / 12)), 
					(int) (center.y - radius * Math.cos(_2pi*i / 12)));
		}
		joonistaOsutid(g);

		gr.drawImage(image2D, 0, 0, this);
	}
	
	
	public void play_ip() {
		AudioClip Click;
		Click = getAudioClip(getCodeBase(), "ip.au");
		Click.play();
	}
	
	public void play_ku() {
		AudioClip Click;
		Click = getAudioClip(getCodeBase(), "ku.au");
		Click.play();
	}
	
	public void play_kuku() {
		AudioClip Click;
		Click = getAudioClip(getCodeBase(), "kuku.au");
		Click.play();
	}
	
	public void run() {
		// Loops until stop sets thread to null.
		while (thread != null) {
			repaint();
			try {
				//sleep 1000 milliseconds between repaints
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
		}
	}
	
	void set_defaults() {
		width = size().width;
		height = size().height;
		// Uses the smaller side for both, so the face stays square.
		if (width < height)
			height = width;
		else
			width = height; 
		center.set(width / 2, height / 2);
		// Example: a 200 by 300 area gives side 200, radius 80, inside_radius 64, hand lengths 24,
		// 56 and 48, and a 25-point font.
		radius = (width * 8) / 20;
		inside_radius = (radius * 8) / 10;
		h_len = (radius * 3) / 10;
		m_len = (radius * 7) / 10;
		s_len = (radius * 6) / 10;
		Font f = new Font("Times New Roman", Font.BOLD, width/8);
		if (g != null) {
			g.setFont(f);
			font_metrics = g.getFontMetrics();
		}
	}
	
	
	public void start() {
		if (thread == null) {
			thread = new Thread(this);
			thread.start();	
		}	
	}
	public void stop() {
		thread.stop();
		thread = null;
	}
	/**
	 * Skips the default background clear, since paint fills the whole area itself.
	 */
	public void update(Graphics g) {
		paint(g);
	}
}
