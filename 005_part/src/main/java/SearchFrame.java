import java.awt.Frame;
import java.awt.List;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Otsingu tulemuste aken
class SearchFrame extends Frame {

    static List found = new List(10);

    public SearchFrame() {
        super("Found students");
        add(found);
        found.addActionListener(new ListClick());
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setVisible(false);
            }
        });
        setSize(400, 200);
        setLocation(400, 0);
    }
}
