/*
 * Checks a 3x3 number square. The user types into the nine top-left fields, and Enter in any of
 * them writes the column sums into the bottom row and the row sums into the right column. The
 * bottom-right cell then shows whether all six sums agree.
 */
import java.applet.Applet;
import java.awt.GridLayout;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class maagilruudud extends Applet implements ActionListener 
{
	TextField[][] ruudud = new TextField[4][4];
	int i;

	public void init( )
	{
		setLayout(new GridLayout(4, 4));
		for (int i=0; i<4; i++)
		{
			for (int j=0; j<4; j++)
			{
				ruudud[i][j] = new TextField();
				// Only the inner 3x3 cells are editable and fire actions; row 3 and column 3 are
				// read-only outputs.
				if (i < 3 && j< 3) 
					ruudud[i][j].addActionListener(this);
				else 
					ruudud[i][j].setEditable(false);
				add(ruudud[i][j]);
			}
		}
	}		

	public void actionPerformed( ActionEvent e )
	{
		System.out.println(((TextField)e.getSource()).getText());
		int[] summa = new int [3]; int [] summa2 = new int [3];
		for (int i=0; i<3; i++)
		{
			summa2[i] = 0;
			for (int j=0; j<3; j++)
			{
				// The first index is the row, because GridLayout fills the grid row by row, so
				// summa2[i] adds up column i.
				summa2[i]+=arv(ruudud[j][i]);
			}
			ruudud[3][i].setText(""+summa2[i]);
		}
		for (int i=0; i<3; i++)
		{
			summa[i]=0;
			for (int j=0; j<3; j++)
			{
				summa[i]+=arv(ruudud[i][j]);
			}
		ruudud[i][3].setText(""+summa[i]);
		}
		ruudud[3][3].setText("Õige!");
		for (int i=0; i<3; i++)
		{
			for (int j=0; j<3; j++)
			{
				// Every column sum is compared with every row sum, so "Õige!" stays only when all
				// six are equal; for example, rows 2 7 6 / 9 5 1 / 4 3 8 all give 15.
				if (summa2[j]!=summa[i]) ruudud[3][3].setText("Vale!");

			}
		}
	}

	// ruudu arv; tühi (veel täitmata) või vigane ruut loetakse nulliks
	int arv(TextField ruut)
	{
		try { return Integer.parseInt(ruut.getText().trim()); }
		catch (NumberFormatException e) { return 0; }
	}
}
