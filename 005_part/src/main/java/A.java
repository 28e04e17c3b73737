/*
 * Runs a number-guessing applet: the player enters a name, then guesses a hidden multiple of 3
 * from a range, and each wrong guess gets a higher-or-lower hint in the text area. A correct guess
 * enables the range fields so the player can set a new range, and sends the guess count and name
 * to a server on the applet's host. The server's reply lines are shown too. init builds the fields
 * and picks the first target, actionPerformed handles Enter in each field, and arvutaNumber picks
 * the target.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class A extends Applet implements ActionListener
{
	int aa,bb,index,x;
	int vastus;
	/**
	 * Counts guesses and is never reset, so a later win reports the total across rounds.
	 */
	int korrad=0;
	String nimi;
	String tekst;
	boolean vale = false;
	int arv, minValue, maxValue;
	TextField tf_a = new TextField("1",10);
	TextField tf_b = new TextField("200",10);
	TextField tf_vastus = new TextField(10);
	TextField tf_nimi = new TextField("Kõigepealt kirjuta nimi siia!",10);
	TextArea ta = new TextArea("",4,20,TextArea.SCROLLBARS_VERTICAL_ONLY);
	public void init()
	{
		setLayout(new BorderLayout());
		Container ctk=new Panel(new BorderLayout());
		ctk.add(tf_nimi,BorderLayout.NORTH);
		ctk.add(ta,BorderLayout.CENTER);
		add(ctk,BorderLayout.NORTH);
		Container ctr=new Panel(new BorderLayout());
		ctr.add(tf_a,BorderLayout.WEST);
		ctr.add(tf_b,BorderLayout.EAST);	
		ctr.add(tf_vastus,BorderLayout.CENTER);
		add(ctr,BorderLayout.SOUTH);
		tf_a.addActionListener(this);
		tf_b.addActionListener(this);
		tf_vastus.addActionListener(this);
		tf_nimi.addActionListener(this);
		tf_a.setEnabled(false);
		tf_b.setEnabled(false);
		tf_vastus.setEnabled(false);
		arvutaNumber(1,200);
	}
	/**
	 * Picks arv as a random multiple of 3 in [min, max), with the maximum excluded; equal bounds
	 * keep the earlier minValue and maxValue. Example: (1, 200) finds 3 in range, then draws from
	 * 1..199 until a draw divides by 3. With no multiple of 3 in range, arv stays 0.
	 */
	public void arvutaNumber(int a, int b)
	{
		arv = 0;
		if(a<b)
		{
			minValue = a;
			maxValue = b;
		}
		if(a>b)
		{
			minValue = b;
			maxValue = a;
		}
		index = 0;
		while (index < (maxValue-minValue))
		{
			if (((minValue + index)%3)==0)
			{
				vale = true;
			}
			index++;
		}
		while (vale == true)
		{
			tf_a.setEnabled(false);
			tf_b.setEnabled(false);
			arv = (minValue+(int)((maxValue-minValue)*Math.random()));
			if ((arv%3)==0)
			{
				vale = false;
			}
		}
	}
	public void paint(Graphics g)
	{
		g.drawString("Arva antud vahemikus olev arv,",10,130);
		g.drawString("mis jagub 3'ga ja kirjuta see",10,145);
		g.drawString("keskel olevasse kasti!",10,170);
		g.drawString(arv+" mitmes kord ? näe - "+korrad,10,195);
	}
	public void actionPerformed(ActionEvent ae)
	{
		if((ae.getSource()==tf_a)||(ae.getSource()==tf_b))
 		{
 			// Both bounds are re-read whichever range field fired; non-numeric text throws
 			// NumberFormatException.
 			minValue = Integer.parseInt(tf_a.getText().trim());
			maxValue = Integer.parseInt(tf_b.getText().trim());
			arvutaNumber(minValue, maxValue);
  		}	
		if(ae.getSource()==tf_vastus)
 		{
 			korrad++;
			tekst = ta.getText();
 			vastus=Integer.parseInt(tf_vastus.getText().trim());
			tf_vastus.setText("");
			if(vastus==arv)
			{
				tekst=" SEE OLIGI ÕIGE VASTUS !!!!\nSa arvasid õige vastuse ära "+korrad+" korral!\nNüüd saad ka ise oma vahemikke määrata\n"+tekst;
				tf_a.setEnabled(true);
				tf_b.setEnabled(true);
				try {
					// Sends "count---name" to port 3000 on the applet's host and prepends each
					// reply line until the stream ends, so the last line received shows first; any
					// exception leaves only the win message.
					Socket s = new Socket(getCodeBase().getHost(),3000);
					BufferedReader sh = new BufferedReader(new InputStreamReader(s.getInputStream()));
					PrintWriter out = new PrintWriter(s.getOutputStream(),true); 
					out.println(korrad+"---"+nimi);
					
					for(String sisse1 = sh.readLine();sisse1!=null;sisse1 = sh.readLine())
						tekst=sisse1+"\n"+tekst;
				} 
				catch(Exception e){}
			}
			else
			{
				if(vastus>arv)
					tekst="Proovi natuke väiksemat arvu!\n"+tekst;
				else
					tekst="Proovi natuke suuremat arvu!\n"+tekst;
				tekst=vastus+" on kahjuks vale vastus!\n"+tekst;	
			}
			ta.setText(tekst);
 		}	
		if(ae.getSource()==tf_nimi)
		{
			// The name must come first, since only this enables the guess field.
			nimi=tf_nimi.getText();
			tf_nimi.setEnabled(false);
			tf_vastus.setEnabled(true);
  		}	
		repaint();
	}				
}
