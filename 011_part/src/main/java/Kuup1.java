/*
 * Shows a Java 3D colour cube in an applet that can also run in a frame: a canvas with the
 * preferred configuration, a scene branch holding the cube, and a SimpleUniverse that places the
 * viewer and attaches the branch.
 */
import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;

public class Kuup1 extends Applet
{
    public Kuup1()
    {
	setLayout (new BorderLayout());
  
	Canvas3D c3d = new Canvas3D (SimpleUniverse.getPreferredConfiguration());
	add (c3d, BorderLayout.CENTER);

	BranchGroup lava = new BranchGroup();
	lava.addChild (new ColorCube (0.5));

	// optimeeri
	lava.compile();

	SimpleUniverse u = new SimpleUniverse (c3d) ;
	// The nominal transform moves the viewer back along z so a cube reaching 0.5 from the origin
	// is in view.
	u.getViewingPlatform ().setNominalViewingTransform();
	u.addBranchGraph (lava);
    }

    public static void main (String a[])
    {
	Frame f = new Frame ("Kuup");
	f.add (new Kuup1());
	f.setSize (300, 300);
	f.setVisible (true);
    }
}
