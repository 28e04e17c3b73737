/*
 * Serializable ellipse that writes its x, y, width and height as one array of four boxed doubles
 * and reads them back in that order.
 */
import java.awt.geom.Ellipse2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

class Ellipse extends Ellipse2D.Double implements Serializable {
  public Ellipse() {}
   
  public Ellipse(double x,double y,double w,double h) {
    super(x,y,w,h);
  } 
     
  //Implementeerime serializable
  private void readObject(ObjectInputStream in) 
                          throws ClassNotFoundException, IOException {
    // Reading depends on writeObject's layout, with index 0 x, 1 y, 2 width and 3 height; an array
    // in any other form fails with a cast exception.
    Object[] coords = (Object[]) in.readObject();
    x=((java.lang.Double)coords[0]).doubleValue(); //Koordinaadid sisaldavad numbreid
    y=((java.lang.Double)coords[1]).doubleValue();
		width=((java.lang.Double)coords[2]).doubleValue();
		height=((java.lang.Double)coords[3]).doubleValue();
  }
		
  private void writeObject(ObjectOutputStream out) throws IOException {
    Object[] coords = new Object[4];
    coords[0]=new java.lang.Double(x);
    coords[1]=new java.lang.Double(y);
    coords[2]=new java.lang.Double(width);
    coords[3]=new java.lang.Double(height);
    out.writeObject(coords);
  }
}
