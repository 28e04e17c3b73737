import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.File;
import org.junit.Test;

public class OpilasedTest {
	@Test
	public void sisestatudOpilaneLeitakse() throws Exception {
		// A fresh file, so the searches count only the two pupils saved here.
		new File("opilased.txt").delete();
		Opilased.main(null);
		Frame f = Aken.leia("Opilased");
		Opilased.name.setText("Mari");
		Opilased.surname.setText("Maasikas");
		Opilased.grade.setText("12abc");
		// Gives LengthControl time to cut the grade to four characters.
		Aken.oota(300);
		assertEquals("LengthControl cuts the grade", "12ab", Opilased.grade.getText());
		Aken.vajuta(f, "Save");
		Aken.vajuta(f, "Clear");
		assertEquals("", Opilased.name.getText());
		Opilased.name.setText("Jaan");
		Opilased.surname.setText("Tamm");
		Aken.vajuta(f, "Save");
		Aken.vajuta(f, "Clear");
		// A lowercase part of the surname finds the saved entry.
		Opilased.surname.setText("maa");
		Aken.vajuta(f, "Search");
		assertEquals(1, SearchFrame.found.getItemCount());
		assertTrue(SearchFrame.found.getItem(0).startsWith("Mari Maasikas 12ab"));
		// An empty surname matches both entries.
		Opilased.surname.setText("");
		Aken.vajuta(f, "Search");
		assertEquals(2, SearchFrame.found.getItemCount());
		assertEquals(Integer.valueOf(1), Search.andmed.elementAt(1));
		new File("opilased.txt").delete();
	}
}
