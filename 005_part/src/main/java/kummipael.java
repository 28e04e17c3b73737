/*
 * Draws a ring that follows the mouse and a second ring tied to it like an elastic band, drawing
 * straight onto the component from mouseDragged. kummialgusots is the end that jumps to the mouse;
 * kummiloppots moves by the accumulated velocity kiirus, kiirusy. mouseDragged runs up to five
 * blocks in sequence, chosen by which side of the mouse end the far end lies on. Each block clears
 * the surface, moves the near end to the mouse, adds 0.01 times the current gap to the velocity
 * with signs set by that side, moves the far end by the truncated velocity and recomputes the
 * gaps. Each block reads the state the one before it left, so one event can run several blocks.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class kummipael extends Applet implements MouseMotionListener {

    int ring1korgus = 10, ring1laius = 10, ring2korgus = 10, ring2laius = 10;
    int maxkaugus = 200;
    double minkaugus = 15;
    int korgus = 200, laius = 200;
    /**
     * Velocity of the far end on each axis, in pixels per block run; it is only ever added to,
     * never reset.
     */
    double kiirus = 0, kiirusy = 0;
    int koht1 = 0, koht2 = 0;

    double eelminekaugus = 0;
    boolean kiirendustest;
    double kiirendus = 0.01, kiirendusy = 0.01;

    /**
     * Absolute gap between the two ends on each axis, recomputed after every move and capped at
     * maxkaugus, 200.
     */
    double kummipaelapikkus = 0; //dx
    double kummipaelapikkusy = 0; //dy
    int kummialgusotsx = 500;
    int kummialgusotsy = 300;
    /**
     * Fields initialise in declaration order, and kummipaelapikkus is still 0 here, so the far end
     * starts on the near end at (500, 300) and only the equal-position block can run on the first
     * drag.
     */
    int kummiloppotsx = kummialgusotsx + (int) kummipaelapikkus;
    int kummiloppotsy = kummialgusotsy + (int) kummipaelapikkus;

    public kummipael() {
            // Calling init from the constructor attaches the listener when the class runs through
            // main, where no browser calls init.
            init();
    }

    public void init() {
            removeMouseMotionListener(this);  // brauser kutsub init() teist korda: kuular ainult üks
            addMouseMotionListener(this);
    }

    public void mouseMoved(MouseEvent e) {
    }

    public void mouseDragged(MouseEvent e) {
        // Near end strictly left of and above the far end: both velocities grow, and subtracting
        // them pulls the far end up and left toward the mouse. With the near end at (400, 250) and
        // the far end at (500, 300), the gaps are 100 and 50, so the velocity gains 1.0 and 0.5
        // and the far end moves to (499, 300), because (int) 0.5 is 0.
        if (kummialgusotsx < kummiloppotsx && kummialgusotsy < kummiloppotsy) {
            Graphics gg = getGraphics();
            gg.setColor(Color.white);
            gg.fillRect(0, 0, getSize().width, getSize().height);
            gg.setColor(Color.black);
            kummialgusotsx = e.getX();
            kummialgusotsy = e.getY();
            gg.drawOval(kummialgusotsx - 5, kummialgusotsy - 5, 10, 10);
            gg.setColor(Color.white);
            // The far end's previous spot is its current position plus the truncated velocity,
            // since the last move subtracted exactly that amount.
            gg.drawOval(kummiloppotsx - 5 + (int) kiirus, kummiloppotsy - 5 + (int) kiirusy, 10, 10);
            gg.setColor(Color.black);
            gg.drawOval(kummiloppotsx - 5, kummiloppotsy - 5, 10, 10);
            // The above-250 and below-250 branches add the same amount, so a gap of exactly 250
            // leaves the velocity unchanged.
            if (kummipaelapikkus > 250) {
                this.kiirus = 0.01 * kummipaelapikkus + this.kiirus;
                System.out.println("1 üle saja" + this.kiirus);
            }
            if (kummipaelapikkusy > 250) {
                this.kiirusy = 0.01 * kummipaelapikkusy + this.kiirusy;
                System.out.println("1 üle sajay" + this.kiirusy);
            }
            if (kummipaelapikkus < 250) {
                this.kiirus = 0.01 * kummipaelapikkus + this.kiirus;
                System.out.println("1 alla saja" + this.kiirus);
            }
            if (kummipaelapikkusy < 250) {
                this.kiirusy = 0.01 * kummipaelapikkusy + this.kiirusy;
                System.out.println("1 alla sajay" + this.kiirusy);
            }
            this.kummiloppotsx = this.kummiloppotsx - (int) this.kiirus;
            this.kummiloppotsy = this.kummiloppotsy - (int) this.kiirusy;
            // The four comparisons give the absolute difference; when an axis is equal neither
            // fires, and the old gap is kept.
            if (kummialgusotsx < kummiloppotsx) {
                kummipaelapikkus = kummiloppotsx - kummialgusotsx;
                System.out.println("1 " + kummipaelapikkus);
            }
            if (kummialgusotsy < kummiloppotsy) {
                kummipaelapikkusy = kummiloppotsy - kummialgusotsy;
                System.out.println("1 " + kummipaelapikkusy);
            }
            if (kummialgusotsx > kummiloppotsx) {
                kummipaelapikkus = kummialgusotsx - kummiloppotsx;
                System.out.println("1 " + kummipaelapikkus);
            }
            if (kummialgusotsy > kummiloppotsy) {
                kummipaelapikkusy = kummialgusotsy - kummiloppotsy;
                System.out.println("1 " + kummipaelapikkusy);
            }
            if (kummipaelapikkus > this.maxkaugus) {
                this.kummipaelapikkus = this.maxkaugus;
            }
            if (kummipaelapikkusy > this.maxkaugus) {
                this.kummipaelapikkusy = this.maxkaugus;
            }
            // Straight-line band length from the capped gaps; kiirendustest is true when it
            // exceeds eelminekaugus, false when below, and unchanged when equal.
            double kaugus = Math.sqrt(kummipaelapikkus * kummipaelapikkus + kummipaelapikkusy * kummipaelapikkusy);
            System.out.println("kaugus" + kaugus);
            if (kaugus > eelminekaugus) {
                kiirendustest = true;
            }
            if (kaugus < eelminekaugus) {
                kiirendustest = false;
            }
            double eelmine = kaugus;
            try {
                // Each block pauses the event thread for 50 ms, so an event that runs several
                // blocks waits that long for each.
                Thread.sleep(50);
            } catch (Exception excep) {
                System.out.println("viga: " + excep);
            }
        }

	// Far end right of and above the near end: the x velocity grows and the y velocity shrinks, so
	// subtracting them moves the far end left and down toward the mouse.
	if (kummialgusotsx<kummiloppotsx && kummialgusotsy>kummiloppotsy) {
	Graphics gg=getGraphics();
	gg.setColor(Color.white);
	gg.fillRect(0,0,this.getSize().width,this.getSize().height);
	gg.setColor(Color.black);
	kummialgusotsx=e.getX();
	kummialgusotsy=e.getY();
	gg.drawOval(kummialgusotsx-5,kummialgusotsy-5,10,10);
	gg.setColor(Color.white);
	gg.drawOval(kummiloppotsx-5+(int)kiirus,kummiloppotsy-5+(int)kiirusy,10,10);
	gg.setColor(Color.black);
	gg.drawOval(kummiloppotsx-5,kummiloppotsy-5,10,10);

	if (kummipaelapikkus>250){
	this.kiirus=(0.01*kummipaelapikkus)+this.kiirus;
	System.out.println("2üle saja"+this.kiirus);
	}
	if (kummipaelapikkusy>250){
	this.kiirusy=-(0.01*kummipaelapikkusy)+this.kiirusy;
	System.out.println("2üle sajay"+this.kiirusy);
	}
	if (kummipaelapikkus<250){
	this.kiirus=(0.01*kummipaelapikkus)+this.kiirus;
	System.out.println("2alla saja"+this.kiirus);
	}
	if (kummipaelapikkusy<250){
	this.kiirusy=-(0.01*kummipaelapikkusy)+this.kiirusy;
	System.out.println("2alla sajay"+this.kiirusy);
	}
	
	this.kummiloppotsx=this.kummiloppotsx-(int)this.kiirus;
	this.kummiloppotsy=this.kummiloppotsy-(int)this.kiirusy;
	if (kummialgusotsx<kummiloppotsx) kummipaelapikkus=kummiloppotsx-kummialgusotsx;
	if (kummialgusotsy<kummiloppotsy) kummipaelapikkusy=kummiloppotsy-kummialgusotsy;
	if (kummialgusotsx>kummiloppotsx) kummipaelapikkus=kummialgusotsx-kummiloppotsx;
	if (kummialgusotsy>kummiloppotsy) kummipaelapikkusy=kummialgusotsy-kummiloppotsy;
	if (kummipaelapikkus>this.maxkaugus) kummipaelapikkus=this.maxkaugus;
	if (kummipaelapikkusy>this.maxkaugus) kummipaelapikkusy=this.maxkaugus;
	try{
	Thread.sleep(50);
	}
	catch (Exception excep){System.out.println("viga: "+excep);}
	}

	// Far end left of and above the near end: both velocities shrink, so subtracting them moves
	// the far end right and down.
	if (kummialgusotsx>kummiloppotsx && kummialgusotsy>kummiloppotsy) {
	Graphics gg=getGraphics();
	gg.setColor(Color.white);
	gg.fillRect(0,0,this.getSize().width,this.getSize().height);
	gg.setColor(Color.black);
	kummialgusotsx=e.getX();
	kummialgusotsy=e.getY();
	gg.drawOval(kummialgusotsx-5,kummialgusotsy-5,10,10);
	gg.setColor(Color.white);
	gg.drawOval(kummiloppotsx-5+(int)kiirus,kummiloppotsy-5+(int)kiirusy,10,10);
	gg.setColor(Color.black);
	gg.drawOval(kummiloppotsx-5,kummiloppotsy-5,10,10);

	if (kummipaelapikkus>250){
	this.kiirus=-(0.01*kummipaelapikkus)+this.kiirus;
	System.out.println("3üle saja "+this.kiirus);
	}
	if (kummipaelapikkusy>250){
	this.kiirusy=-(0.01*kummipaelapikkusy)+this.kiirusy;
	System.out.println("3üle sajay "+this.kiirusy);
	}
	if (kummipaelapikkus<250){
	this.kiirus=-(0.01*kummipaelapikkus)+this.kiirus;
	System.out.println("3alla saja "+this.kiirus);
	}
	if (kummipaelapikkusy<250){
	this.kiirusy=-(0.01*kummipaelapikkusy)+this.kiirusy;
	System.out.println("3alla sajay"+this.kiirusy);
	}
	
	this.kummiloppotsx=this.kummiloppotsx-(int)this.kiirus;
	this.kummiloppotsy=this.kummiloppotsy-(int)this.kiirusy;
	// The greater-than tests come first here, but only one test in each pair can be true, so the
	// gaps match those of the other blocks.
	if (kummialgusotsx>kummiloppotsx) kummipaelapikkus=kummialgusotsx-kummiloppotsx;
	if (kummialgusotsy>kummiloppotsy) kummipaelapikkusy=kummialgusotsy-kummiloppotsy;
	if (kummialgusotsx<kummiloppotsx) kummipaelapikkus=kummiloppotsx-kummialgusotsx;
	if (kummialgusotsy<kummiloppotsy) kummipaelapikkusy=kummiloppotsy-kummialgusotsy;
	if (kummipaelapikkus>this.maxkaugus) kummipaelapikkus=this.maxkaugus;
	if (kummipaelapikkusy>this.maxkaugus) kummipaelapikkusy=this.maxkaugus;
	try{
	Thread.sleep(50);
	}
	catch (Exception excep){System.out.println("viga: "+excep);}
	}

	// Far end left of and below the near end: the x velocity shrinks and the y velocity grows,
	// moving the far end right and up.
	if (kummialgusotsx>kummiloppotsx && kummialgusotsy<kummiloppotsy) {
	Graphics gg=getGraphics();
	gg.setColor(Color.white);
	gg.fillRect(0,0,this.getSize().width,this.getSize().height);
	gg.setColor(Color.black);
	kummialgusotsx=e.getX();
	kummialgusotsy=e.getY();
	gg.drawOval(kummialgusotsx-5,kummialgusotsy-5,10,10);
	gg.setColor(Color.white);
	gg.drawOval(kummiloppotsx-5+(int)kiirus,kummiloppotsy-5+(int)kiirusy,10,10);
	gg.setColor(Color.black);
	gg.drawOval(kummiloppotsx-5,kummiloppotsy-5,10,10);

	if (kummipaelapikkus>250){
	this.kiirus=-(0.01*kummipaelapikkus)+this.kiirus;
	System.out.println("4üle saja "+this.kiirus);
	}
	if (kummipaelapikkusy>250){
	this.kiirusy=(0.01*kummipaelapikkusy)+this.kiirusy;
	System.out.println("4üle sajay "+this.kiirusy);
	}
	if (kummipaelapikkus<250){
	this.kiirus=-(0.01*kummipaelapikkus)+this.kiirus;
	System.out.println("4alla saja "+this.kiirus);
	}
	if (kummipaelapikkusy<250){
	this.kiirusy=(0.01*kummipaelapikkusy)+this.kiirusy; 
	System.out.println("4alla sajay "+this.kiirusy);
	}
	
	this.kummiloppotsx=this.kummiloppotsx-(int)this.kiirus;
	this.kummiloppotsy=this.kummiloppotsy-(int)this.kiirusy;
	if (kummialgusotsx>kummiloppotsx) kummipaelapikkus=kummialgusotsx-kummiloppotsx;
	if (kummialgusotsy>kummiloppotsy) kummipaelapikkusy=kummialgusotsy-kummiloppotsy;
	if (kummialgusotsx<kummiloppotsx) kummipaelapikkus=kummiloppotsx-kummialgusotsx;
	if (kummialgusotsy<kummiloppotsy) kummipaelapikkusy=kummiloppotsy-kummialgusotsy;
	if (kummipaelapikkus>this.maxkaugus) kummipaelapikkus=this.maxkaugus;
	if (kummipaelapikkusy>this.maxkaugus) kummipaelapikkusy=this.maxkaugus;
	try{
	Thread.sleep(50);
	}
	catch (Exception excep){System.out.println("viga: "+excep);}
	}

	// Runs only when both ends coincide exactly, as on the first drag; if the ends match on just
	// one axis, none of the five conditions holds and that event draws nothing.
	if (kummialgusotsx==kummiloppotsx && kummialgusotsy==kummiloppotsy) {
	Graphics gg=getGraphics();
	gg.setColor(Color.white);
	System.out.println("Koos passivad");
	gg.fillRect(0,0,this.getSize().width,this.getSize().height);
	gg.setColor(Color.black);
	kummialgusotsx=e.getX();
	kummialgusotsy=e.getY();
	gg.drawOval(kummialgusotsx-5,kummialgusotsy-5,10,10);
	gg.setColor(Color.white);
	// Erase and redraw use the same spot here, so the far end is left drawn in black.
	gg.drawOval(kummiloppotsx-5,kummiloppotsy-5,10,10);
	gg.setColor(Color.black);
	gg.drawOval(kummiloppotsx-5,kummiloppotsy-5,10,10);
	
	// Here the sign depends on the gap: above 250 the velocity shrinks, below 250 it grows, and at
	// exactly 250 it stays.
	if (kummipaelapikkus>250){
	this.kiirus=-(0.01*kummipaelapikkus)+this.kiirus;
	System.out.println("7üle saja "+this.kiirus);
	}
	if (kummipaelapikkusy>250){
	this.kiirusy=-(0.01*kummipaelapikkusy)+this.kiirusy;
	System.out.println("5üle sajay "+this.kiirusy);
	}
	if (kummipaelapikkus<250){
	this.kiirus=(0.01*kummipaelapikkus)+this.kiirus;
	System.out.println("5alla saja "+this.kiirus);
	}
	if (kummipaelapikkusy<250){
	this.kiirusy=(0.01*kummipaelapikkusy)+this.kiirusy;
	System.out.println("5alla sajay "+this.kiirusy);
	}
	
	// On the first drag both gaps are 0, so the velocity stays 0, the far end does not move, and
	// the gaps are then measured from the new mouse position.
	this.kummiloppotsx=this.kummiloppotsx-(int)this.kiirus;
	this.kummiloppotsy=this.kummiloppotsy-(int)this.kiirusy;
	if (kummialgusotsx>kummiloppotsx) kummipaelapikkus=kummialgusotsx-kummiloppotsx;
	if (kummialgusotsy>kummiloppotsy) kummipaelapikkusy=kummialgusotsy-kummiloppotsy;
	if (kummialgusotsx<kummiloppotsx) kummipaelapikkus=kummiloppotsx-kummialgusotsx;
	if (kummialgusotsy<kummiloppotsy) kummipaelapikkusy=kummiloppotsy-kummialgusotsy;
	if (kummipaelapikkus>this.maxkaugus) kummipaelapikkus=this.maxkaugus;
	if (kummipaelapikkusy>this.maxkaugus) kummipaelapikkusy=this.maxkaugus;
	try{
	Thread.sleep(50);
	}
	catch (Exception excep){System.out.println("viga: "+excep);}
	}
    }

    public static void main(String args[]) {
        Frame f = new Frame("kummipael");
        f.add(new kummipael());
        f.setSize(800, 600);
        f.setVisible(true);
    }
}
