/*
 * Builds a nested AWT layout: a row of three buttons sits at the top, and the bottom holds a panel
 * with a drop-down and a scrollbar stacked above a row of three radio-style checkboxes.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextArea;

/**
 * Applet
 */
public class Paigutus3 extends Applet {
    Choice c = new Choice();
    /**
     * AWT keeps the value within minimum and maximum minus the visible amount, so the initial
     * value 20 ends up as 10 − 5 = 5.
     */
    Scrollbar sb = new Scrollbar(Scrollbar.HORIZONTAL,20,5,1,10);
    Button nupp1 = new Button("Esimene");
    Button nupp2 = new Button("Teine");
    Button nupp3 = new Button("Kolmas");
    /**
     * Checkboxes sharing this group act as radio buttons, with only one selected at a time; Teine
     * starts selected.
     */
    CheckboxGroup rg = new CheckboxGroup();
    TextArea ta = new TextArea();

    public Paigutus3 () {
	Container horiz1 = new Panel(new GridLayout(1,3));
	Container horiz2 = new Panel(new BorderLayout());
	horiz1.add(nupp1);
	horiz1.add(nupp2);
	horiz1.add(nupp3);
	setLayout(new BorderLayout());
	add(horiz1, BorderLayout.NORTH);
	add(horiz2, BorderLayout.SOUTH);
	horiz2.add(c,BorderLayout.WEST);
	horiz2.add(sb,BorderLayout.CENTER);
	c.add("TEREE");
	Container cb = new Panel(new GridLayout(1,3));
	add(cb,BorderLayout.WEST);
	cb.add(new Checkbox("Esimene",rg,false));
	cb.add(new Checkbox("Teine",rg,true));
	cb.add(new Checkbox("Kolmas",rg,false));
	Container vert=new Panel(new GridLayout(2,1));
	// Adding horiz2 and cb to vert takes them out of the applet, since an AWT component has only
	// one parent.
	vert.add(horiz2);vert.add(cb);
	// BorderLayout holds one component per region, so vert replaces horiz2 in SOUTH, and WEST is
	// left empty once cb has moved into vert.
	add(vert,BorderLayout.SOUTH);

    }
    
    public static void main(String[] args) {
	Frame f = new Frame("Nupud");
	f.add(new Paigutus3());
	f.setSize(300,300);
	f.setVisible(true);
    }
}
