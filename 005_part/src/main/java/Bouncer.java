import java.awt.Color;
import java.awt.Graphics;

/**
 * Each frame draws the circles and then moves them. Their centres are doubles, so slow fractional
 * motion adds up between frames.
 */
public class Bouncer extends SimpleAnimationApplet {

   /*  This class draws three animated circles that
       bounce around in the applet's display area.
       The circles are red, blue, and green, each
       50 pixels across.  */

   // ---------------------------------------------------
 // This section contains the animation for the circles.

   double redCenterX;   // Center of red circle.
   double redCenterY;
   double blueCenterX;  // Center of blue circle.
   double blueCenterY;
   double greenCenterX; // Center of green circle.
   double greenCenterY;

   double redVelocityX; // Velocity of red circle in x direction.
   double redVelocityY; // Velocity of red circle in y direction.
   double blueVelocityX; // Velocity of blue circle in x direction.
   double blueVelocityY; // Velocity of blue circle in y direction.
   double greenVelocityX; // Velocity of green circle in x direction.
   double greenVelocityY; // Velocity of green circle in y direction.

   boolean starting = true;  // Set to true until the circles are
                             //   painted for the first time.

   protected void drawFrame(Graphics g, int width, int height) {
      g.setColor(Color.yellow);
      g.fillRect(0,0,width,height);
      // Setup waits for the first frame because only drawFrame gets the display width and height.
      if (starting) {

            // Do initializations.

         initializeRedCircle(width,height);
         initializeBlueCircle(width,height);
         initializeGreenCircle(width,height);
         starting = false;
      }
      g.setColor(Color.red);  // Draw red circle.
      // Radius 25: the centre minus 25 is the top-left corner of the 50-pixel box.
      g.fillOval( (int)redCenterX - 25, (int)redCenterY - 25, 50, 50);
      g.setColor(Color.blue);  // Draw blue circle.
      g.fillOval( (int)blueCenterX - 25, (int)blueCenterY - 25, 50, 50);
      g.setColor(Color.green);  // Draw green circle.
      g.fillOval( (int)greenCenterX - 25, (int)greenCenterY - 25, 50, 50);

      // Positions move after drawing, so each frame shows where the circles were before this
      // update.
      updateRedCircle(width,height);    // Move them a bit.
      updateBlueCircle(width,height);
      updateGreenCircle(width,height);

      g.setColor(Color.black); // Draw a border around display area.
      // width-1 and height-1 keep the right and bottom border lines inside the area.
      g.drawRect(0,0,width-1,height-1);
   }

   void initializeRedCircle(int width, int height) {
        // Set up initial position and velocity for red circle.
        // Starts at center of applet, with random velocities.
        // Velocities are in range -6 to 6, at least 3 in absolute value.
     redCenterX = width/2;
     redCenterY = height/2;
     do {
        // This gives values in [-6,6). Draws under 3 in magnitude are redrawn, leaving (-6,-3] or
        // [3,6).
        redVelocityX = 12*(Math.random()-0.5);
     } while (Math.abs(redVelocityX) < 3);
     do {
        redVelocityY = 12*(Math.random()-0.5);
     } while (Math.abs(redVelocityY) < 3);
  }

  void updateRedCircle(int width, int height) {
        // Compute new position of bouncing red circle.
     redCenterX += redVelocityX;
     redCenterY += redVelocityY;
     // The sign is set with abs rather than flipped. A circle still past an edge on the next frame
     // keeps heading back instead of jittering.
     if (redCenterX - 25 <= 0)   // Did circle hit left edge?
        redVelocityX = Math.abs(redVelocityX);   // bounce right
     if (redCenterX + 25 >= width)  // Did circle hit the right edge?
        redVelocityX = -Math.abs(redVelocityX);  // bounce left
     if (redCenterY - 25 <= 0)   // Did circle hit top edge?
        redVelocityY = Math.abs(redVelocityY);  // bounce down
     if (redCenterY + 25 >= height) // Did circle hit bottom edge?
        redVelocityY = -Math.abs(redVelocityY);  // bounce up
  }

     // -------------- blue circle -----------------------------------

  void initializeBlueCircle(int width, int height) {
        // Set up initial position and velocity for blue circle.
        // Starts near the top left corner, with random velocities.
        // Velocities are in range -5 to 5, at least 3 in absolute value.
     blueCenterX = width/9;
     // Integer division: a 450-pixel area puts the centre at 50, clear of the left edge by 25.
     blueCenterY = height/9;
     do {
        blueVelocityX = 10*(Math.random()-0.5);
     } while (Math.abs(blueVelocityX) < 3);
     do {
        blueVelocityY = 10*(Math.random()-0.5);
     } while (Math.abs(blueVelocityY) < 3);
  }

  void updateBlueCircle(int width, int height) {
        // Compute new position of bouncing blue circle.
     blueCenterX += blueVelocityX;
     blueCenterY += blueVelocityY;
     if (blueCenterX - 25 <= 0)   // Did circle hit left edge?
        blueVelocityX = Math.abs(blueVelocityX);   // bounce right
     // With 35 here, blue turns about 10 pixels before touching the right edge. With 18 at the
     // bottom, it dips about 7 pixels past the lower edge.
     if (blueCenterX + 35 >= width)  // Did circle hit the right edge?
        blueVelocityX = -Math.abs(blueVelocityX);  // bounce left
     if (blueCenterY - 25 <= 0)   // Did circle hit top edge?
        blueVelocityY = Math.abs(blueVelocityY);  // bounce down
     if (blueCenterY + 18 >= height) // Did circle hit bottom edge?
        blueVelocityY = -Math.abs(blueVelocityY);  // bounce up
  }

        // --------------- green circle -----------------------------

  void initializeGreenCircle(int width, int height) {
        // Set up initial position and velocity for green circle.
        // Starts near the top left corner, with random velocities.
        // Velocities are in range -8 to 8, at least 3 in absolute value.
     greenCenterX = width/6;
     greenCenterY = height/6;
     do {
        // This gives values in [-8,8), and magnitudes under 3 are redrawn.
        greenVelocityX = 16*(Math.random()-0.5);
     } while (Math.abs(greenVelocityX) < 3);
     do {
        greenVelocityY = 16*(Math.random()-0.5);
     } while (Math.abs(greenVelocityY) < 3);
  }

  void updateGreenCircle(int width, int height) {
        // Compute new position of bouncing green circle.
     greenCenterX += greenVelocityX;
     greenCenterY += greenVelocityY;
     if (greenCenterX - 25 <= 0)   // Did circle hit left edge?
        greenVelocityX = Math.abs(greenVelocityX);   // bounce right
     if (greenCenterX + 25 >= width)  // Did circle hit the right edge?
        greenVelocityX = -Math.abs(greenVelocityX);  // bounce left
     if (greenCenterY - 25 <= 0)   // Did circle hit top edge?
        greenVelocityY = Math.abs(greenVelocityY);  // bounce down
     if (greenCenterY + 25 >= height) // Did circle hit bottom edge?
        greenVelocityY = -Math.abs(greenVelocityY);  // bounce up
  }

}
