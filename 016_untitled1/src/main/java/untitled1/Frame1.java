/*
 * Builds a Swing window that shows a lit Java 3D scene whose shapes the user can rotate, zoom and
 * move with the mouse. The constructor runs four steps in order. jbInit sets the frame's layout
 * and size, and SeadistuseAlgus3D creates the canvas and places it. LoonGraafika builds the scene
 * graph into root, and SeadistuseLopp3D compiles that graph and attaches it to a SimpleUniverse
 * bound to the canvas. The last step needs both the canvas and root to exist already, so the order
 * cannot change.
 */
package untitled1;

import com.sun.j3d.utils.behaviors.mouse.MouseRotate;
import com.sun.j3d.utils.behaviors.mouse.MouseTranslate;
import com.sun.j3d.utils.behaviors.mouse.MouseZoom;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.media.j3d.AmbientLight;
import javax.media.j3d.Appearance;
import javax.media.j3d.Background;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Material;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3f;

public class Frame1 extends JFrame {

    Canvas3D canvas;
    BranchGroup root;
    SimpleUniverse universe;

    JPanel	contentPane;
    BorderLayout borderLayout1 = new BorderLayout();

    public Frame1() {
        // Enabling window events lets the processWindowEvent override receive the closing event
        // without a registered listener.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            jbInit();

            SeadistuseAlgus3D();
            root = LoonGraafika();
            SeadistuseLopp3D();
        }
        catch(Exception e) {
            // A setup failure is only printed, so the frame still appears, possibly without a
            // canvas or a scene.
            e.printStackTrace();
        }
    }



    private void SeadistuseAlgus3D() {
        canvas = new Canvas3D (SimpleUniverse.getPreferredConfiguration()) {
            // MouseZoom/MouseTranslate tunnevad keskmise/parema nupu Alt/Meta järgi, nagu Java 8 (BUTTON2_MASK = ALT_MASK)
            protected void processMouseMotionEvent(MouseEvent e) {
                // The copied event keeps the same id, time, modifiers, position and click count,
                // but its popup-trigger flag is false and its source is this canvas.
                super.processMouseMotionEvent(new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), e.getX(), e.getY(), e.getClickCount(), false));
            }
        };
        getContentPane().add(canvas, BorderLayout.CENTER);
    }

    private void SeadistuseLopp3D() {
        // Compile the scene graph
        root.compile();

        // Create universe and view branch
        universe = new SimpleUniverse (canvas);
        // Moves the viewer back along the view axis so that geometry roughly within -1..1 around
        // the origin is in view.
        universe.getViewingPlatform().setNominalViewingTransform();
        // Adding the graph makes it live, so from here on only nodes with the matching
        // capabilities can be changed.
        universe.addBranchGraph (root);
    }

    public BranchGroup LoonGraafika() {

        Color3f	whiteColor = new Color3f (1.0f, 1.0f, 1.0f);
        Color3f blackColor = new Color3f (0.0f, 0.0f, 0.0f);
        Color3f redColor = new Color3f (0.8f, 0.2f, 0.2f);
        Color3f darkRedColor = new Color3f (0.2f, 0.05f, 0.0f);
        Color3f grayColor = new Color3f (0.2f, 0.2f, 0.2f);
        Color3f diffuseColor = new Color3f (0.7f, 0.7f, 0.7f);
        Color3f specularColor = new Color3f (0.7f, 0.7f, 0.7f);
        Color3f backgroundColor = new Color3f (0.05f, 0.05f, 0.2f);
        Appearance redAppearance;
        Appearance whiteAppearance;
        Material m;

        BranchGroup root = new BranchGroup();
                TransformGroup interpolator = new TransformGroup();
        Transform3D t3d = new Transform3D();
        // Scale 0.4 shrinks everything below this group; for example, a vertex at x=1 is drawn at
        // x=0.4.
        t3d.setScale(0.4);
        interpolator.setTransform(t3d);
        root.addChild(interpolator);

        // The background, both lights and all three mouse behaviors act only inside this sphere of
        // radius 100 around the origin.
        BoundingSphere bounds = new BoundingSphere (new Point3d (0.0, 0.0, 0.0), 100.0);
        Background background = new Background (backgroundColor);
        background.setApplicationBounds (bounds);
        interpolator.addChild (background);
        AmbientLight ambLight = new AmbientLight (whiteColor);
        ambLight.setInfluencingBounds (bounds);
        interpolator.addChild (ambLight);
        // With direction (-1,-1,-1), light travels from the upper-right-front toward the
        // lower-left-back.
        Vector3f dirction = new Vector3f (-1.0f, -1.0f, -1.0f);
        DirectionalLight directionalLight = new DirectionalLight (whiteColor, dirction);
        directionalLight.setInfluencingBounds (bounds);
        interpolator.addChild (directionalLight);

        // The arguments are ambient, emissive, diffuse and specular colours, then shininess 75,
        // which lies in Java 3D's range of 1 to 128.
        m = new Material (darkRedColor, blackColor, redColor, specularColor, 75.0f);
        m.setLightingEnable(true);
        redAppearance = new Appearance();
        redAppearance.setMaterial (m);
        m = new Material (grayColor, blackColor, diffuseColor, specularColor, 75.0f);
        m.setLightingEnable(true);
        whiteAppearance = new Appearance();
        whiteAppearance.setMaterial (m);

        // Kuubi ja nurkade jaoks ühine transformgroup
        TransformGroup kuup_nurgad = new TransformGroup();
        // Both capabilities are required because the mouse behaviors read and rewrite this
        // transform after the graph is live.
        kuup_nurgad.setCapability (TransformGroup.ALLOW_TRANSFORM_READ);
        kuup_nurgad.setCapability (TransformGroup.ALLOW_TRANSFORM_WRITE);
        kuup_nurgad.addChild ((new Kuup(redAppearance)).getChild());
        kuup_nurgad.addChild ((new Nurgad(whiteAppearance)).getChild());
        interpolator.addChild (kuup_nurgad);

        
        // + hiireküljendaja
        MouseRotate behavior = new MouseRotate();
        behavior.setTransformGroup (kuup_nurgad);
        kuup_nurgad.addChild (behavior);
        behavior.setSchedulingBounds (bounds);
        MouseZoom behavior2 = new MouseZoom();
        behavior2.setTransformGroup (kuup_nurgad);
        kuup_nurgad.addChild (behavior2);
        behavior2.setSchedulingBounds (bounds);
        MouseTranslate behavior3 = new MouseTranslate();
        behavior3.setTransformGroup (kuup_nurgad);
        kuup_nurgad.addChild (behavior3);
        behavior3.setSchedulingBounds (bounds);

        

        return root;
    }

    private void jbInit() throws Exception  {
        contentPane = (JPanel) this.getContentPane();
        // The BorderLayout lets the canvas, added at CENTER, fill the 400x300 window.
        contentPane.setLayout(borderLayout1);
        this.setSize(new Dimension(400, 300));
        this.setTitle("Frame Title");
    }

    protected void processWindowEvent(WindowEvent e) {
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            // Closing the window ends the whole process rather than only disposing the frame.
            System.exit(0);
        }
    }

}
