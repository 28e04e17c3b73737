import java.awt.Color;
import java.awt.Graphics;

/**
  * An object of class BouncingBall  represents a
  * ball that bounces around in its rectangular space.
  * Only two-dimensional bouncing is implemented.
  */
public class BouncingBall {

   private Color color;  // The color of the ball.
   private int radius;   // The radius of the ball; measured in pixels.

   private double centerX;         // x-coordinate of center of ball
   private double centerY;         // y-coordinate of center of ball

   private double velocityX, velocityY;  // Velocity of ball in the x and y
                                        //    directions; measured in
                                        //    pixels per time step

   public BouncingBall(Color color, 
		   int initX, int initY, int radius ) {

        // Create a bouncing ball.  The first parameter specifies the
        // color of the ball, the second and third give its initial position,
        // and the fourth gives its radius.  The inital velocity is
        // chosen randomly, with abs(vx) or abs(vy) greater than 2.

      this.color = color;
      centerX = initX;
      centerY = initY;
      this.radius = radius;
      do {
           // chose x and y values of velocity randomly in the range -10 to 10
         velocityX = (int)(10*Math.random()*2 - 10);
         velocityY = (int)(10*Math.random()*2 - 10);
      } while (Math.abs(velocityY) <= 2 && Math.abs(velocityX) <= 2);
   }

   public void doFrame(Graphics g, int width, int height) {

        // Draw the ball at the position indicated by its instance
        // variables.  Then update the position of the ball to
        // reflect one frame of time.

        // width and height give the size of the space on which
        // the ball is drawn

      g.setColor(color);
      g.fillOval( (int)centerX - radius, (int)centerY - radius,
                  2 * radius, 2 * radius );

      // The ball moves after it is drawn, so the next frame shows the new position.
      centerX += velocityX;
      centerY += velocityY;

      // The left and top checks use < 0 and the right and bottom use >= the size, so the ball may
      // touch 0 but not width or height.
      if (centerX - radius < 0)   // Did ball hit left edge?
         velocityX = Math.abs(velocityX);   // Make sure velocityX is positive;
                                            //    bounce right.
      if (centerX + radius >= width)  // Did ball hit right edge?
         velocityX = -Math.abs(velocityX);  // Make sure velocityX is negative;
                                            //    bounce left.
      if (centerY - radius < 0)  // Did ball hit top edge?
         velocityY = Math.abs(velocityY);  // Make sure velocityY is positive;
                                           //    bounce down.
      if (centerY + radius >= height) // Did ball hit bottom edge?
         velocityY = -Math.abs(velocityY);  // Make sure velocityY is negative;
                                            //    bounce up.
   }

   /**
    * Only the position changes; the velocity is kept.
    */
   public void setPosition(int x, int y) {
      centerX = x;  centerY = y;
   }

   public void headTowards(int x, int y) {
         // Change the velocity vector to point towards the
         // point (x,y), but keep the absolute value of
         // the vector constant.

      if (Math.abs(x - centerX) < 1E-10 && Math.abs(y - centerY) < 1E-10)
           return;  // too close to the point (x,y) to
                    // make it safe to compute velocity

      double length = Math.sqrt(velocityX*velocityX + velocityY*velocityY);
      double distance = Math.sqrt((x-centerX)*(x-centerX)+(y-centerY)*(y-centerY));
      
      // Scaling by length/distance keeps the speed. Speed 5 with the target 60 pixels straight
      // right gives (5, 0).
      velocityX = (x-centerX)*length/distance;
      velocityY = (y-centerY)*length/distance;
   }

} // end class BouncingBall
