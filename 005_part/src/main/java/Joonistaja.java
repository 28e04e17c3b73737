/*
 * Handles the generate button. It clears the area below the controls and reads a multiplier and a
 * delay from the owner's fields. It then draws 361 segments around (200,200) with radius 150,
 * alternately black and green, pausing between them. Because the sleeps happen inside the event
 * handler, the window handles no other events until drawing ends.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Processes the action done by the generate button
 */

class Joonistaja implements ActionListener {
    Joonistamine owner;
    float multiplier;
    long speed;

    public Joonistaja(Joonistamine owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // getting the graphics we will be working on
        //"rahulik" taust, kus hakkab joonistama
        Graphics g = this.owner.frame.getContentPane().getGraphics();
        g.setColor(Color.LIGHT_GRAY);
        // Starts at y = 40 to leave the control row untouched.
        g.fillRect(0, 40, this.owner.frame.getSize().height,
                this.owner.frame.getSize().width);
        //joone tegemine
        g.setColor(Color.DARK_GRAY);

        // getting the input
        try {
            multiplier = Float.parseFloat(owner.multiplierField.getText());
        } catch (Exception ex) {
            // Unreadable input falls back to 1 and is written back into the field.
            multiplier = 1;
            owner.multiplierField.setText(String.valueOf(multiplier));
        }

        try {
            speed = Long.parseLong(owner.speedField.getText());
        } catch (Exception ex) {
            speed = 1;
            owner.speedField.setText(String.valueOf(speed));
        }

        // drawing the figure onto the screen
        int prevx = 0, prevy = 0;
        int x, y;
        for (int i = 0; i <= 360; i++) {
            // Only the first step has prevx 0; since x is at least 50, later steps start from the
            // previous end, and step 0 draws a zero-length segment at (350,200).
            if (prevx == 0) {
                x = (int) (200 + 150 * Math.cos(Math.toRadians(i)));
                // With multiplier 1 the curve is a circle; a larger value makes y oscillate faster
                // than x.
                y = (int) (200 + 150 * Math.sin(Math.toRadians(i) * multiplier));
            } else {
                x = prevx;
                y = prevy;
            }

            if (i % 2 == 0) {
                g.setColor(Color.BLACK);
            } else {
                g.setColor(Color.GREEN);
            }
            prevx = (int) (200 + 150 * Math.cos(Math.toRadians(i)));
            prevy = (int) (200 + 150 * Math.sin(Math.toRadians(i) * multiplier));
            g.drawLine(x, y, prevx, prevy);
            try {
                // speed is milliseconds per segment, so speed 1 waits at least about 0.36 s over
                // the whole figure.
                Thread.sleep(speed);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
        }
    }
}
