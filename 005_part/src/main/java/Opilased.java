import java.awt.Button;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

// Õpilaste register: iga salvestatud õpilane on üks rida failis opilased.txt
public class Opilased extends Frame implements ActionListener {

    static TextField name = new TextField(), surname = new TextField(), grade = new TextField(),
        birth = new TextField(), id = new TextField(), gender = new TextField(),
        street = new TextField(), house = new TextField(), apartment = new TextField(),
        city = new TextField(), municipality = new TextField(), village = new TextField();
    static Label status = new Label("Fill in the student and press Save");

    TextField[] fields = {name, surname, grade, birth, id, gender, street, house, apartment, city, municipality, village};
    String[] labels = {"Name", "Surname", "Grade", "Birth date", "ID code", "Gender (M/N)",
        "Street", "House", "Apartment", "City", "Municipality", "Village"};
    Button save = new Button("Save"), search = new Button("Search"), clear = new Button("Clear");

    public Opilased() {
        super("Opilased");
        Panel form = new Panel(new GridLayout(fields.length, 2));
        for (int i = 0; i < fields.length; i++) {
            form.add(new Label(labels[i]));
            form.add(fields[i]);
            fields[i].addTextListener(new LengthControl());
        }
        Panel buttons = new Panel();
        buttons.add(save);
        buttons.add(search);
        buttons.add(clear);
        save.addActionListener(this);
        search.addActionListener(new Search());
        clear.addActionListener(new Clear());
        add(form, BorderLayout.NORTH);
        add(buttons, BorderLayout.CENTER);
        add(status, BorderLayout.SOUTH);
        addWindowListener(new CloseWindow());
        setSize(400, 420);
        setVisible(true);
    }

    // Salvestab õpilase faili lõppu, väljad semikooloniga eraldatud
    public void actionPerformed(ActionEvent e) {
        try {
            PrintWriter out = new PrintWriter(new FileWriter("opilased.txt", true));
            for (int i = 0; i < fields.length; i++)
                out.print(fields[i].getText() + (i < fields.length - 1 ? ";" : "\n"));
            out.close();
            status.setText("Saved: " + name.getText() + " " + surname.getText());
        } catch (IOException ex) {
            status.setText("Error: " + ex.getMessage());
        }
    }

    public static void main(String[] args) {
        new Opilased();
    }
}
