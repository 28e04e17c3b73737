/*
 * Action listener that empties the twelve student form text fields, which Opilased exposes as
 * static fields. The status field is left as it was.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Clear implements ActionListener{
    public void actionPerformed(ActionEvent e){
        Opilased.name.setText("");
        Opilased.surname.setText("");
        Opilased.grade.setText("");
        Opilased.birth.setText("");
        Opilased.id.setText("");
        Opilased.gender.setText("");
        Opilased.street.setText("");
        Opilased.house.setText("");
        Opilased.apartment.setText("");
        Opilased.city.setText("");
        Opilased.municipality.setText("");
        Opilased.village.setText("");       
    }
}
