/*
 * Canvas filled with one fixed hue and saturation whose brightness is the stored value divided by
 * 1000.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class Varv extends Canvas {
	protected int varviheledus;

	public void paint(Graphics g) {
		// For example, 500 gives a brightness of 0.5, and 0 gives black.
		float heledus=varviheledus/1000.0F;
		g.setColor(Color.getHSBColor(0.04705F, 0.9333F, heledus ));
		// The fill leaves a 10-pixel margin on the right and a 6-pixel margin at the bottom.
		g.fillRect(0, 0, getSize().width-10, getSize().height - 6);
	}

	public Varv() {
		varviheledus = 0;
	}

	public Varv(int a) {
		varviheledus = a;
	}

	public void muudaVarv(int varv) {
		varviheledus = varv;
		repaint();
	}
}
