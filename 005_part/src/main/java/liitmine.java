/*
 * Adds two integers: "=" writes their sum into the answer field, Clear empties all three fields.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

   public class liitmine extends Applet implements ActionListener {
   
   
   TextField arv1 = new TextField(5);
   TextField arv2 = new TextField(5);
   TextField vastus  = new TextField(5);
   
   
   
   Label pluss  = new Label("+",Label.CENTER);
   
   Button vordub=new Button("=");
   Button Clear=new Button("Clear");
   
   public void init() {
     // One row of six cells, filled left to right in the order of the add calls below.
     setLayout(new GridLayout(1,6));
   
   
    add(arv1);
   arv1.setFont(new Font("Courier", Font.PLAIN,25));
     add(pluss);

     add(arv2);
    arv2.setFont(new Font("Courier", Font.PLAIN,25));
    add(vordub);
   
     add(vastus);
   vastus.setFont(new Font("Courier", Font.PLAIN,25));
     add(Clear);
     
     
   
   vordub.addActionListener(this);
     Clear.addActionListener(this);
           }
   
   public void actionPerformed(ActionEvent e){
     // Only two buttons are registered, so any other source is Clear; the int sum wraps around on
     // overflow.
     if(e.getSource()==vordub){
    vastus.setText( (numbriks(arv1)+numbriks(arv2) )+ "");

   }else{vastus.setText("");
   arv2.setText("");
   arv1.setText("");
   }
     
   }
   /**
    * Empty or non-numeric text throws NumberFormatException, aborting the addition.
    */
   int numbriks (TextField arvkast){

   return Integer.parseInt(arvkast.getText().trim());
     }
   
   }
