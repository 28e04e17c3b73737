/*
 * Computes a + b − c from the first three text fields when "=" is pressed and writes the result
 * into the fourth field.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//Arvutab avaldise a + b - c väärtuse

public class plusminus extends Applet implements ActionListener{
		TextField firstOperand = new TextField();
		TextField secondOperand  = new TextField();
		TextField thirdOperand = new TextField();
		TextField vastus = new TextField();

		Label plus = new Label("+", Label.CENTER);
		Label minus = new Label("-", Label.CENTER);

		Button vordus = new Button("=");

		public void init(){
			setCursor(new Cursor(Cursor.HAND_CURSOR));

			setLayout(new GridLayout(1,5));

			//Lisab komponendid ritta
			add(firstOperand);
			add(plus);
			add(secondOperand);
			add(minus);
			add(thirdOperand);
			add(vordus);
			add(vastus);

			vordus.addActionListener(this);
		}

	public void actionPerformed(ActionEvent actev){
		// The three ints are added and subtracted first, left to right, and only then concatenated
		// with " ". So 5, 3 and 2 give "6 ". An empty or non-numeric field makes `parseInt` throw
		// and leaves the answer unchanged.
		vastus.setText(numbriks(firstOperand) + numbriks(secondOperand) - numbriks(thirdOperand) + " ");
	}
		int numbriks(TextField arvkast){
			return Integer.parseInt(arvkast.getText().trim());
		}
}
