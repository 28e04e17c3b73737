import java.applet.Applet;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics;

/**
 * Draws an endless animation of circles, stars and squares on a white background.
 */
public class Ekraan extends Applet{
	Thread joonistaja;//draws the endless loop below, so that the event thread stays free
	public void paint(Graphics g){
	g.setColor(Color.white);
	g.fillRect(0, 0, getSize().width, getSize().height);
	// On the event thread, paint only clears and starts the drawer thread once, so the endless
	// loop never blocks event handling.
	if(EventQueue.isDispatchThread()){
	// The new thread calls paint again. It is not the event thread, so it passes the check and
	// runs the loop.
	if(joonistaja==null){joonistaja=new Thread(){public void run(){paint(getGraphics());}};joonistaja.start();}
	return;}
	// Each pass resets every start point to the current centre, so a resize takes effect on the
	// next pass.
	while(true){
	
	int oX=getSize().width/2;//x(oo), y(oo) are coordinates for black drawing
	int oY=getSize().height/2;//KPT - keskkoha, posX, posY koordinaat
	
	int woX=getSize().width/2;//xw(white ball), yw(white ball) 
	int woY=getSize().height/2;//KPT - keskkoha, posX, posY koordinaat

	int soX=getSize().width/2;//xs(stars), ys(stars)
	int soY=getSize().height/2;//KPT - keskkoha, posX, posY koordinaat
	int wsoX=getSize().width/2;//xws(white stars), yws(white stars)
	int wsoY=getSize().height/2;//KPT - keskkoha, posX, posY koordinaat

	int sqoX=getSize().width/2;//xsq(squares), ysq(squares)
	int sqoY=getSize().height/2;//KPT - keskkoha, posX, posY koordinaat
	int wsqoX=getSize().width/2;//xwsq(white squares), ywsq(white squares)
	int wsqoY=getSize().height/2;//KPT - keskkoha, posX, posY koordinaat
	
	int lX=0;
	int lY=0;
	int lP=getSize().width/2;//lines - start point of the next line
	// The line chain starts 10 pixels below the centre. Each star segment then continues from the
	// last point drawn.
	int lPY=getSize().height/2+10;
	
	//black drawing vertical line start
	for (int s=10;s<60; s=s+2){
	g.setColor(Color.black);
	g.drawOval(oX-s/2, oY-s/2, s, s);
	try{Thread.sleep(20);}catch(Exception e){}
	oY=oY-5;}//move up
	//black drawing vertical line end	
	
	//stars
	for (int s=10;s<60; s=s+2){
	for(int i=1;i<=3;i++){
	g.setColor(Color.blue);
	// Three points 120 degrees apart on a circle of radius s.
	int x=soX+(int)(s*Math.sin(i*2*Math.PI/3));
	int y=soY+(int)(s*Math.cos(i*2*Math.PI/3));
	g.drawLine(lP, lPY, x, y);
	lP=x;lPY=y;}
	
	try{Thread.sleep(20);}catch(Exception e){}
	
	soX=soX+5;//move down and right
	soY=soY+5;}
	//end stars
	
	
	
	//squares
	for (int s=10;s<60; s=s+2){
	g.setColor(Color.red);g.drawRect(sqoX-s/2, sqoY-s/2, s, s);
	try{Thread.sleep(20);}catch(Exception e){}
	sqoX=sqoX-5;//move down and left
	sqoY=sqoY+5;}
 	//end squares
	
	
	
	
	
	
	
	//white ball
	for (int s=10;s<60; s=s+2){
	// The white passes follow the same paths in the background colour, erasing what the coloured
	// passes drew.
	g.setColor(Color.white);
	g.drawOval(woX-s/2, woY-s/2, s, s);
	try{Thread.sleep(20);}catch(Exception e){}
	woY=woY-5;}
	//end white ball
	
	//start white stars
	for (int s=10;s<60; s=s+2){
	for(int i=1;i<=3;i++){
	g.setColor(Color.white);
	int x=wsoX+(int)(s*Math.sin(i*2*Math.PI/3));
	int y=wsoY+(int)(s*Math.cos(i*2*Math.PI/3));
	g.drawLine(lP, lPY, x, y);
	lP=x;lPY=y;}
	try{Thread.sleep(20);}catch(Exception e){}
	wsoX=wsoX+5;wsoY=wsoY+5;}
	//end white stars
	
	//start white squares
	for (int s=10;s<60; s=s+2){
	g.setColor(Color.white);g.drawRect(wsqoX-s/2, wsqoY-s/2, s, s);
	try{Thread.sleep(20);}catch(Exception e){}
	wsqoX=wsqoX-5;
	wsqoY=wsqoY+5;}
 	//end white squares
	
	
	
	
	
	
	
	}}}
