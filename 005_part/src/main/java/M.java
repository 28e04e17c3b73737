/*
 * Draws a balance: two scales from -50 to 50 and a beam whose ends are offset by vahe, the
 * difference of the two entered weights clamped to that range. Enter in either field reads both
 * numbers and moves the beam from its old tilt toward the new one, one step every 50 ms.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class M extends Applet implements ActionListener {
  int raskus_a = 0;
  int raskus_b = 0;
  int vahe;
  int vana_vahe;
  int vahe_vahe;
  int step;
	TextField tf_a = new TextField(10);
	TextField tf_b = new TextField(10);

	public void init() {
		this.setLayout(new BorderLayout());
		Container alaussa = new Panel(new BorderLayout());
		alaussa.add(tf_a, "West");
		alaussa.add(tf_b, "East");
		this.add(alaussa, BorderLayout.SOUTH);

		tf_a.addActionListener(this);
		tf_b.addActionListener(this);
	}

	public void paint(Graphics g) {
		// taustavärv
		g.setColor(Color.white);
		g.fillRect(0, 0, getSize().width, getSize().height);

		g.setColor(Color.black);
		joonistaSkaala(g, 10, 10, true);
		joonistaSkaala(g, 180, 10, false);

		// With raskus_a 30 and raskus_b 10, vahe is 20, so the left end drops to y 100 and the
		// right end rises to y 60.
		g.drawLine(50 + 2, 80 + vahe, 200 - 2, 80 - vahe);
		g.drawString(""+raskus_a, 50, 150 + vahe);
		g.drawString(""+raskus_b, 185, 150 - vahe);


		g.drawLine(50 + 5, 80 - 3 + vahe, 50 + 5, 80 - 3 + 58 + vahe);
		g.drawLine(200 - 5, 80 - 3 - vahe, 200 - 5, 80 - 3 + 58 - vahe);
	}

	public void joonistaSkaala(Graphics g, int x, int y, boolean vasak) {
		int pikkus = 120;
		int nihe = 0 ;

		// parempoolse skaala numbrid nihutatakse paremale
		if (vasak) nihe=0;
		else nihe = 10+15+30;

		// The axis runs from y to y+120, with ticks 25 apart starting at y+20; nihe moves the
		// right scale's labels 55 to the right.
		g.drawLine(x + 20+10, y + 0, x + 20+10, y + pikkus);
		g.drawLine(x + 20, y + pikkus-100, x + 20+20, y + pikkus-100);
		g.drawString("-50", x-10+nihe, y + pikkus-100);
		g.drawLine(x + 20, y + pikkus-75, x + 20+20, y + pikkus-75);
		g.drawString("-25", x-10+nihe, y + pikkus-75);
		g.drawLine(x + 20, y + pikkus-50, x + 20+20, y + pikkus-50);
		g.drawString("0", x-10+nihe, y + pikkus-50);
		g.drawLine(x + 20, y + pikkus-25, x + 20+20, y + pikkus-25);
		g.drawString("25", x-10+nihe, y + pikkus-25);
		g.drawLine(x + 20, y + pikkus, x + 20+20, y + pikkus);
		g.drawString("50", x-10+nihe, y + pikkus);
	}

	/**
	 * Saves the current tilt as the animation's start before computing the new one; weights 100
	 * and 10 give 90, which is clamped to 50.
	 */
	public void arvutaKalle() {
		vana_vahe = vahe;
		vahe = raskus_a-raskus_b;

		if (vahe>50) vahe=50;
		if (vahe<-50) vahe=-50;
	}
	public void actionPerformed(ActionEvent e) {
		// If tf_b is not a number, raskus_a has already been updated when the exception leaves the
		// method.
		raskus_a=Integer.parseInt(tf_a.getText().trim());
		raskus_b=Integer.parseInt(tf_b.getText().trim());

		arvutaKalle();

		// Frames are drawn by calling paint directly, because this loop keeps the event thread
		// busy and repaint requests would wait until it ends.
		Graphics grr = this.getGraphics();
		// vahe_vahe keeps the target because vahe is overwritten with each intermediate value; a
		// change of 20 takes 20 frames, about one second.
		vahe_vahe = vahe;
		step = 0;
		// kalle muutub sammhaaval vanast väärtusest uue poole
		if(vahe!=vana_vahe)
		while (step>vahe_vahe-vana_vahe || step<vahe_vahe-vana_vahe) {
			try {
				Thread.sleep(50);
			} catch (Exception x) {}
			vahe = vana_vahe+step;
			paint(grr);
			if (vahe_vahe-vana_vahe>0) step++;
			else step--;
		}
	}
}
