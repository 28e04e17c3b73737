/*
 * Sums the decimal digits of the text in the first field when the button is pressed and shows the
 * total in the read-only second field. For example, "12a9" gives 12.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class rsumma extends Applet implements ActionListener{
	TextField tf;
	TextField rsumma;
	public void init(){
		tf=new TextField(6);
		Button b=new Button("Ristsumma");
		b.addActionListener(this);
		rsumma=new TextField(6);
		rsumma.setEditable(false);
		add(tf);add(b);add(rsumma);
	}
	public void actionPerformed(ActionEvent ae){
		int n=0;
		int summa=0;
		//StringBuffer on muudetav stringi asemel
		StringBuffer sb=new StringBuffer(tf.getText());
		for(int i=0; i<sb.length(); i++){
			try{
				//Muud märgid peale numbrite jäetakse vahele
				n=Integer.parseInt(""+sb.charAt(i));
				summa+=n;
			} catch(Exception e){}
		}
		rsumma.setText(""+summa);
	}
}
