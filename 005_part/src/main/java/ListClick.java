import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * On an action from the list, maps its selected index through Search.andmed to an Integer, stores
 * it in the static valitud and prints it.
 */
class ListClick implements ActionListener {

    static int valitud;

    public void actionPerformed (ActionEvent e)
        {
	valitud = ((Integer)Search.andmed.elementAt(SearchFrame.found.getSelectedIndex())).intValue();
	System.out.println("Valiti listi element nr. "+valitud);
        }
  
}
