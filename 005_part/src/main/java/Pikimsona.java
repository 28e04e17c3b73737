/*
 * Replaces the typed text with the length of its longest space-separated word and tints the
 * background by that length.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

public class Pikimsona extends Applet implements ActionListener {
 TextField sisse = new TextField(15);
 Button nupp = new Button(" OK ");
 public void init() {
  add(sisse);
  add(nupp);
  nupp.addActionListener(this);
 }
 public void actionPerformed(ActionEvent ae) {
  int pikkus=0;
  String r=sisse.getText();
  StringTokenizer marker = new StringTokenizer(r," ");
  while (marker.hasMoreTokens()) {
   String kirjad = marker.nextToken();
   if (kirjad.length() > pikkus) pikkus = kirjad.length();
  }
  sisse.setText(new StringBuffer().append(pikkus).append("").toString());
  // Red is length times 5, e.g. 'tere maailm' gives 6 and red 30; empty text gives 0, and a word
  // over 51 characters pushes red past 255, which Color rejects with IllegalArgumentException.
  setBackground(new Color(pikkus*5,100,200));
 }
}
