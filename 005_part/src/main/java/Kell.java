/*
 * Applet showing an analog clock, digital hour, minute and second fields, and an alarm. A
 * background thread calls repaint every half second. update forwards straight to paint, which
 * reads the current time when mode is 1, handles the alarm text and redraws the hands. Old hands
 * are erased by drawing their previous end points, kept in the v* fields, in the background
 * colour, so the canvas is never cleared. Button clicks go to a Kuulamine listener built with this
 * applet.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Date;

public class Kell extends Applet implements Runnable {
	Thread tiksuti;
	/**
	 * Previous end points of the second, minute and hour hands, used to erase the old hands. They
	 * start at 0,0.
	 */
	int vxs,vys,vxm,vym,vxh,vyh;
	Date aeg,algaeg,alarm;
	int mode;
	Kuulamine listener = new Kuulamine(this);
	boolean alarmNaidatud = false;
	Panel p1 = new Panel();
	Panel p2 = new Panel();
	TextField t_h = new TextField("0",2);
	TextField t_m = new TextField("0",2);
	TextField t_s = new TextField("0",2);
	TextField a_h = new TextField("0",2);
	TextField a_m = new TextField("0",2);
	TextField a_s = new TextField("0",2);
	Button b_alarm = new Button("Alarm");
	Button b_aeg = new Button("Arvuti aeg");
	Button b_minu = new Button("Minu aeg");
	
	/**
	 * Builds the alarm from today's date with the typed hour, minute and second; only these three
	 * are compared later. Non-numeric text throws NumberFormatException. Resetting alarmNaidatud
	 * lets the new alarm trigger again.
	 */
	public void SetiAlarm() {
		alarm = new Date();
		alarm.setHours( Integer.parseInt(a_h.getText()));
		alarm.setMinutes( Integer.parseInt(a_m.getText()));
		alarm.setSeconds( Integer.parseInt(a_s.getText()));
		alarmNaidatud = false;
	}

	public void init() {
		vxs=vxm=vxh=0; vys=vym=vyh=0;
		aeg=new Date();
		algaeg = new Date();
		alarm=null;
		mode=1;
		b_alarm.addActionListener(listener);
		b_aeg.addActionListener(listener);
		b_minu.addActionListener(listener);
		p1.add(t_h);
		p1.add(t_m);
		p1.add(t_s);
		p1.add(b_minu);

		p2.add(a_h);
		p2.add(a_m);
		p2.add(a_s);
		p2.add(b_alarm);
		p1.add(b_aeg);
		this.add(p1);
		this.add(p2);
		mode=1;

		resize(300,400);                                                   
	}

	public void paint(Graphics g) {
		int x1 = 0;
		int x2 = 10;
		int x3 = 10;
		if(mode==1) aeg=new Date();
		// The alarm text is drawn in the background colour, which hides it, until the alarm second
		// matches. From then on alarmNaidatud keeps it black on every repaint until SetiAlarm
		// resets it.
		g.setColor(getBackground());
		if(alarm!=null) {
			if((alarm.getSeconds() == aeg.getSeconds() ) &&
					(alarm.getMinutes() == aeg.getMinutes()) &&
					(alarm.getHours() == aeg.getHours() ) &&
					(!alarmNaidatud)
					) {
				g.setColor(Color.black);
				alarmNaidatud=true;
			} else {
				if(alarmNaidatud)  g.setColor(Color.black);
			}
		}
		g.drawString("Äratus!!!",10,145); 

		g.setColor(Color.black);
		int s=aeg.getSeconds();
		int h=aeg.getHours();
		int m=aeg.getMinutes();
		t_h.setText(String.valueOf(h));
		t_m.setText(String.valueOf(m));
		t_s.setText(String.valueOf(s));
		int xkeskpunkt=150;
		int ykeskpunkt=145;
		// Angles start at 12 o'clock: 1.57 is subtracted so that 0 points up, and each second adds
		// 3.14/30 radians (6 degrees). Example: s=15 gives an angle of about 0, so the hand ends
		// at (195,145).
		int xpos=(int)(Math.cos(s*3.14f/30-1.57f)*45+xkeskpunkt);
		int ypos=(int)(Math.sin(s*3.14f/30-1.57f)*45+ykeskpunkt);
		int xpos2=(int)(Math.cos(m*3.14f/30-1.57f)*40+xkeskpunkt);
		int ypos2=(int)(Math.sin(m*3.14f/30-1.57f)*40+ykeskpunkt);
		// The hour angle in degrees is h*30 plus half a degree per minute, using integer division.
		// Example: 3:30 gives 90+15=105 degrees. Hours above 12 land in the same place because
		// whole turns repeat.
		int xpos3=(int)(Math.cos((h*30+m/2)*3.14f/180-1.57f)*30+xkeskpunkt);
		int ypos3=(int)(Math.sin((h*30+m/2)*3.14f/180-1.57f)*30+ykeskpunkt);
		g.setColor(Color.black);
		// Tõmba klaas ilusti äärtest kinni
		g.drawOval(xkeskpunkt-50, ykeskpunkt-50, 100, 100);
		g.drawString("9",xkeskpunkt-45,ykeskpunkt+3);
		g.drawString("3",xkeskpunkt+40,ykeskpunkt+3);
		g.drawString("12",xkeskpunkt-5,ykeskpunkt-37);
		g.drawString("6",xkeskpunkt-3,ykeskpunkt+45);
		g.setColor(getBackground());
		// An old hand is painted over only if its end point moved. The minute and hour hands are
		// two lines offset by one pixel, so both lines are erased.
		if(xpos!=vxs || ypos!=vys) g.drawLine(xkeskpunkt,ykeskpunkt,vxs,vys);
		if( xpos2!=vxm || ypos2!=vym) {
			g.drawLine(xkeskpunkt,ykeskpunkt-1,vxm,vym);
			g.drawLine(xkeskpunkt-1,ykeskpunkt,vxm,vym);
		}
		if( (xpos3!=vxh || ypos3!=vyh) ){
			g.drawLine(xkeskpunkt,ykeskpunkt-1,vxh,vyh);
			g.drawLine(xkeskpunkt-1,ykeskpunkt,vxh,vyh);
		}               
		g.setColor(Color.black);
		g.drawLine(xkeskpunkt,ykeskpunkt,xpos,ypos);
		g.drawLine(xkeskpunkt,ykeskpunkt-1,xpos2,ypos2);
		g.drawLine(xkeskpunkt-1,ykeskpunkt,xpos2,ypos2);
		g.drawLine(xkeskpunkt,ykeskpunkt-1,xpos3,ypos3);
		g.drawLine(xkeskpunkt-1,ykeskpunkt,xpos3,ypos3);
		vxs=xpos;
		vys=ypos;
		vxm=xpos2;
		vym=ypos2;
		vxh=xpos3;
		vyh=ypos3;
		aeg=null;

	}
	public void run() {
		Thread thisThread=Thread.currentThread();
		// The loop ends once stop sets tiksuti to null or start replaces it, because each pass
		// compares the field with this thread.
		while(tiksuti==thisThread) {
			try{ 
				Thread.currentThread().sleep(500);
			} catch(InterruptedException e){}
			repaint();
		}
	}
	public void start() {
		tiksuti = new Thread(this);
		tiksuti.start();
	}
	public void stop() {
		tiksuti = null;
	}
	/**
	 * Calling paint directly skips the default background clearing, which the erase-by-redraw
	 * scheme depends on.
	 */
	public void update(Graphics g) {
		paint(g);
	}
}
