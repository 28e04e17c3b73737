/*
 * An applet that reads two line segments from eight text fields and draws them on a small axis
 * cross with y pointing up. It reports when their slopes are equal. Pressing Enter in any
 * coordinate field rereads all eight fields into the int fields, recomputes both slopes and
 * repaints. paint uses only those stored ints, so until Enter both segments sit at the origin.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Joon extends Applet implements ActionListener {

    TextField startX1Field = new TextField("");
    TextField startY1Field = new TextField("");
    TextField endX1Field = new TextField("");
    TextField endY1Field = new TextField("");
    TextField startX2Field = new TextField("");
    TextField startY2Field = new TextField("");
    TextField endX2Field = new TextField("");
    TextField endY2Field = new TextField("");
    TextField para = new TextField("");

    int algX1 = 0;
    int algY1 = 0;
    int loppX1 = 0;
    int loppY1 = 0;
    int algX2 = 0;
    int algY2 = 0;
    int loppX2 = 0;
    int loppY2 = 0;
    /**
     * Screen position of the coordinate origin; each axis reaches 100 pixels either way from it.
     */
    int originX = 125;
    int originY = 165;

    public void paint(Graphics g) {

        g.setColor(Color.gray);
        g.drawLine(originX - 100, originY, originX + 100, originY);
        g.drawLine(originX, originY - 100, originX, originY + 100);
        //esimene joon on seotud teise valjade komplektiga
        g.setColor(Color.black);
        // y is subtracted because screen y grows downward, e.g. point (10,20) lands at screen
        // (135,145). The black segment comes from the second field set, labelled x3 to y4.
        g.drawLine(originX + algX2, originY - algY2, originX + loppX2, originY - loppY2);
        g.setColor(Color.red);
        g.drawLine(originX + algX1, originY - algY1, originX + loppX1, originY - loppY1);
    }

    public void init() {
        setLayout(new BorderLayout());
        Panel proov = new Panel(new GridLayout(1, 4));
        Panel info1 = new Panel(new GridLayout(2, 4));
        Panel info2 = new Panel(new GridLayout(2, 4));
        Label x1 = new Label("x1", Label.CENTER);
        Label x2 = new Label("x2", Label.CENTER);
        Label x3 = new Label("x3", Label.CENTER);
        Label x4 = new Label("x4", Label.CENTER);
        Label y1 = new Label("y1", Label.CENTER);
        Label y2 = new Label("y2", Label.CENTER);
        Label y3 = new Label("y3", Label.CENTER);
        Label y4 = new Label("y4", Label.CENTER);


        info1.add(x1);
        info1.add(startX1Field);
        info1.add(y1);
        info1.add(startY1Field);
        info1.add(x2);
        info1.add(endX1Field);
        info1.add(y2);
        info1.add(endY1Field);

        proov.add(info1);

        info2.add(x3);
        info2.add(startX2Field);
        info2.add(y3);
        info2.add(startY2Field);
        info2.add(x4);
        info2.add(endX2Field);
        info2.add(y4);
        info2.add(endY2Field);

        proov.add(info2);
        add(proov, BorderLayout.NORTH);
        add(para, BorderLayout.SOUTH);

        startX1Field.addActionListener(this);
        startY1Field.addActionListener(this);
        endX1Field.addActionListener(this);
        endY1Field.addActionListener(this);
        startX2Field.addActionListener(this);
        startY2Field.addActionListener(this);
        endX2Field.addActionListener(this);
        endY2Field.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {

        // Cleared first, so the message shows only for the current input.
        para.setText("");
        algX1 = numbriks(startX1Field);
        algY1 = numbriks(startY1Field);
        loppX1 = numbriks(endX1Field);
        loppY1 = numbriks(endY1Field);
        algX2 = numbriks(startX2Field);
        algY2 = numbriks(startY2Field);
        loppX2 = numbriks(endX2Field);
        loppY2 = numbriks(endY2Field);

        double x1 = algX1;
        double y1 = algY1;
        double x2 = loppX1;
        double y2 = loppY1;
        double x3 = algX2;
        double y3 = algY2;
        double x4 = loppX2;
        double y4 = loppY2;
        // Slope is rise over run in double arithmetic, e.g. (0,0) to (10,5) gives 0.5; equal x
        // values divide by zero, which in double gives infinity or NaN rather than an exception.
        double k1 = (y1 - y2) / (x1 - x2);
        double k2 = (y3 - y4) / (x3 - x4);

        repaint();

        // An exact double comparison, e.g. (0,0)-(10,5) and (0,10)-(20,20) both give 0.5 and print
        // the message.
        if (k1 == k2) {
            para.setText("Jooned on paraleelsed");
        }
    }

    int numbriks(TextField numberreader) {
        try {
            // trim lets values with surrounding spaces parse.
            return Integer.parseInt(numberreader.getText().trim());
        } catch (NumberFormatException e) {
            return 0; // tühi või vigane väli on 0, nagu joone algväärtus
        }
    }

}
