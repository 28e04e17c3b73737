/*
 * An AWT chat client that connects to port 3001 and lets a Sonumiloim thread append incoming lines
 * to the text area. Pressing the button sends the text in the top field.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.net.Socket;

public class skoord1 {
	public static void main(String[] args) throws Exception{
		Frame aken=new Frame("Raam");
		TextArea ta=new TextArea(5, 50);
		Button nupp=new Button("Saada sõnum");
		
		final TextField tf=new TextField("");
		// The connection is made before the window is built, so if it fails, main throws and no
		// window appears.
		Socket sc=new Socket("server.example", 3001);

		final PrintWriter valja=new PrintWriter(sc.getOutputStream(), true);
		new Sonumiloim(ta,sc);
		aken.add(tf, BorderLayout.NORTH); // süvene Layout-ide teemasse
		aken.add(ta,BorderLayout.CENTER);
		aken.add(nupp,BorderLayout.SOUTH);
		aken.setSize(600,500);
		nupp.setSize(20,10);
		aken.setVisible(true);
		
		nupp.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				try{
					
					valja.println(tf.getText());
					tf.setText("");
					tf.requestFocus();
				}
				catch(Exception ex){
					ex.printStackTrace();
				}
			}
			
		});
	}

}
