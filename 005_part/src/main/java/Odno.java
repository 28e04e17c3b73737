/**
 * Thread, started in its constructor, whose run sets x and y in [30,180) and dy in [20,50), sets
 * dx to dy minus 10, and ends. Until then the getters return 100, 200, 0 and 0.
 */
class Odno extends Thread{
    int x = 100, y = 200, dy, dx;
    
    public Odno (){
	start();
    }

    public int dx(){
	return dx;
    }

    public int dy(){
	return dy;
    }
    
    public void run(){
	setPriority(Thread.NORM_PRIORITY - 2);
	x = (int)(150D*Math.random()+30D);
	y=(int)(150D*Math.random()+30D);
	dy = (int)(30D*Math.random()+20D);
	dx=dy-10;
	yield();
    }

    public int x(){
	return x;
    }

    public int y(){
	return y;
    }
}
