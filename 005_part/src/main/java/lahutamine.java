import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Näitab kahe n-kohalise täisarvu lahutamist
 */ 
public class lahutamine extends Applet implements ActionListener {

   /** esimene arv */
   TextField text1 = new TextField("5   ");
   /** teine arv */
   TextField text2 = new TextField("5   ");
   /** käivitab lahutamise */
   Button nupp     = new Button("  OK  ");
   
   public void init() {
    add(text1);
    add(text2);
    add(nupp);
    nupp.addActionListener(this);
    // Enter in either text field starts the same subtraction as the button.
    text1.addActionListener(this);
    text2.addActionListener(this);
   }
   
   /** joonista n-kohaline arv, iga number eraldi kastis
    * @param g grafiline pind, mille peale joonistatakse
    * @param s joonistatav arv stringina
    * @param x esimese kasti vasaku serva x-koordinaat
    * @param y kastide ülaserva y-koordinaat
    */
   private void joonistaNr(Graphics g, String s, int x, int y) {
    for(int i=0; i<s.length(); i++) {
      g.setColor(Color.blue);
      // Boxes are 30 pixels wide at a 35-pixel pitch, so character i starts at x + 35·i.
      g.fillRect(x+i*35,y,30,30);
      g.setColor(Color.white);
      g.drawString(s.substring(i,i+1),x+i*35+5,y+25);
    } // for (int i
   }
   
   /** joonista laenude rida, nullväärtusega kohad jäävad tühjaks
    * @param g grafiline pind, mille peale joonistatakse
    * @param a kohtade väärtused massiivina
    * @param x esimese kasti vasaku serva x-koordinaat
    * @param y kastide ülaserva y-koordinaat
    */
   private void joonistaNr (Graphics g, int a[], int x, int y){
    g.setFont(new Font("minu", Font.BOLD, 10));
    for(int i=0; i<a.length; i++) {
      g.setColor(Color.blue);
      g.fillRect(x+i*35,y,30,30);
      g.setColor(Color.white);
      // Zero slots stay blank. -1 marks a lending place, 9 a zero passed through, and 10 or more
      // the place that received the borrow.
      if(0!=a[i])
       g.drawString(new Integer(a[i]).toString(),x+i*35+10,y+25);
    } // for (int i
    // Restores the 20-point font that the digit rows are drawn with.
    g.setFont(new Font("minu", Font.BOLD,20));
   }
   
   
   /** joonista sammu loendur
    */
   private void joonistaLoendur(Graphics g, int i) {
      g.setColor(Color.blue);
      g.fillRect(300,100,30,30);
      g.setColor(Color.black);
      g.drawString(new Integer(i).toString(), 305, 100+25);
   }
   
   /** tyhikud arvu ette, et paremalt joonduks ühte veergu 
    * @param s arv kujul <code>String</code>, millele tyhikud ette lisada
    * @param arv2str arv, mille pikkuseni tyhikutega täidetakse
    * @return stringina kujul "<code> _ _ s </code>"
    */
   private String tyhikudEtte(String s, String arv2str) {
    // ("7", "123") gives "  7". A string at least as long as arv2str comes back unchanged.
    String s0 = "";
    if(s.length() < arv2str.length() ) {
      for(int i=0; i<arv2str.length()-s.length(); i++) {
         s0 = s0+" ";
      }
      s=s0+s;
    } // if
   return s;
   } // tyhikudEtte
   
   /** Lahutab väiksema arvu suuremast ja näitab lahutamise
    * käiku samm-sammult koos laenamisega.
    */
   public void actionPerformed(ActionEvent e) {
   new Thread() { public void run() { // samm-sammult omas lõimes, sündmuste lõim jääb vabaks
   String arv1 = text1.getText().trim();
   String arv2 = text2.getText().trim(); 
   // A NumberFormatException here ends only this thread, and nothing is drawn.
   int arv1int = Integer.parseInt(arv1);
   int arv2int = Integer.parseInt(arv2);
   int tsykkel = 0;
   
   // The strings are swapped as well, since the drawing and the borrow slots work from arv1 and
   // arv2, not from the ints.
   if(arv2int>arv1int) { // ümber, et arv1>arv2
   int i=arv2int;
   arv2int=arv1int;
   arv1int=i;
   String s=arv2;
   arv2=arv1;
   arv1=s;
   } // if (arv1>arv

   
   int arv1itab[] = new int[arv1.length()]; // laenude jaoks
   for (int i=0; i < arv1itab.length; i++) {arv1itab[i] = 0;}
   // Padded to arv1's length so that charAt(i) of both strings is the same column.
   String arv2str = tyhikudEtte(arv2,arv1);
   String tulemusV = new Integer(arv1int-arv2int).toString();
   String tulemus = "";
   tulemus=tyhikudEtte(tulemusV,arv1);
   tyhikudEtte("",arv1);

   Graphics g = getGraphics();  // joonistusvaldkond

   g.setFont(new Font("minu", Font.BOLD,20));
   g.setColor(Color.white);  
   g.fillRect(0,0,getSize().width,getSize().height); 
   // Rows from the top are borrows at y 65, arv1 at 100, arv2 at 135 and the result at 170.
   joonistaNr(g,arv1itab,100,65);
   joonistaNr(g,arv1,100,100);
   joonistaNr(g, arv2str,100,135);
   joonistaNr(g, tyhikudEtte("",arv1),100, 170);

   try {Thread.sleep(1000);}catch (Exception ex) { }
   
   // Goes right to left, one column per step, with the step number shown at the right.
   for(int i=arv1.length()-1; i>=0; i--) {
      tsykkel = tsykkel+1;
      joonistaLoendur(g, tsykkel);

      // Digit chars are in numeric order, so adding the slot value to the char code compares the
      // effective upper digit. For example, '3' with -1 counts as '2'.
      if(arv1.charAt(i)+arv1itab[i]<arv2str.charAt(i)) { // koos varem antud laenuga
         if((arv2str.charAt(i)!=' ')){
           
           if(arv1itab[i]<=0){
                // otsi vasakult esimene nullist erinev number, millelt laenata
                int b=i-1;
               // b walks left past '0' digits to the place that lends.
               while(arv1.charAt(b)=='0'){
                  b=b-1;
                }
                // For 300 - 7 at the units, b = 0 and the slots become [-1, 9, 10].
                for(int j=b; j<=i; j++){
                    if(j==b){
                    arv1itab[j]=-1;}
                      else if(j==i){
                       arv1itab[j]=arv1itab[j]+10;
                              }
                     else{
                     arv1itab[j]=9;
                        }
                       }
                // Clears the marks right of i so that only the current borrow chain shows.
                for(int k=i+1; k<arv1.length();k++){
			arv1itab[k]=0;
                         }
   joonistaNr(g,arv1itab,100,65);
			joonistaNr(g,arv1,100,100);
			joonistaNr(g, arv2str,100,135);
			// Shows the result digits from column i rightward, padded back to full width.
			joonistaNr(g, tyhikudEtte(tulemus.substring(i),arv1),100, 170);
			try {Thread.sleep(3000);}catch (Exception ex) { }
                      }
			
                else{
                    try {Thread.sleep(1000);}catch (Exception ex) { }
                    arv1itab[i]=0;
			}
		}
                else {
                    try {Thread.sleep(1000);}catch (Exception ex) { }
                    arv1itab[i]=0;
			}
    }
    joonistaNr(g,arv1itab,100,65);
   joonistaNr(g,arv1,100,100);
   joonistaNr(g, arv2str,100,135);
   joonistaNr(g,tyhikudEtte(tulemus.substring(i),arv1),100,170);
      // Cleared after the step is drawn, so the next step no longer shows this column's borrow.
      arv1itab[i]=0;
   try {Thread.sleep(1000);}catch (Exception ex) { }
   } //for (int i

   joonistaNr(g,arv1itab,100,65);
   joonistaNr(g,arv1,100,100);
   joonistaNr(g, arv2str,100,135);
   joonistaNr(g, tyhikudEtte(tulemus,arv1),100,170);
   } }.start();
  }
}
