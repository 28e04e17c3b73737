/*
 * Clamps the text fields held in Opilased to fixed maximum lengths each time the text changes,
 * cutting extra characters off the end, and turns a gender entry of "m" or "n" into upper case.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class LengthControl implements TextListener {

	public void textValueChanged(TextEvent s) {
		if (Opilased.grade.getText().length() > 4 ) Opilased.grade.setText(Opilased.grade.getText().substring(0,4));
		if (Opilased.birth.getText().length() > 10) Opilased.birth.setText(Opilased.birth.getText().substring(0,10));
		if (Opilased.id.getText().length() > 11) Opilased.id.setText(Opilased.id.getText().substring(0,11));
		// The gender field is cut to one character before the case checks, so typing "mx" first
		// becomes "m" and then "M".
		if (Opilased.gender.getText().length() > 1) Opilased.gender.setText(Opilased.gender.getText().substring(0,1));
		if (Opilased.gender.getText().equals("m")) Opilased.gender.setText(Opilased.gender.getText().toUpperCase());
		if (Opilased.gender.getText().equals("n")) Opilased.gender.setText(Opilased.gender.getText().toUpperCase());
		if (Opilased.house.getText().length() > 3) Opilased.house.setText(Opilased.house.getText().substring(0,3));
		if (Opilased.apartment.getText().length() > 3) Opilased.apartment.setText(Opilased.apartment.getText().substring(0,3));
	}
}
