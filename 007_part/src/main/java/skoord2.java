/*
 * A Frame chat client with a blue canvas. Each mouse press on the canvas stores its position in x
 * and y and sends it as one line. Pressing Enter in the field sends the text followed by the last
 * pressed position. Incoming lines reach the text area through a Sonaloim thread.
 */
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class skoord2 extends Frame implements ActionListener, MouseListener {
	/**
	 * These are static and stay 0 until the first press, so text sent before any click ends with 0
	 * 0.
	 */
	static int x, y;
	Panel p=new Panel(new GridLayout(1,2));
	TextField tf=new TextField(10);
	TextArea ta=new TextArea(4,10);
	Canvas louend=new Canvas();
	
	PrintWriter valja;
	Socket sc;
	public skoord2(){
		louend.setBackground(Color.BLUE);
		louend.addMouseListener(this);
		setLayout(new BorderLayout());
		setSize(400,500);
		setVisible(true);
		p.add(ta);p.add(tf);
		add(louend, BorderLayout.CENTER);
		add(p, BorderLayout.NORTH);

		setVisible(true);
		tf.addActionListener(this);
		
		try{
			sc=new Socket("server.example", 3001);
			valja=new PrintWriter(sc.getOutputStream(), true);
		}
		catch(Exception e) {}
		// If the connection failed, sc is still null here, and the Sonaloim thread ends on its
		// first read.
		new Sonaloim(ta,sc);

		
	}
	public void init() {}
	
	public void actionPerformed(ActionEvent e){
		 try{
		      BufferedReader reader=new BufferedReader(new InputStreamReader(sc.getInputStream()));
		      String kast=tf.getText();
		      // After a press at 120, 45, typing abc and pressing Enter sends abc 120 45.
		      valja.println(kast + " "+x+" "+y);
		      tf.setText("");

		 }
		      catch(Exception ex){
		    	  ex.printStackTrace();}
		      }
	public void mousePressed(MouseEvent event) {
		x=event.getX();
		y=event.getY();
		System.out.println(x+" "+y);
		valja.println(x+" "+y);
	}
	public void mouseReleased(MouseEvent event) {
		
	}

	public void mouseExited(MouseEvent event) {

		
	}

	public void mouseEntered(MouseEvent event) {
		
		
	}

	public void mouseClicked(MouseEvent event) {
	
		;
	}
	
	

	public static void main(String[] args) {
		new skoord2();
	}

}
