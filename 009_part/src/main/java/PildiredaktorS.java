/*
 * Implements a paint applet, also run inside a frame, that draws into an 800-by-600 RGB image and
 * shows it scaled by an integer zoom factor. Mouse positions are divided by the factor to get
 * image coordinates. A press stores the start point, or pastes the buffer there. A release draws
 * the chosen shape in the chosen colour over the dragged rectangle, or copies or cuts that
 * rectangle into the buffer. The buttons save the image as JPEG under the name in the text field,
 * or draw a file loaded from that name into it.
 */
import com.sun.image.codec.jpeg.JPEGCodec;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;

public class PildiredaktorS extends Applet implements MouseListener, ActionListener {

    int pildilaius = 800;
    int pildikorgus = 600;
    
    /**
     * Screen pixels per image pixel; the zoom choice maps 50% to 1, 100% to 2 and 200% to 3, and
     * is applied only at the end of mouseReleased, so a new choice takes effect after the next
     * drag.
     */
    int suurendus = 2;

    Button nupp1 = new Button("Salvesta");
    Button nupp2 = new Button("Ava pilt");
    TextField tf = new TextField("", 20);
    String nimi = "pilt.jpg";

    /**
     * Fixed-size backing image; piltg draws on it persistently, so every shape, cut and paste
     * accumulates here.
     */
    BufferedImage pilt = new BufferedImage(pildilaius, pildikorgus, BufferedImage.TYPE_INT_RGB);
    Graphics2D piltg = pilt.createGraphics();
    BufferedImage puhver;
    
    Choice varvivalik = new Choice();
    String [] varvinimed = {"Punane","Sinine","Kollane"};
    Color [] varvid = {Color.red, Color.blue, Color.yellow};

    Choice kujundivalik = new Choice();
    /**
     * The " - " entry draws nothing; copy and cut select it so the release that fills the buffer
     * does not also draw a shape.
     */
    String [] kujundid = {"Ring t\u00fchi","Ring t\u00e4idetud","Ruut t\u00fchi","Ruut t\u00e4idetud","Joon"," - "};
    
    int allaX;
    int allaY;
    
    Choice CopyPaste = new Choice();
    String [] CopyPasteMenu = {" - ", "L\u00f5ika", "Kopeeri", "Aseta"};
    
    Choice suurendamine = new Choice();
    String [] zoomin = {"100%", "50%", "200%"};

    public PildiredaktorS() {


        tf.setText(nimi);
         
        addMouseListener(this);

        for (int i = 0; i < zoomin.length; i++) {
            suurendamine.addItem(zoomin[i]);
        }
        for (int i = 0; i < varvinimed.length; i++) {
            varvivalik.addItem(varvinimed[i]);
        }
        for (int i = 0; i < kujundid.length; i++) {
            kujundivalik.addItem(kujundid[i]);
        }
        for (int i = 0; i < CopyPasteMenu.length; i++) {
            CopyPaste.addItem(CopyPasteMenu[i]);
        }
        
        add(suurendamine);
        add(varvivalik);
        add(kujundivalik);
        add(CopyPaste);
        add(nupp1);
        nupp1.addActionListener(this);
        add(nupp2);
        nupp2.addActionListener(this);
        add(tf);
        tf.addActionListener(this);
               

    }

    // Peab "defineerima" zoomide jm tarbeks 
    int ex (int parameeterX) {
    
    return parameeterX * suurendus;
    }

    int ey (int parameeterY) {
    
    return parameeterY * suurendus;
    }

    /**
     * Screen to image coordinates by integer division: at factor 2, a click at x=301 maps to image
     * x=150.
     */
    int px (int parameeterX) {
    
    return parameeterX / suurendus;
    }

    int py (int parameeterY) {
    
    return parameeterY / suurendus;
    }
    
    public void paint(Graphics g) {

            // Stretches the image by the zoom factor, so at factor 2 it covers 1600 by 1200 screen
            // pixels.
            g.drawImage(pilt, 0, 0, pildilaius * suurendus, pildikorgus * suurendus, this);
            

    }

    public void update(Graphics g) {
        // Skips the default background clear of update, so each repaint draws straight over the
        // previous one.
        paint(g);
    }

    public void mousePressed(MouseEvent e) {
        // Stored in image coordinates; in paste mode, the buffer's top-left corner lands on the
        // pressed point and is shown at once.
        allaX = px(e.getX());
        allaY = py(e.getY());
        if (CopyPaste.getSelectedItem().equals("Aseta")) {
        if (puhver != null) {
        piltg.drawImage(puhver, allaX, allaY, this);
        repaint();}
        }

        
       
    }

    public void mouseReleased(MouseEvent e) {


        piltg.setColor(varvid[varvivalik.getSelectedIndex()]);
        // x1,y1 is the top-left corner of the dragged rectangle, and x2,y2 are its width and
        // height: a press at (100,50) and a release at (40,80) give x1=40, y1=50, x2=60, y2=30.
        int x1 = Math.min(allaX, px(e.getX()));
        int y1 = Math.min(allaY, py(e.getY()));
        int x2 = Math.abs(allaX - px(e.getX()));
        int y2 = Math.abs(allaY - py(e.getY()));

        if (CopyPaste.getSelectedItem().equals("Kopeeri")) {
            kujundivalik.select(" - ");
            // The image is drawn shifted by -x1,-y1 into a buffer of the dragged size, so exactly
            // the selected region lands at the buffer's origin.
            puhver = new BufferedImage(x2, y2, BufferedImage.TYPE_INT_RGB);
            Graphics2D puhvrg = puhver.createGraphics();
            puhvrg.drawImage(pilt, -x1, -y1, this);
        }

        if (CopyPaste.getSelectedItem().equals("L\u00f5ika")) {
            kujundivalik.select(" - ");
            puhver = new BufferedImage(x2, y2, BufferedImage.TYPE_INT_RGB);
            Graphics2D puhvrg = puhver.createGraphics();
            puhvrg.drawImage(pilt, -x1, -y1, this);
            // Cut fills the region with black, then restores the chosen colour for the shape
            // checks that follow.
            piltg.setColor(Color.black);
            piltg.fillRect(x1, y1, x2, y2);
            piltg.setColor(varvid[varvivalik.getSelectedIndex()]);
        }

        
        if (kujundivalik.getSelectedItem().equals("Ring t\u00fchi")) {
            piltg.drawOval(x1, y1, x2, y2);
        }
        if (kujundivalik.getSelectedItem().equals("Ring t\u00e4idetud")) {
            piltg.fillOval(x1, y1, x2, y2);
        }
        if (kujundivalik.getSelectedItem().equals("Ruut t\u00fchi")) {
            piltg.drawRect(x1, y1, x2, y2);
        }
        if (kujundivalik.getSelectedItem().equals("Ruut t\u00e4idetud")) {
            piltg.fillRect(x1, y1, x2, y2);
        }
       
        if (kujundivalik.getSelectedItem().equals("Joon")) {
            // A line uses the raw press and release points, not the normalized rectangle, so its
            // direction is kept.
            piltg.drawLine(allaX,allaY,px(e.getX()),py(e.getY()));
        }
        
         if (suurendamine.getSelectedItem().equals("50%")) {
             suurendus = 1; }
         if (suurendamine.getSelectedItem().equals("100%")) {
            suurendus = 2;
        }
         if (suurendamine.getSelectedItem().equals("200%")) {
              suurendus = 3;
          }

        repaint();

       
    }


    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

 

    public void actionPerformed(ActionEvent e) {
        try {
            if (e.getSource() == nupp1) {
                // Saves the image at its full 800-by-600 size regardless of zoom.
                FileOutputStream fos = new FileOutputStream(tf.getText());
                JPEGCodec.createJPEGEncoder(fos).encode(pilt);
                fos.close();
            }

            if (e.getSource() == nupp2) {
                Image image = Toolkit.getDefaultToolkit().getImage(tf.getText());
                // Toolkit.getImage loads lazily, so the tracker waits until the image is fully
                // loaded before it is drawn at image position (10,20).
                MediaTracker mediaTracker = new MediaTracker(this);
                mediaTracker.addImage(image, 0);
                mediaTracker.waitForAll();
                piltg.drawImage(image, 10, 20, this);
                repaint();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void main(String[] args) {

        // All setup happens in the constructor, so the applet works inside a plain Frame without
        // the applet lifecycle.
        Frame f = new Frame("V\u00e4rvi ise!"+" , Version 10(S) ;) , by Kaarel Tamm ");
        f.add(new PildiredaktorS());
        f.setSize(1024, 768);
        f.setVisible(true);
        f.addWindowListener(new Raami2kuular());

    
    }
}
