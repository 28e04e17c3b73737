import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Kabe1 extends Applet
                   implements MouseListener {
    //laud ja hiirevajutuse koordinaadid
    int[][] laud = new int[8][8];
    int x = 10, y = 10;

    //algNupp ja sihtNupp
    boolean algNuppOlemas = false;
    boolean sihtNuppOlemas = false;

    boolean uusKabe = true; //kood initsialisatsiooni jaoks

    boolean uusKlikk = false; //hiirevajutus, mida paint pole veel töödelnud

    /**
     * When true, the side with values 1 and 3 is to move.
     */
    boolean valgeKord = true; //kas on nupu 1 poole käik

    //aktiivse nupu indeksid
    int aktRida = -1;
    /**
     * -1 means nothing is selected, so no square is highlighted.
     */
    int aktVeerg = -1;

    //algseis, kuidas laud peaks välja näema
    public void algseis() {
        // Only squares where row+column is even are used. Rows 0–2 start with white men (1), rows
        // 5–7 with gray men (2), and the middle rows are empty.
        for(int r = 0; r < 8; r++)
            for(int v = 0; v < 8; v++)
                if( (r + v) % 2 == 0 ) {
                    if(r < 3)
                        laud[r][v] = 1; //1 on valge
                    else if (r > 4)
                        laud[r][v] = 2; //2 on hall
                    else
                        laud[r][v] = 0;
                }
    }

    //Käivitatakse joonistuse uuendamisel
    public void paint(Graphics g) {
        int leftMargin = 21;
        int topMargin = 21;
        int sihtRida = -1, sihtVeerg = -1;
        int suurus = 20;

        //initsialisatsioonikood
        if(uusKabe) {
            algseis(); //seame laua seisu vastavalt vaikeväärtusele
            uusKabe = false; //et initsialisatsioonikoodi ainult ühel korral täidetaks
        }

        //lisame kuulaja, et saaksime hiiresündmustest teada
        addMouseListener(this);

        //nuppude liigutamise koodid: iga laual tehtud hiirevajutus töödeldakse üks kord
        if(uusKlikk && x >= leftMargin && y >= topMargin && x < leftMargin + 8 * suurus && y < topMargin + 8 * suurus) {
        // The click is consumed here, so a repaint without a new press does not repeat the move.
        uusKlikk = false;
        //otsitakse üles algpunkti, “valik” indeksid aktRida, aktVeerg milles nupp siin saaks olla
        if(!algNuppOlemas) {
            // Pixels map to cells by margin 21 and cell size 20. For example, x=65 gives column
            // (65-21)/20 = 2.
            aktRida = (y - topMargin) / suurus;
            aktVeerg  = (x - leftMargin) / suurus;

            //kas valitud ruudul on käigul oleva poole nupp
            if( (valgeKord && (laud[aktRida][aktVeerg] == 1 || laud[aktRida][aktVeerg] == 3)) ||
                ( !valgeKord && (laud[aktRida][aktVeerg] == 2 || laud[aktRida][aktVeerg] == 4)) )
                algNuppOlemas = true;

            else { //vastasel juhul näitame, et see seisukord on ebakorrektne
                // An invalid pick moves the highlight to (0,1), an odd square that is never drawn,
                // so nothing looks selected.
                aktRida = 0;
                aktVeerg = 1;
            }
        }

        //otsitakse seejärel sihtpunkti, “valik” indeksid sihtRida, sihtVeerg milles nupp siin saaks olla
        else {
            // Only an empty target counts. A step is one diagonal, and a jump is two diagonals
            // with an opponent in between. Men 1 move only to higher rows and men 2 only to lower
            // rows, while kings 3 and 4 move both ways.
            sihtRida = (y - topMargin) / suurus;
            sihtVeerg = (x - leftMargin) / suurus;

            //kontrollime, kas sihtruut on tühi
            if(laud[sihtRida][sihtVeerg] == 0) {
                //kas nupu 1 või tamme (3, 4) käik alla on lubatud
                if( (laud[aktRida][aktVeerg] != 2) &&
                    ( (sihtRida == aktRida + 1)&& ( (sihtVeerg == aktVeerg + 1) || (sihtVeerg == aktVeerg - 1) ) ||
                      (sihtRida == aktRida + 2) && ( ( (sihtVeerg == aktVeerg + 2) && vastane(laud[aktRida + 1][aktVeerg + 1]) ) ||
                                                     ( (sihtVeerg == aktVeerg - 2) && vastane(laud[aktRida + 1][aktVeerg - 1]) ) ) ) ||

                    //kas nupu 2 või tamme (3, 4) käik üles on lubatud
                    ( (laud[aktRida][aktVeerg] != 1) &&
                      ( (sihtRida == aktRida - 1) && ( (sihtVeerg == aktVeerg + 1) || (sihtVeerg == aktVeerg - 1) ) ||
                        (sihtRida == aktRida - 2) && ( ( (sihtVeerg == aktVeerg + 2) && vastane(laud[aktRida - 1][aktVeerg + 1]) ) ||
                                                       ( (sihtVeerg == aktVeerg - 2) && vastane(laud[aktRida - 1][aktVeerg - 1]) ) ) ) ) ) {
                    // A legal move sets sihtNuppOlemas, and the block below carries out the move
                    // in this same paint.
                    algNuppOlemas = false;
                    sihtNuppOlemas = true;
                }
                else {
                    // A rejected target clears the selection, so the next click picks a start
                    // again.
                    sihtRida = 0; //kui sihtkoht on ebakorrektne
                    sihtVeerg = 1;
                    algNuppOlemas = false;
                }
            }
            else {
                sihtRida = 0;
                sihtVeerg = 1;
                algNuppOlemas = false;
            }
        }
        // käigu tegemine, kui alg- ja sihtkoht on valitud
        if(sihtNuppOlemas) {
           // The source square is read for crowning before it is zeroed, so this order must stay.
           laud[sihtRida][sihtVeerg] = laud[aktRida][aktVeerg];  //nupp liigub sihtkohta
           //nupp 1 jõudis viimasele reale
           if( (sihtRida == 7) && (laud[aktRida][aktVeerg] == 1) ) {
                laud[sihtRida][sihtVeerg] = 3; //tamm, helehall
            }//end if

            //nupp 2 jõudis esimesele reale
            if( (sihtRida == 0) && (laud[aktRida][aktVeerg] == 2) )
                laud[sihtRida][sihtVeerg] = 4; //tamm, tumehall

            laud[aktRida][aktVeerg] = 0; //valik seatakse tühjaks
            sihtNuppOlemas = false;

            //hüppe korral eemaldatakse vahele jäänud nupp
            if( (sihtRida == aktRida + 2) || (sihtRida == aktRida - 2) ) {
                // A two-row move is a jump, and the captured piece lies diagonally between the
                // source and the target.
                if(aktRida > sihtRida) { //liiguti üles
                    if(aktVeerg > sihtVeerg) //vasakule
                        laud[aktRida - 1][aktVeerg - 1] = 0;
                    else //paremale
                        laud[aktRida - 1][aktVeerg + 1] = 0;
                }//end if

                else { //liiguti alla
                   if(aktVeerg < sihtVeerg) //paremale
                      laud[aktRida + 1][aktVeerg + 1] = 0;
                else
                      laud[aktRida + 1][aktVeerg - 1] = 0;
                }//end else
            }//end if

            //käik läheb teisele poolele
            if(valgeKord)
                valgeKord = false;
            else
                valgeKord = true;
        }//end if
        }//end if uusKlikk

        //laua raam
        g.setColor(Color.gray);
        // The frame extends 10 pixels past the board on each side: 20 + 8*20 = 180 pixels from
        // (11,11).
        g.fillRect(11, 11, 20 + 8 * suurus, 20 + 8 * suurus);
        g.setColor(Color.white);
        g.fillRect(leftMargin, topMargin, 8 * suurus, 8 * suurus);
        g.setColor(Color.black);

        //ruudud ja nupud
        for(int r = 0; r < 8; r++)
            for(int v = 0; v < 8; v++)
                    if( (r + v) % 2 == 0 ) {
                        //tume ruut
                        g.fillRect(leftMargin + suurus * v, topMargin + suurus * r, suurus, suurus);

                        //nupu värv
                        if(laud[r][v] == 1)
                            g.setColor(Color.white);
                        if(laud[r][v] == 2)
                            g.setColor(Color.gray);
                        if(laud[r][v] == 3)
                            g.setColor(Color.lightGray);
                        if(laud[r][v] == 4)
                            g.setColor(Color.darkGray);

                        //valitud nupp on roheline
                        if( (r == aktRida) && (v == aktVeerg) )
                            g.setColor(Color.green);

                        // sihtRida is local, so the blue mark shows only in the paint that handled
                        // the click.
                        if( (r == sihtRida) && (v == sihtVeerg) )
                            g.setColor(Color.blue); //sihtkoht on sinine

                        //nupp
                        g.fillOval(20 + suurus * v + 3, 20 + suurus * r + 3, suurus - 4, suurus - 4);
                        g.setColor(Color.black);
                    }//end if

     }//end paint

    //kas ruudul on valitud nupu vastase nupp (valged 1, 3; hallid 2, 4)
    boolean vastane(int nupp) {
        // Sides are told apart by parity. Values 1 and 3 are odd and 2 and 4 are even, so a king
        // belongs to its men's side, and an empty square never counts.
        return nupp != 0 && nupp % 2 != laud[aktRida][aktVeerg] % 2;
    }

    //hiiresündmused
    public void mousePressed(MouseEvent e) {
       //jätame hiirevajutuse koha meelde
       x = e.getX();
       y = e.getY();
       // The press is only recorded here, and paint does all the move logic.
       uusKlikk = true;
       repaint(); //joonistame uuesti

    }//end mousePressed

    public void mouseReleased(MouseEvent e) {
    }
    public void mouseClicked(MouseEvent e) {
    }
    public void mouseEntered(MouseEvent e) {
    }
    public void mouseExited(MouseEvent e) {
    }

    public static void main(String[] args) {
		    Frame m = new Frame();
            m.add(new Kabe1());
            m.setSize(210, 230);
            m.setVisible(true);
	}//end main
}//end class
