package untitled1;

import com.sun.j3d.utils.geometry.Box;

import javax.media.j3d.Appearance;
import javax.media.j3d.Node;

public class Kuup {

    Box kuup;

    public Kuup(Appearance appearance) {
        kuup = new Box(0.5f, 0.5f, 0.5f, Box.GENERATE_NORMALS, appearance);
    }

    public Node getChild() {
        return kuup;
    }
}
