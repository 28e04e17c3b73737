/*
 * Moves the mouse pointer diagonally from (400,400) to (101,101), waiting 20 ms per pixel.
 */
import java.awt.Robot;

public class Robot1 {
 public static void main(String[] args) throws Exception {
  Robot r = new Robot();
  for (int i=400; i>100; i--) {
   r.mouseMove(i,i);
   r.delay(20);
  }
 }
}
