/*
 * Serializable record of one shape, its color, its stroke and a fill flag.
 */
import java.awt.Color;
import java.awt.Shape;
import java.awt.Stroke;
import java.io.Serializable;

class DrawingObject implements Serializable {
  Shape shape;
  Color color;
  Stroke stroke;
  boolean filled;
}
