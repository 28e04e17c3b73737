/*
 * Frame that paints up to 50 red filled circles from parallel arrays: s holds the diameter, x and
 * y the centre, and rarv the number of entries in use. A HiireKuular created with this frame is
 * attached as mouse listener.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

public class Kodune1 extends Frame {
    int[] s = new int[50];  //joonistatava ringi suurus
    int[] x = new int[50];  //ringi x
    int[] y = new int[50];  //  "        y
    int rarv = 0;           //ringide arv
    int    i,j;
public Kodune1() {
super();
setTitle("Ringikesed vähenevad...");
setSize(400,400);
setLocation(300,100);
setBackground(Color.blue);
addMouseListener(new HiireKuular(this) );
setVisible(true);
}
public void paint(Graphics g) {
    for(int i=0; i<rarv; i++) {
        g.setColor(Color.red);
        // The box is shifted by half the size so that x,y is the centre. Example: s=20 at
        // (100,100) spans 90..110.
        g.fillOval(x[i]-s[i]/2,y[i]-s[i]/2,s[i],s[i]);
    }
}
public static void main(String[] args) { Kodune1 o = new Kodune1(); }
}
