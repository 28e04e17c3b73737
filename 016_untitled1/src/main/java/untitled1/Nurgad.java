package untitled1;

import com.sun.j3d.utils.geometry.Sphere;

import javax.media.j3d.Appearance;
import javax.media.j3d.Node;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Vector3f;

public class Nurgad {

    TransformGroup nurgad = new TransformGroup();

    public Nurgad(Appearance appearance) {
        // kaheksa väikest kera kuubi nurkades
        for (int i = 0; i < 8; i++) {
            Transform3D t3d = new Transform3D();
            t3d.setTranslation(new Vector3f((i & 1) - 0.5f, (i >> 1 & 1) - 0.5f, (i >> 2) - 0.5f));
            TransformGroup nurk = new TransformGroup(t3d);
            nurk.addChild(new Sphere(0.1f, Sphere.GENERATE_NORMALS, appearance));
            nurgad.addChild(nurk);
        }
    }

    public Node getChild() {
        return nurgad;
    }
}
