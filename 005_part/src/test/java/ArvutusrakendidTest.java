import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.io.File;
import org.junit.Test;

// 005: applets that compute from text fields, and NotPad's password-protected files
public class ArvutusrakendidTest {
	/**
	 * The text is set before the action event, as the listener reads the field when the event
	 * arrives.
	 */
	static void sisesta(TextField t, String s) {
		t.setText(s);
		Aken.saada(t, new ActionEvent(t, ActionEvent.ACTION_PERFORMED, s));
	}

	@Test
	public void arvutavad() throws Exception {
		Pikimsona p = new Pikimsona(); Aken.rakend(p, 300, 100);
		// The longest word, "pikemsõna", has 9 letters.
		p.sisse.setText("üks pikemsõna ja"); Aken.vajuta(p, " OK ");
		assertEquals("9", p.sisse.getText());
		lahuta l = new lahuta(); Aken.rakend(l, 400, 150);
		// 52 - 17 = 35: here the first field holds the smaller number.
		l.arv1.setText("17"); l.arv2.setText("52"); Aken.vajuta(l, "=");
		assertEquals("35", l.vastus.getText());
		liitmine s = new liitmine(); Aken.rakend(s, 500, 60);
		s.arv1.setText("2"); s.arv2.setText("3"); Aken.vajuta(s, "=");
		assertEquals("5", s.vastus.getText());
		Aken.vajuta(s, "Clear");
		// Clear empties the first field and the answer alike.
		assertEquals("", s.arv1.getText() + s.vastus.getText());
		plusminus pm = new plusminus(); Aken.rakend(pm, 400, 50);
		// 5 + 4 - 12 = -3; trim allows padding around the answer.
		pm.firstOperand.setText("5"); pm.secondOperand.setText("4"); pm.thirdOperand.setText("12"); Aken.vajuta(pm, "=");
		assertEquals("-3", pm.vastus.getText().trim());
		rsumma r = new rsumma(); Aken.rakend(r, 300, 60);
		// The letter is skipped: 1 + 2 + 3 = 6.
		r.tf.setText("12a3"); Aken.vajuta(r, "Ristsumma");
		assertEquals("6", r.rsumma.getText());
		murd m = new murd(); Aken.rakend(m, 300, 200);
		// 1/2 + 1/4 = 3/4; the action on the fourth field computes the sum.
		m.tekst1.setText("1"); m.tekst2.setText("2"); m.tekst3.setText("1"); sisesta(m.tekst4, "4");
		assertEquals("3/4", m.vastus1 + "/" + m.vastus2);
		m.tekst2.setText("4"); sisesta(m.tekst4, "4");   // 8/16: by 2 three times
		assertEquals("1/2", m.vastus1 + "/" + m.vastus2);
		m.tekst2.setText("6"); sisesta(m.tekst4, "6");   // 12/36: by 3 down to 1
		assertEquals("1/3", m.vastus1 + "/" + m.vastus2);
	}

	@Test
	public void maagilineRuut() throws Exception {
		maagilruudud a = new maagilruudud();
		Aken.rakend(a, 300, 150);
		sisesta(a.ruudud[0][0], "2");   // the other cells still empty
		assertEquals("2 Vale!", a.ruudud[0][3].getText() + " " + a.ruudud[3][3].getText());
		// Every row, column and diagonal of this square sums to 15.
		int[] arvud = {2, 7, 6, 9, 5, 1, 4, 3, 8};
		for (int i = 0; i < 9; i++)
			a.ruudud[i / 3][i % 3].setText("" + arvud[i]);
		sisesta(a.ruudud[2][2], "8");
		assertEquals("Õige!", a.ruudud[3][3].getText());
		sisesta(a.ruudud[0][0], "3");   // the first row and column are wrong, the last ones still match
		assertEquals("Vale!", a.ruudud[3][3].getText());
	}

	@Test
	public void notPadAvabFailiParooliga() throws Exception {
		NotPad n = new NotPad();
		java.awt.Frame f = new java.awt.Frame("NotPad");
		f.add(n); f.setSize(800, 500); f.setVisible(true);
		Aken.oota(500);
		// Each file is saved with its own password.
		String[][] failid = {{"target/a.txt", "tere maailm", "p1"}, {"target/b.txt", "teine", "p2"}};
		for (String[] t : failid) {
			n.FNimeVali.setText(t[0]); n.TextiAla.setText(t[1]); n.ParooliVali.setText(t[2]);
			Aken.vajuta(n, "Salvesta");
		}
		n.FNimeVali.setText("target/a.txt");
		Aken.vajuta(n, "Ava");   // wrong password p2: stays in b
		assertEquals("teine", n.TextiAla.getText());
		n.ParooliVali.setText("p1");
		Aken.vajuta(n, "Ava");
		// The opened text comes back with a newline after its last line.
		assertEquals("tere maailm\n", n.TextiAla.getText());
		assertEquals("target/a.txt", n.Jooksev.getText());
		n.FNimeVali.setText(""); n.TextiAla.setText("minu tekst");
		Aken.vajuta(n, "Salvesta");   // no name: the text stays
		n.FNimeVali.setText("target/puudub.txt");
		Aken.vajuta(n, "Ava");   // no password file: the text stays
		assertEquals("minu tekst", n.TextiAla.getText());
		Aken.vajuta(n, "Uus fail");
		String uus = n.Jooksev.getText();
		n.TextiAla.setText("uus tekst");
		Aken.vajuta(n, "Uus fail");   // the next new file does not overwrite it
		assertEquals("uus tekst\n", new String(java.nio.file.Files.readAllBytes(new File(uus).toPath())));
		new File(uus).delete();
		new File(n.Jooksev.getText()).delete();
		f.dispose();
	}
}
