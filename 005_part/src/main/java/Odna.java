/**
 * Thread, started in its own constructor, that moves a falling point: every 100 ms x drifts up to
 * 5 either way and y grows by dy. Once y passes 200 it restarts at 0 with a new random x and dy.
 */
class Odna extends Thread{
    double x = 100;
    double y = 200;
    double dy;
    
    public Odna (){
 	x = 200D*Math.random();
	dy = 3D*Math.random();
	start();
    }

    public void run(){
	setPriority(Thread.NORM_PRIORITY - 2);
	while(true){ //0-200
		x = x+5D-10D*Math.random();
		if(y>200D){
		    y = 0D;
		    dy = 3D*Math.random();
		    x = 200D*Math.random();
		}
		y+=dy;
		yield();
		try{
		     sleep(100);
		}catch(Exception e){}
	}
    }

    public int x(){
	return (int)x;
    }

    public int y(){
	return (int)y;
    }
}
