/*
 * Animates a scene on a 300-by-300 area: a background image scrolls down in a loop, a bowl moves
 * sideways with the arrow keys, and a drop image is drawn at a fixed spot. The thread started by
 * start calls repaint every 50 ms until stop clears the flag. paint builds each frame in an
 * off-screen image and copies it to the screen in one step.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class ylesanne extends Applet
    implements Runnable, KeyListener
{
    Image taust, pilt, kauss, tilk;
    Graphics piltg;

    int kaussx = 150, kaussy = 270, tilkx = 100, tilky = 100,
        kausslaius = 30, kausskorgus = 15, kausssamm = 12, 
        mustripikkus = 160, samm = 3, paus = 50, nihe = 0,
        laius = 300, korgus = 300;
    boolean veel = false;

    public ylesanne()
    {
        addKeyListener(this);
        requestFocus();
    }

    public void paint(Graphics g)
    {
        koostaPilt();
        g.drawImage(pilt,0,0,this);
    }

    /**
     * Overridden so the default clearing before paint is skipped; the off-screen frame already
     * covers the whole area.
     */
    public void update(Graphics g)
    {
        paint(g);
    }

    void koostaPilt()
    {
        if (taust==null) taust = laePilt("rohetaust320x480.gif");
        if (kauss==null) kauss = laePilt("kauss.gif");
        if (tilk==null) tilk = laePilt("tilk.gif");
        if (pilt==null) { pilt=createImage(laius,korgus); piltg=pilt.getGraphics(); }

        // Moves the background 3 pixels per frame and wraps after 160: nihe runs 3, 6, up to 159,
        // then 162 becomes 2, so the image is drawn between 158 and 1 pixels above the top edge.
        nihe+=samm; if (nihe>mustripikkus) nihe-=mustripikkus;
        piltg.drawImage(taust,0,nihe-mustripikkus,this);
        piltg.drawImage(kauss,kaussx,kaussy,this);
        piltg.drawImage(tilk,tilkx,tilky,this);
    }

    public void start()
    {
        veel = true;
        new Thread(this).start();
    }
    
    public void run()
    {
        while(veel)
        {
            repaint();
            try{Thread.sleep(paus);}catch(Exception e){}
        }
    }
    
    public void stop()
    {
        veel = false;
    }

    public void keyPressed(KeyEvent e)
    {
      int koodKlahv;
      koodKlahv=e.getKeyCode()    ;       //et saada numbrikood

      // Moves in 12-pixel steps within limits: starting from 150, the bowl stops at 6 on the left
      // and at 258 on the right, where its right edge is at 288.
      if(koodKlahv==37 && kaussx>kausssamm) kaussx=kaussx-kausssamm;      //37 - vasak nool
      if(koodKlahv==39 && kaussx<laius-kausssamm-kausslaius) kaussx = kaussx+kausssamm;      //39 - parem nool
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    Image laePilt(String nimi)
    // Proovi kasutada koodibaasi teed, siis absoluutset
    {
        // If the code-base lookup throws, as it can outside a browser, the image is loaded by its
        // plain file name instead.
        try { return getImage(getCodeBase(),nimi); }
        catch(Exception e) { return  Toolkit.getDefaultToolkit().getImage(nimi); }
    }
    public static void main(String[] s)
    {
        // Tekita raam
        Frame raam = new Frame("Pildiraam");
        // Tekita aplett
        ylesanne a = new ylesanne();
        // Lisa aplett raami
        raam.add(a);
        // Määra raami mõõtmed
        raam.setSize(300,300);
        // Tee raam nähtavaks
        raam.setVisible(true);
        // Käivita apleti lõim
        a.start();
    }
}
