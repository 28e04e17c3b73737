import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class VikingTest {
	@Test(timeout = 30000)
	public void ostabLoosibKontrollibNaitab() throws Exception {
		// Starts with no ticket file, so only the tickets bought here are in it.
		new File("piletid.vl").delete();
		viking.main(null);
		Frame f = Aken.leia("VIKING");
		pileti_ost ost = (pileti_ost) ((viking) f.getComponent(0)).ekraan.getComponent(1);
		for (String numbrid : new String[] { "1 2 3 4 5 6", "1 2 3 4 5 60", "7 8 9 10 11 7", "7 8 9 10 11 12" }) {
			ost.numbrid.setText(numbrid);
			Aken.vajuta(f, "Osta pilet");
		}
		// Only two of the four entries are saved, so the list containing 60 and the list with 7
		// twice must be refused. Tickets are numbered from 1.
		assertEquals("1 1 2 3 4 5 6 0\n2 7 8 9 10 11 12 0\n", new String(Files.readAllBytes(new File("piletid.vl").toPath())));
		Aken.vajuta(f, "L O O S I   N U M B R I D!");
		Set<String> loositud = new HashSet<>();
		for (String n : Files.readAllLines(new File("v6idu_nr.vl").toPath()).get(0).trim().split(" "))
			if (Integer.parseInt(n) >= 1 && Integer.parseInt(n) <= 48) loositud.add(n);
		assertEquals("8 different numbers 1..48", 8, loositud.size());
		// A fixed draw replaces the random one, so the hit counts below are known.
		try (FileWriter w = new FileWriter("v6idu_nr.vl")) { w.write("1 2 3 4 5 9 6 30 \nkuupäev\n0"); }
		Aken.vajuta(f, "Kontrolli pileteid");
		piletite_vaatamine vaade = (piletite_vaatamine) ((viking) f.getComponent(0)).ekraan.getComponent(4);
		Aken.vajuta(f, "Näita pileteid");
		while (!vaade.piletid.getText().contains("3+0")) Aken.oota(100);
		assertTrue(vaade.piletid.getText().contains("Pihtas: 5+1"));
		assertTrue(vaade.piletid.getText().contains("Pihtas: 1+0"));
		assertTrue(vaade.piletid.getText().contains("5+1 - 1"));
		new File("piletid.vl").delete();
		new File("v6idu_nr.vl").delete();
	}
}
