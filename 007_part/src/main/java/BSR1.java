/*
 * A Swing window that fetches the address typed in its top field, appends that address to logi.txt
 * and shows the page in the centre label. The listener does all network work on the event thread,
 * so the window does not repaint while a page loads.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class BSR1 {
	public static void main(String[] args) throws IOException{
		JFrame aken= new JFrame("rama");
		
		final JLabel silt=new JLabel("See seal üleval on aadressiväli. Proovi mõnda weebileht vaadata");
		final JTextField urli=new JTextField("http://");
		silt.setBackground(new Color(200, 50, 100));
		aken.setSize(800,600);
		aken.setTitle("BSR 1.0");	//raami pealkiri
		aken.getContentPane().add(urli,BorderLayout.NORTH);	//raami sisu (pane)
		aken.getContentPane().add(silt,BorderLayout.CENTER);
		aken.setVisible(true);
		
		urli.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				try {
					// The file is opened in append mode and closed after one line, so each press
					// of Enter adds one address to logi.txt, even if the fetch below fails.
					PrintWriter valja=new PrintWriter(new FileWriter("logi.txt",true));
					String url=urli.getText();
					valja.println(url);valja.close();
					BufferedReader fail=new BufferedReader(new InputStreamReader((new URL(url)).openStream()));
					String rida=fail.readLine();String sisu="";
					while (rida!=null) {
						sisu=sisu+rida+"\n<br>";
						rida=fail.readLine();
					}
					// JLabel renders its text as HTML only when the text starts with <html>, so
					// everything before the last <html> tag is dropped. If the page has no such
					// tag, lastIndexOf returns -1, substring throws, and control goes to the
					// catch.
					sisu=sisu.substring(sisu.lastIndexOf("<html>"), sisu.length());
					silt.setText(sisu);
				}
				catch(Exception ex){
					silt.setText("<html><h1>See brauser ei suuda seda lehekülge avada</h1>" +
							"<p>.</html>\nProblem: "+ex);
				}
			}
			
		});
		aken.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});

	}
}
