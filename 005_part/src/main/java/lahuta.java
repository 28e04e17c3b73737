/*
 * Subtracts the smaller of two typed integers from the larger, shows the difference in a text
 * field and draws it as a right-aligned column with dots marking borrows. Clicking "=" stores both
 * numbers and the result in nr1, nr2 and tv, then repaints; paint reads those fields, so it shows
 * 0 - 0 = 0 before the first click.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class lahuta extends Applet implements ActionListener {


        TextField arv1 = new TextField(5);
        TextField arv2 = new TextField(5);
        TextField vastus  = new TextField(5);

        Label lahuta  = new Label("2 arv",Label.CENTER);
        Label sta =new Label("1 arv:",Label.CENTER);
        Label stv=new Label("Vastus",Label.CENTER);

        Button vordub=new Button("=");

        int nr1,nr2,tv;

        public void init() {
        add(sta);
        add(arv1);
        add(lahuta);
        add(arv2);
        add(vordub);
        add(stv);
        add(vastus);
        vordub.addActionListener(this);
                }

                public void actionPerformed(ActionEvent e){
                // Empty or non-numeric input throws NumberFormatException here, before the result
                // field changes.
                nr1 = Integer.parseInt(arv1.getText().trim());
                nr2 = Integer.parseInt(arv2.getText().trim());

                 // The larger value goes on top so the difference is never negative; equal values
                 // take the else branch and give 0.
                 if(nr1>nr2){
                vastus.setText(numbriks(arv1)-numbriks(arv2)+ "");
                }
                 else{
                 vastus.setText(numbriks(arv2)-numbriks(arv1)+"");
                 }
                 
                // tv is read back from the result field so paint can draw it.
                tv=Integer.parseInt(vastus.getText().trim());
        repaint();
        }

        public void kontrolli() {



    }
    public void paint(Graphics g) {
        if(nr1>nr2){

            // A borrow leaves a column when the lower number's last one, two or three digits
            // exceed the upper one's; for 52 - 17, 7 > 2 puts one dot at x 140.
            int nr0=nr1%10;
            int nr00=nr2%10;
            int nrt0=nr1%100;
            int nrt00=nr2%100;
            int nrs0=nr1%1000;
            int nrs00=nr2%1000;
           Graphics a1=getGraphics();
           a1.setFont(new Font("Courier", Font.PLAIN,12));
           if (nr00>nr0)
                {a1.drawString(".",140,65);
              
               }
            if (nrt00>nrt0)
                {a1.drawString(".",132,65);
              
               }
               if(nrs00>nrs0){
                a1.drawString(".",124,65);
    

               }

        String as=""+nr1+"";
        // Pads to four characters so that, in the monospaced Courier font, numbers align on the
        // right; longer numbers stay unchanged.
        for(;as.length()<4;){

        as=" "+as;
        
        }
        a1.drawString(as,125,75);
        a1.drawString("-",115,90);
        String as1 = ""+nr2+"";
        for(;as1.length()<4;){
        as1=" "+as1;
    }
            a1.drawString(as1+"",125,90);
            a1.drawLine(115,95,200,95);
           String as2 = ""+tv+"";
           for (;as2.length()<4;){
                as2=" "+as2;

              }
           a1.drawString(as2+"",125,110);
       }

    else{
      


            // Here nr2 >= nr1, so nr2 is the top line and every comparison is reversed.
            int nr0=nr1%10;
            int nr00=nr2%10;
            int nrt0=nr1%100;
            int nrt00=nr2%100;
            int nrs0=nr1%1000;
            int nrs00=nr2%1000;
           Graphics a1=getGraphics();
           a1.setFont(new Font("Courier", Font.PLAIN,12));
           if (nr0>nr00)
                {a1.drawString(".",140,65);
              
                }
                if (nrt0>nrt00){
                   a1.drawString(".",132,65);
                   
                }
                if (nrs0>nrs00){
                a1.drawString(".",124,65);
                
                }




            String as=""+nr2+"";
        for(;as.length()<4;){

        as=" "+as;
        }
          a1.drawString(as+"",125,75);

           a1.drawString("-",115,90);
           String as1 = ""+nr1+"";
            for(;as1.length()<4;){
            as1=" "+as1;
        }
           a1.drawString(as1+"",125,90);
            a1.drawLine(115,95,200,95);
           String as2 = ""+tv+"";
           for (;as2.length()<4;){
                as2=" "+as2;
           }
                a1.drawString(as2+"",125,110);
           

        }
    }

  
      /**
       * Throws NumberFormatException on empty or non-numeric text.
       */
      int numbriks (TextField arvkast){

   return Integer.parseInt(arvkast.getText().trim());
	}
}
