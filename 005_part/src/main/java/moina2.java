/*
 * Draws a fixed gray shape, made of a rectangle, two quadrilaterals and two triangles, and then
 * animates colored ovals on it like blinking lamps. The first paint call on the event thread draws
 * the shape, starts one helper thread and returns. That thread calls paint again with its own
 * Graphics, draws the shape, then stays inside paint for good and recolors the ovals between
 * sleeps. Each 20-second cycle has two mirrored halves: one side shows red and the other green,
 * the green blinks twice, and then both middle ovals turn yellow.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics;

public class moina2 extends Applet{
   /**
    * Set by the first event-thread paint call; later event-thread paints find it non-null, so no
    * second animation thread is started.
    */
   Thread joonistaja;
   public void paint(Graphics g){
// pea kuubik
	  g.setColor(new Color(130,130,130));  
	  g.fillRect(225,475, 50,175);
// esimene p√ºstol
      g.setColor(new Color(150,150,150));     	   		  
     	     // The shapes are drawn on every paint call: on the event thread, and once by the
     	     // animation thread before its loop.
     	     int a[] = {60,250,250,100};
         int b[] = {100,150,500,450};
      g.fillPolygon(a,b,4);
// teine p√ºstol
	  g.setColor(new Color(170,170,170));     	   		  
     	     int a1[] = {440,250,250,400};
         int b1[] = {100,150,500,450};
	  g.fillPolygon(a1,b1,4);

// esimene seebel
         g.setColor(new Color(130,130,130));
         int a2[] = {50,250,250};
         int b2[] = {100,50,150};
      g.fillPolygon(a2,b2,3);
// teine seebel
        g.setColor(new Color(150,150,150));
	  int a3[] = {250,450,250};
        int b3[] = {50,100,150};
      g.fillPolygon(a3,b3,3);
 	      
	// Sleeping here would freeze the event thread, so the loop below runs only off it. Later
	// event-thread repaints redraw just the static shape and do not touch the lamps, which return
	// as the loop next paints each one.
	if (EventQueue.isDispatchThread()) { // tuled vilguvad omas lõimes
	  // getGraphics is called once on the new thread, and that single Graphics serves the whole
	  // endless loop.
	  if (joonistaja == null) { joonistaja = new Thread() { public void run() { paint(getGraphics()); } }; joonistaja.start(); }
	  return;
	}
	int k = 1; 

    // k starts at 1 and only grows, so the loop ends only if k overflows past Integer.MAX_VALUE;
    // at 20 seconds per pass that takes over a thousand years.
    while(k > 0) { 
// punased tuled
	    g.setColor(Color.red);
          g.fillOval(120,160,70,85);
	    g.setColor(new Color(50,200,50));
	     g.fillOval(297,355,70,85);
	  	g.setColor(new Color(130,130,130)); 
		g.fillOval(129,258,70,85); 
		g.fillOval(137,355,70,85);
		g.fillOval(310,160,70,85);
		g.fillOval(301,258,70,85);
		
	   // Together with the next sleep, this holds the state for 4 seconds before the green lamp
	   // starts to blink.
	   try { Thread.sleep(3000);} //pidurid
         catch ( Exception e) { }

	   try { Thread.sleep(1000);} //t‰ituspostist punane kore alla
         catch ( Exception e) { }
	  // The green lamp at (297,355) goes off, on, off, on in 1-second steps, with base gray used
	  // for off.
	  g.setColor(new Color(130,130,130));
          g.fillOval(297,355,70,85);
	   try { Thread.sleep(1000);} //t‰ituspostist punane oht les
         catch ( Exception e) { }
	   g.setColor(new Color(50,200,50));
	   g.fillOval(297,355,70,85);
	   try { Thread.sleep(1000);} 
         catch ( Exception e) { }
	   g.setColor(new Color(130,130,130));
	   g.fillOval(297,355,70,85);
	   try { Thread.sleep(1000);} 
         catch ( Exception e) { }
		 g.setColor(new Color(50,200,50));
	   g.fillOval(297,355,70,85);
	   try { Thread.sleep(1000);} //punane puhkab
         catch ( Exception e) { }
         // Both middle lamps turn yellow while the green one goes off, for 2 seconds; the next
         // half's setup paints the middle lamps gray again.
         g.setColor(Color.yellow);
          g.fillOval(129,258,70,85);
	  g.setColor(Color.yellow);
          g.fillOval(301,258,70,85);

	   g.setColor(new Color(130,130,130));
		g.fillOval(297,355,70, 85); 
		try { Thread.sleep(2000);} //mitte. punasetuled vˆtavad kurvid
         catch ( Exception e) { }

//------------------------------------------------------
	    g.setColor(new Color(50,200,50));
	     g.fillOval(137,355,70,85); 
          g.setColor(Color.red);
          g.fillOval(310,160,70,85);
	  g.setColor(new Color(130,130,130));
		g.fillOval(129,258,70,85);
		g.fillOval(301,258,70,85); 
          g.fillOval(120,160,70,85);
	   try { Thread.sleep(3000);} //pidurid
         catch ( Exception e) { }

	   try { Thread.sleep(1000);} // teistest tt kore alla
         catch ( Exception e) { }
	   g.setColor(new Color(130,130,130));
          g.fillOval(137,355,70,85);
	   try { Thread.sleep(1000);}// teistest tt oht les
         catch ( Exception e) { }
	   g.setColor(new Color(50,200,50));
	   g.fillOval(137,355,70,85);
	   try { Thread.sleep(1000);} 
         catch ( Exception e) { }
	  
	   g.setColor(new Color(130,130,130));
	   g.fillOval(137,355,70,85);
	   try { Thread.sleep(1000);} 
         catch ( Exception e) { }
		 g.setColor(new Color(50,200,50));
	   g.fillOval(137,355,70,85);
	   try { Thread.sleep(1000);} //teised puhkavad
         catch ( Exception e) { }
         g.setColor(Color.yellow);
          g.fillOval(129,258,70,85);
	  g.setColor(Color.yellow);
          g.fillOval(301,258,70,85);

	   g.setColor(new Color(130,130,130));
		g.fillOval(137,355,70, 85); 
		try { Thread.sleep(2000);} //uuesti, mitte
         catch ( Exception e) { }

	k++;
} 
   }
}
