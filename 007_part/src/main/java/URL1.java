/*
 * A Swing window that loads the address typed in its top field and shows the page text in the
 * centre label. Errors are printed to the console and also shown in the label.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class URL1 {
	public static void main(String[] args) throws IOException{
		JFrame aken= new JFrame("rama");
		
		final JLabel silt=new JLabel("See seal üleval on aadressiväli. Proovi mõnda weebileht vaadata");
		final JTextField urli=new JTextField("http://");
		silt.setBackground(new Color(200, 50, 100));
		aken.setSize(800,600);
		aken.getContentPane().add(urli,BorderLayout.NORTH);
		aken.getContentPane().add(silt,BorderLayout.CENTER);
		aken.setVisible(true);
		
		urli.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				try {
					Thread.sleep(50);
					String url=urli.getText();
					BufferedReader fail=new BufferedReader(new InputStreamReader((new URL(url)).openStream()));
					String rida=fail.readLine();String sisu="";
					while (rida!=null) {
						// Each source line gets a <br> after it, so the line breaks survive when
						// the label renders HTML. The label renders HTML only if the page text
						// starts with <html>.
						sisu=sisu+rida+"\n<br>";
						rida=fail.readLine();
					}
					silt.setText(sisu);
				}
				catch(Exception ex){
					System.out.println("Problem: "+ex);
					silt.setText("Problem: "+ex);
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
