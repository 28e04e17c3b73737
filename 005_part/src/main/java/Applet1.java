/*
 * Subtracts the two entered numbers when the button is pressed and shows the result in the text
 * area, always as larger minus smaller.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Applet1 extends Applet implements ActionListener
{
	TextField esimene_arv=new TextField(8);
	TextField teine_arv=new TextField(8);
	Label tingimus1=new Label("ESIMENE ARV ON:");
	Label tingimus2=new Label("TEINE ARV ON:");
	Button ok=new Button("LAHUTAMINE");
	TextArea tekst=new TextArea(5,25);
	public void init()
	{
		tingimus1.setAlignment(Label.RIGHT);
		tingimus1.setBackground(Color.green);
		add(tingimus1);
		add(esimene_arv);
		esimene_arv.setBackground(Color.magenta);
		esimene_arv.setForeground(Color.blue);
		tingimus2.setAlignment(Label.RIGHT);
		tingimus2.setBackground(Color.green);
		add(tingimus2);
		add(teine_arv);
		teine_arv.setBackground(Color.magenta);
		teine_arv.setForeground(Color.blue);
		ok.setCursor(new Cursor(Cursor.HAND_CURSOR));
		add(ok);
		ok.setBackground(Color.red);
		ok.addActionListener(this);
		add(tekst);
		tekst.setBackground(Color.magenta);
		tekst.setForeground(Color.blue);
	}
	public void actionPerformed(ActionEvent ae)
	{
		// Example: first 3, second 8 gives "8 > 3", "8 - 3 = 5" and a hint to subtract the smaller
		// from the larger; equal values take the else branch and give 0.
		if(numbriks(teine_arv)>numbriks(esimene_arv))
		{
			int a=numbriks(teine_arv)-numbriks(esimene_arv);
			tekst.setText(teine_arv.getText()+" > "+esimene_arv.getText()+"\n"+teine_arv.getText()+" - "+esimene_arv.getText()+" = "+a+"\n"+"Kui te tahate,"+"\n"+"et oleks mittenegatiivne arv,"+"\n"+"siis lahkuge suuremast väikne."+"");
		}
		else
		{
			int a=numbriks(esimene_arv)-numbriks(teine_arv);
			tekst.setText(esimene_arv.getText()+" - "+teine_arv.getText()+" = "+a+"");
		}
	}
	/**
	 * Parses the trimmed field text; an empty or non-numeric field throws NumberFormatException,
	 * so no result is shown.
	 */
	int numbriks(TextField kast)
	{
		String tekst=kast.getText().trim();
		return Integer.parseInt(tekst);
	} 
}
