/*
 * Provides a Swing editor for 100-by-100 rectangles and ellipses. Each left-button release on the
 * drawing pane either adds a shape around the click point or, with the select tool, picks the
 * topmost shape whose bounds contain the point. Shapes live in the shared Vector shapes, which
 * DrawingPane reads on every repaint, while the area Dimension tracks the furthest right and
 * bottom edge so the scroll pane can grow. The colour toolbar and the Tools menu set the colour,
 * fill and tool for new shapes and also apply colour and fill to the selected object. The Files
 * menu serializes the Vector with object streams and exports the pane as a JPEG. createMenuBar
 * must run before the first shape is drawn, because mouseReleased reads the fill checkbox that it
 * builds.
 */
import com.sun.image.codec.jpeg.JPEGCodec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

public class KObjectDraw extends JPanel implements MouseListener, ActionListener, ItemListener {

    /**
     * Preferred size of the drawing pane, grown to the right and bottom edges of the shapes plus a
     * 2-pixel margin; it is also the size of the exported image.
     */
    private Dimension area;
    /**
     * DrawingObject elements in paint order: later elements are painted over earlier ones and are
     * hit-tested first in select mode.
     */
    private Vector shapes;
    private JPanel drawingPane;

    private final Color[] colors = {Color.BLACK, Color.WHITE, Color.BLUE,
        Color.CYAN, Color.DARK_GRAY, Color.GRAY, Color.GREEN, Color.LIGHT_GRAY,
        Color.MAGENTA, Color.ORANGE, Color.PINK, Color.RED, Color.YELLOW};
    private final int color_n = colors.length;

    public final static int TOOL_SELECT = 0;
    public final static int TOOL_RECT = 1;
    public final static int TOOL_OVAL = 2;
    /**
     * Starts as TOOL_RECT to match the rectangle radio item that createMenuBar preselects.
     */
    private int selectedTool = TOOL_RECT;

    private Color selectedColor = Color.BLACK;

    /**
     * Object that colour, fill and single delete apply to; it is set only by a select-mode hit and
     * cleared by either delete item.
     */
    private DrawingObject selectedObject = null;

    JLabel label1, label2;
    /**
     * 8-by-8 handles placed so each is centred on one corner of the selected object's bounds; they
     * are painted only while the select tool is active.
     */
    Rectangle ctrl1, ctrl2, ctrl3, ctrl4;

    JMenuItem mnLoad, mnSave, mnImport, mnExport, mnDelete, mnDeleteAll;
    JCheckBoxMenuItem mnCbFill;
    JRadioButtonMenuItem mnRbRect, mnRbOval, mnRbSelect;

    // Konstruktor, nuhja...
    public KObjectDraw() {
        // Lays out the object-count labels at the top, the scrolling drawing pane in the centre
        // and one colour button per entry of colors at the bottom; the menu bar is built
        // separately by createMenuBar.
        super(new BorderLayout());
        ctrl1 = new Rectangle(0, 0, 8, 8);
        ctrl2 = new Rectangle(0, 0, 8, 8);
        ctrl3 = new Rectangle(0, 0, 8, 8);
        ctrl4 = new Rectangle(0, 0, 8, 8);

        // Starting at 0 by 0 means the first new shape always enlarges the area, since its right
        // edge is at least 102.
        area = new Dimension(0, 0);

        shapes = new Vector();
        label1 = new JLabel("Objekte: ");
        label2 = new JLabel("0");

        JPanel stats = new JPanel(new GridLayout(1, 0));
        stats.add(label1);
        stats.add(label2);

        //Create a drawing editor.
        drawingPane = new DrawingPane(this);
        //The drawing editor is white.
        drawingPane.setBackground(Color.white);
        //Listen to mouse clicks on the drawing area.
        drawingPane.addMouseListener(this);

        // The pane itself has no preferred size until the first shape or a load sets it from area.
        JScrollPane drawingAreaScrollPane = new JScrollPane(drawingPane);
        drawingAreaScrollPane.setPreferredSize(new Dimension(200, 200));

        add(stats, BorderLayout.PAGE_START);
        add(drawingAreaScrollPane, BorderLayout.CENTER);

        JToolBar toolBar = new JToolBar();
        ColorButton b = null;
        for (int i = 0; i < colors.length; ++i) {
            b = new ColorButton(colors[i]);
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The colour is read from whichever button fired, so one listener class serves
                    // every button; the colour also goes to the selected object, even when another
                    // tool is active.
                    selectedColor = ((ColorButton) e.getSource()).color;
                    // Uue v'rvi rakendamine valitud objektile
                    if (selectedObject != null) {
                        selectedObject.color = selectedColor;
                    }
                    drawingPane.repaint();
                }
            });
            toolBar.add(b);
        }
        add(toolBar, BorderLayout.SOUTH);
    }

    // Joonistuspind: joonistab kujundid ja valitud objekti juhtpunktid.
    public static class DrawingPane extends JPanel {
        
        // Viide peaaknale, mille kujundeid joonistatakse
        private final KObjectDraw up;

        /**
         * Keeps the editor whose shapes, tool and handle fields every paint reads.
         */
        public DrawingPane(KObjectDraw o) {
            this.up = o;
        }

        /**
         * Paints every shape in Vector order, each filled or outlined in its own colour, then adds
         * the red corner handles only while the select tool is active and an object is selected.
         */
        protected void paintComponent(Graphics g) {

            super.paintComponent(g);
            Graphics2D g2d = (Graphics2D) g;
            for (int i = 0; i < up.shapes.size(); i++) {
                DrawingObject obj = (DrawingObject) up.shapes.elementAt(i);
                Shape shape = obj.shape;
                g2d.setColor(obj.color);
                if (obj.filled) {
                    g2d.fill(shape);
                } else {
                    g2d.draw(shape);
                }
            }

            if (up.selectedTool == TOOL_SELECT && up.selectedObject != null) {
                g2d.setColor(Color.RED);
                g2d.fill(up.ctrl1);
                g2d.fill(up.ctrl2);
                g2d.fill(up.ctrl3);
                g2d.fill(up.ctrl4);
            }

        }
    }

    public void mouseReleased(MouseEvent e) {

        // Right-button releases are ignored completely, including the label update at the end.
        if (SwingUtilities.isRightMouseButton(e)) {
            return;
        }

        boolean resize = false;

        if (selectedTool == TOOL_SELECT) {
            boolean y = true;
            // Walks from the end of the Vector so the topmost painted shape wins where bounds
            // overlap; the test uses the bounding rectangle, so an ellipse is also hit in its
            // corners. A hit returns early, and a miss keeps the previous selection.
            for (int i = shapes.size() -1 ; i > -1 ; i--) {
                DrawingObject obj = (DrawingObject) shapes.get(i);
                Rectangle r = obj.shape.getBounds();
                if (r.contains(e.getX(), e.getY()) && y) {
                    // For bounds at x=10, y=20 with width and height 100, the handles start at
                    // (6,16), (106,16), (106,116) and (6,116), each centred on a corner.
                    ctrl1.setLocation(r.x - 4, r.y - 4);
                    ctrl2.setLocation(r.x + r.width - 4, r.y - 4);
                    ctrl3.setLocation(r.x + r.width - 4, r.y + r.height - 4);
                    ctrl4.setLocation(r.x - 4, r.y + r.height - 4);
                    selectedObject = obj;
                    drawingPane.repaint();
                    return;
                }
            }
        }
        else {

            // The click becomes the centre of the new shape, clamped so no shape starts at a
            // negative coordinate: a click at (30,200) gives x=0 and y=150.
            int x = e.getX() - 50;
            if (x < 0) {
                x = 0;
            }
            int y = e.getY() - 50;
            if (y < 0) {
                y = 0;
            }

            //Create a rectangle or oval.
            DrawingObject obj = new DrawingObject();

            // In this branch selectedTool can only be TOOL_RECT or TOOL_OVAL, so exactly one of
            // the two ifs sets the shape.
            if (selectedTool == TOOL_RECT) {
                obj.shape = new Rectangle(x, y, 100, 100);
            }
            if (selectedTool == TOOL_OVAL) {
                obj.shape = new Ellipse(x, y, 100.0, 100.0);
            }

            // The fill checkbox state is copied into each new shape, so later checkbox changes
            // affect only the selected object, not earlier shapes.
            obj.filled = mnCbFill.getState();

            // Uue joonise omistamine valitud v'rviga.
            obj.color = selectedColor;

            shapes.addElement(obj);

            //Always a good idea, if it's not too slow:
            drawingPane.scrollRectToVisible(obj.shape.getBounds());

            // The area only grows here: a shape at x=150 gives obRight 252, which widens area if
            // it was narrower. The margin keeps the outline's right and bottom edges inside the
            // pane.
            int obRight = x + 100 + 2;
            // 2 piksli varu
            if (obRight > area.width) {
                area.width = obRight;
                resize = true;
            }
            int obBottom = y + 100 + 2;
            // 2 piksli varu
            if (obBottom > area.height) {
                area.height = obBottom;
                resize = true;
            }
        }

        // The preferred size is reset and revalidated only when area grew, which lets the scroll
        // pane pick up the new extent.
        if (resize) {
            drawingPane.setPreferredSize(area);
            drawingPane.revalidate();
        }

        drawingPane.repaint();
        label2.setText("" + shapes.size());
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    // Menüüriba loomine
    public JMenuBar createMenuBar() {

        // Stores each item in a field so actionPerformed can tell the items apart by identity;
        // every item reports to this object's actionPerformed.
        JMenuItem menuItem = null;
        JMenu menu = null;
        JMenuBar jmb = new JMenuBar();

        menu = new JMenu("Failid");

        menuItem = new JMenuItem("Lae..");
        menuItem.addActionListener(this);
        menu.add(menuItem);
        mnLoad = menuItem;
        menuItem = new JMenuItem("Salvesta..");
        menuItem.addActionListener(this);
        menu.add(menuItem);
        mnSave = menuItem;

        menu.addSeparator();
        menuItem = new JMenuItem("Impordi pilt..");
        menuItem.addActionListener(this);
        menu.add(menuItem);
        mnImport = menuItem;
        menuItem = new JMenuItem("Ekspordi pilt..");
        menuItem.addActionListener(this);
        menu.add(menuItem);
        mnExport = menuItem;

        jmb.add(menu);

        menu = new JMenu("T\u00f6\u00f6riistad");

        mnCbFill = new JCheckBoxMenuItem("T\u00e4idetud");
        mnCbFill.addActionListener(this);
        menu.add(mnCbFill);
        menu.addSeparator();

        // The button group makes the select, rectangle and ellipse items mutually exclusive.
        ButtonGroup group = new ButtonGroup();
        menuItem = new JRadioButtonMenuItem("Selektor");
        menuItem.addActionListener(this);
        group.add(menuItem);
        menu.add(menuItem);
        mnRbSelect = (JRadioButtonMenuItem) menuItem;
        menu.addSeparator();
        menuItem = new JRadioButtonMenuItem("Ristk\u00fclik");
        menuItem.setSelected(true);
        menuItem.addActionListener(this);
        group.add(menuItem);
        menu.add(menuItem);
        mnRbRect = (JRadioButtonMenuItem) menuItem;
        menuItem = new JRadioButtonMenuItem("Ellips");
        menuItem.addActionListener(this);
        group.add(menuItem);
        menu.add(menuItem);
        mnRbOval = (JRadioButtonMenuItem) menuItem;

        menu.addSeparator();
        menuItem = new JMenuItem("Kustuta objekt");
        menuItem.addActionListener(this);
        menu.add(menuItem);
        mnDelete = menuItem;
        menuItem = new JMenuItem("Kustuta k\u00f5ik!");
        menuItem.addActionListener(this);
        menu.add(menuItem);
        mnDeleteAll = menuItem;

        jmb.add(menu);

        return jmb;
    }

    /**
     * Dispatches on the menu item that fired; every branch ends by refreshing the object count.
     */
    public void actionPerformed(ActionEvent e) {

        if (e.getSource() == mnLoad) {
            loadDoc();
        } else if (e.getSource() == mnSave) {
            saveDoc();
        } else if (e.getSource() == mnImport) {
            importPic();
        } else if (e.getSource() == mnExport) {
            exportPic();
        } else if (e.getSource() == mnCbFill) {
            // Valitud objektile rakendus
            if (selectedObject != null) {
                // The checkbox also sets the fill for future shapes, because mouseReleased reads
                // its state.
                selectedObject.filled = mnCbFill.getState();
            }
            drawingPane.repaint();
        } else if (e.getSource() == mnRbSelect) {
            // Only the field changes; handles appear or disappear at the next repaint.
            selectedTool = TOOL_SELECT;
        } else if (e.getSource() == mnRbRect) {
            selectedTool = TOOL_RECT;
        } else if (e.getSource() == mnRbOval) {
            selectedTool = TOOL_OVAL;
        } else if (e.getSource() == mnDelete) {
            // A single delete leaves area at its current size; only the delete-all branch shrinks
            // the pane.
            shapes.removeElement(selectedObject);
            selectedObject = null;
            drawingPane.repaint();
        } else if (e.getSource() == mnDeleteAll) {
            // Resetting area to 0 by 0 lets the next shape rebuild the extent from scratch.
            shapes.removeAllElements();
            selectedObject = null;
            area.width = 0;
            area.height = 0;
            drawingPane.setPreferredSize(area);
            drawingPane.revalidate();
            drawingPane.repaint();
        }

        label2.setText("" + shapes.size());
    }

    public void itemStateChanged(ItemEvent e) {
    }
    /**
     * One chooser is shared by load, save and export, so each dialog opens in the directory last
     * used by any of them.
     */
    JFileChooser fc = new JFileChooser();

    public void loadDoc() {

        // Replaces the whole drawing with the Vector read from the chosen file and recomputes area
        // from every loaded shape.
        int returnVal = fc.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = fc.getSelectedFile();

            try {
                System.out.println("Opening: " + file.getCanonicalPath());
                FileInputStream fis =
                        new FileInputStream(file.getCanonicalPath());
                ObjectInputStream ois = new ObjectInputStream(fis);

                // If reading or the cast fails, the exception skips this assignment and the
                // current drawing stays as it was.
                shapes = (Vector) ois.readObject();
                area.width = 0;
                area.height = 0;
                for (int i = 0; i < shapes.size(); i++) {
                    Rectangle r = ((DrawingObject) shapes.get(i)).shape.getBounds();
                    // Same bounds-plus-2 rule that mouseReleased applies shape by shape: a
                    // rectangle at (50,40) of size 100 gives at least 152 by 142.
                    area.width = Math.max(area.width, r.x + r.width + 2);
                    area.height = Math.max(area.height, r.y + r.height + 2);
                }
                drawingPane.setPreferredSize(area);
                drawingPane.revalidate();
                drawingPane.repaint();

                ois.close();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            System.out.println("Open command cancelled by user.");
        }
    }

    public void saveDoc() {
        // Writes shapes as one serialized Vector, the form loadDoc reads back, so every element
        // must be serializable.
        int returnVal = fc.showSaveDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = fc.getSelectedFile();

            try {
                System.out.println("Saving: " + file.getCanonicalPath());

                FileOutputStream fos =
                        new FileOutputStream(file.getCanonicalPath());
                ObjectOutputStream oos = new ObjectOutputStream(fos);

                oos.writeObject(shapes);

                oos.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        } else {
            System.out.println("Save command cancelled by user.");
        }
    }

    public void importPic() {
        System.out.println("See funktsioon pole realiseeritud.");
    }

    public void exportPic() {
        // Renders the pane into an RGB image of exactly area's size and writes it with the JPEG
        // encoder from com.sun.image.codec.jpeg; anything painted beyond area is cut off.
        int returnVal = fc.showSaveDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = fc.getSelectedFile();

            try {

                System.out.println("Saving: " + file.getCanonicalPath());
                
                BufferedImage img = new BufferedImage(area.width , area.height ,
                    BufferedImage.TYPE_INT_RGB);
                Graphics2D img2d = img.createGraphics();
                // paint goes through paintComponent, so the background, the shapes and, while
                // selecting, the red handles all end up in the image.
                drawingPane.paint(img2d);
                
                FileOutputStream fos =
                        new FileOutputStream(file.getCanonicalPath());
                JPEGCodec.createJPEGEncoder(fos).encode(img);

                fos.close();
                
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        } else {
            System.out.println("Save command cancelled by user.");
        }
    }

     /**
      * Attaches the menu bar before the frame is packed, so the window size includes the menus,
      * labels, toolbar and the 200-by-200 scroll pane.
      */
     public static void main(String[] args) {
        //Make sure we have nice window decorations.
        JFrame.setDefaultLookAndFeelDecorated(true);

        //Create and set up the window.
        JFrame frame = new JFrame("KObjectDraw");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        //Add content to the window.
        KObjectDraw contentPane = new KObjectDraw();
        contentPane.setOpaque(true); //content panes must be opaque

        frame.setJMenuBar(contentPane.createMenuBar());

        frame.setContentPane(contentPane);

        //Display the window.
        frame.pack();
        frame.setVisible(true);
    }

}//end of KObjectDraw
