/*
 * Plays tic-tac-toe on a 3-by-3 grid of 40-pixel cells, with the user placing X by mouse press and
 * the code answering with O. Nine int fields hold the cells, row a at the top and columns 1 to 3
 * from left to right. mousePressed marks the clicked cell, checks every line for an X win, picks
 * and marks an O move, then checks every line for an O win. Marks are drawn straight onto the
 * component through getGraphics, so paint redraws only the background images and grid lines, not
 * placed marks.
 */
import java.applet.Applet;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class xo2 extends Applet implements MouseListener{

//kasutatavad muutjad
int n=0;
/**
 * z is set to 1 when this press placed an X, which is what lets the computer answer; n counts X
 * moves and is set to 10 once any line is won, which blocks all further input.
 */
int z=0;
/**
 * A line sum of 2 can only mean two X and one empty cell, since any O in the line raises the sum
 * to at least 5.
 */
int a1=0 ;
int a2=0;
int a3=0;
int b1=0;
int b2=0;
int b3=0;
int c1=0;
int c2=0;
int c3=0;
//ruutude olekud: 0-tühi 1-mängija 5-arvuti
//rea summa 3 - mängija võit, 15 - arvuti võit

public void DrawX(int x, int y){
   // The cell origins callers pass are 0, 41 and 82 on each axis, one pixel past the grid lines.
   getGraphics().drawImage(getImage(getCodeBase(), "g_x.jpg"),x,y,this);
}

public void DrawO(int x, int y){
   getGraphics().drawImage(getImage(getCodeBase(), "g_o.jpg"),x,y,this);
}

public void DrawOW(int x, int y){
   getGraphics().drawImage(getImage(getCodeBase(), "g_ow.jpg"),x,y,this);
}

public void DrawXW(int x, int y){
   getGraphics().drawImage(getImage(getCodeBase(), "g_xw.jpg"),x,y,this);
}

 public void paint(Graphics g) {
    // Draws the four mark images stretched to the full applet size one over another, then the grid
    // lines at 40 and 81 on both axes.
    g.drawImage(getImage(getCodeBase(), "g_o.jpg"),0,0,getSize().width,getSize().height,this);
    g.drawImage(getImage(getCodeBase(), "g_ow.jpg"),0,0,getSize().width,getSize().height,this);
    g.drawImage(getImage(getCodeBase(), "g_xw.jpg"),0,0,getSize().width,getSize().height,this);
    g.drawImage(getImage(getCodeBase(), "g_x.jpg"),0,0,getSize().width,getSize().height,this);
    g.drawLine(40,0,40,122);
    g.drawLine(81,0,81,122);
    g.drawLine(0,40,122,40);
    g.drawLine(0,81,122,81);
 }


        public void init(){
            addMouseListener(this);
        }
        public void mouseClicked(MouseEvent e){
        }
        public void mousePressed(MouseEvent e){
        // n is never reset in this class, so once it is 10 every later press is ignored.
        if(n!=10){
            // Each test needs the press strictly inside a cell and that cell empty; a press
            // exactly on 40 or 81, or on an occupied cell, changes nothing and leaves z at 0, so
            // the computer does not move either.
            if(e.getX()<40&&e.getY()<40&&a1==0){
                DrawX(0,0);
                a1=1;
                z=1;
                n++;
            }
            if(e.getX()>40&&e.getY()<40&&e.getX()<81&&a2==0){
                DrawX(41,0);
                a2=1;
                z=1;
                n++;
            }
            if(e.getX()>81&&e.getY()<40&&a3==0){
                DrawX(82,0);
                a3=1;
                z=1;
                n++;
            }
            if(e.getX()<40&&e.getY()>40&&e.getY()<81&&b1==0){
                DrawX(0,41);
                b1=1;
                z=1;
                n++;
            }
            if(e.getX()>40&&e.getX()<81&&e.getY()>40&&e.getY()<81&&b2==0){
                DrawX(41,41);
                b2=1;
                z=1;
                n++;
            }
            if(e.getX()>81&&e.getY()>40&&e.getY()<81&&b3==0){
                DrawX(82,41);
                b3=1;
                z=1;
                n++;
            }
            if(e.getX()<40&&e.getY()>81&&c1==0){
                DrawX(0,82);
                c1=1;
                z=1;
                n++;
            }
            if(e.getX()>40&&e.getY()>81&&e.getX()<81&&c2==0){
                DrawX(41,82);
                c2=1;
                z=1;
                n++;
            }
            if(e.getX()>81&&e.getY()>81&&c3==0){
                DrawX(82,82);
                c3=1;
                z=1;
                n++;
            }
            // X wins are checked before the computer moves; setting n to 10 keeps the move block
            // below from placing an O, because it only acts for n from 1 to 4.
            if(a1+a2+a3==3){
                DrawXW(0,0);
                DrawXW(41,0);
                DrawXW(82,0);
                n=10;
            }
            if(b1+b2+b3==3){
                DrawXW(0,41);
                DrawXW(41,41);
                DrawXW(82,41);
                n=10;
            }
            if(c1+c2+c3==3){
                DrawXW(0,82);
                DrawXW(41,82);
                DrawXW(82,82);
                n=10;
            }
            if(a1+b1+c1==3){
                DrawXW(0,0);
                DrawXW(0,41);
                DrawXW(0,82);
                n=10;
            }
            if(a2+b2+c2==3){
                DrawXW(41,0);
                DrawXW(41,41);
                DrawXW(41,82);
                n=10;
            }
            if(a3+b3+c3==3){
                DrawXW(82,0);
                DrawXW(82,41);
                DrawXW(82,82);
                n=10;
            }
            if(a1+b2+c3==3){
                DrawXW(0,0);
                DrawXW(41,41);
                DrawXW(82,82);
                n=10;
            }
            if(a3+b2+c1==3){
                DrawXW(82,0);
                DrawXW(41,41);
                DrawXW(0,82);
                n=10;
            }
            // After the first X, O takes the centre if free, else the top-left corner. After the
            // second to fourth X, O blocks a line holding two X, else takes the first free cell in
            // the order corners, centre, right edge, top edge, bottom edge, left edge. For
            // example, X top-left gives O centre; X top-middle then gives a1+a2+a3 = 2, so O goes
            // to a3. After a fifth X the nine cells are full, so nothing is placed.
            if(z==1){
                if(n==1){
                    if(b2==0){
                        DrawO(41,41);
                        b2=5;
                    }
                    else {
                        DrawO(0,0);
                        a1=5;
                    }
                }
                if(n==2||n==3||n==4){
                    // Only the first line found with sum 2 is handled, and exactly one of its
                    // cells is 0, so one O is placed.
                    if(a1+a2+a3==2){
                        if(a1==0){
                            DrawO(0,0);
                            a1=5;
                        }
                        if(a2==0){
                            DrawO(41,0);
                            a2=5;
                        }
                        if(a3==0){
                            DrawO(82,0);
                            a3=5;
                        }
                    }
                    else if(b1+b2+b3==2){
                        if(b1==0){
                            DrawO(0,41);
                            b1=5;
                        }
                        if(b2==0){
                            DrawO(41,41);
                            b2=5;
                        }
                        if(b3==0){
                            DrawO(82,41);
                            b3=5;
                        }
                    }
                    else if(c1+c2+c3==2){
                        if(c1==0){
                            DrawO(0,82);
                            c1=5;
                        }
                        if(c2==0){
                            DrawO(41,82);
                            c2=5;
                        }
                        if(c3==0){
                            DrawO(82,82);
                            c3=5;
                        }
                    }
                    else if(a1+b1+c1==2){
                        if(a1==0){
                            DrawO(0,0);
                            a1=5;
                        }
                        if(b1==0){
                            DrawO(0,41);
                            b1=5;
                        }
                        if(c1==0){
                            DrawO(0,82);
                            c1=5;
                        }
                    }
                    else if(a2+b2+c2==2){
                        if(a2==0){
                            DrawO(41,0);
                            a2=5;
                        }
                        if(b2==0){
                            DrawO(41,41);
                            b2=5;
                        }
                        if(c2==0){
                            DrawO(41,82);
                            c2=5;
                        }
                    }
                    else if(a3+b3+c3==2){
                        if(a3==0){
                            DrawO(82,0);
                            a3=5;
                        }
                        if(b3==0){
                            DrawO(82,41);
                            b3=5;
                        }
                        if(c3==0){
                            DrawO(82,82);
                            c3=5;
                        }
                    }
                    else if(a1+b2+c3==2){
                        if(a1==0){
                            DrawO(0,0);
                            a1=5;
                        }
                        if(b2==0){
                            DrawO(41,41);
                            b2=5;
                        }
                        if(c3==0){
                            DrawO(82,82);
                            c3=5;
                        }
                    }
                    else if(a3+b2+c1==2){
                        if(a3==0){
                            DrawO(82,0);
                            a3=5;
                        }
                        if(b2==0){
                            DrawO(41,41);
                            b2=5;
                        }
                        if(c1==0){
                            DrawO(0,82);
                            c1=5;
                        }
                    }
                    else if(a1==0){
                        DrawO(0,0);
                        a1=5;
                    }
                    else if(a3==0){
                        DrawO(82,0);
                        a3=5;
                    }
                    else if(c1==0){
                        DrawO(0,82);
                        c1=5;
                    }
                    else if(c3==0){
                        DrawO(82,82);
                        c3=5;
                    }
                    else if(b2==0){
                        DrawO(41,41);
                        b2=5;
                    }
                    else if(b3==0){
                        DrawO(82,41);
                        b3=5;
                    }
                    else if(a2==0){
                        DrawO(41,0);
                        a2=5;
                    }
                    else if(c2==0){
                        DrawO(41,82);
                        c2=5;
                    }
                    else if(b1==0){
                        DrawO(0,41);
                        b1=5;
                    }
                }
                // Cleared so that a later press which places no X cannot trigger another O move.
                z=0;
            }
            // Checked after the computer's move, so an O line completed on this press ends the
            // game at once with n set to 10.
            if(a1+a2+a3==15){
                DrawOW(0,0);
                DrawOW(41,0);
                DrawOW(82,0);
                n=10;
            }
            if(b1+b2+b3==15){
                DrawOW(0,41);
                DrawOW(41,41);
                DrawOW(82,41);
                n=10;
            }
            if(c1+c2+c3==15){
                DrawOW(0,82);
                DrawOW(41,82);
                DrawOW(82,82);
                n=10;
            }
            if(a1+b1+c1==15){
                DrawOW(0,0);
                DrawOW(0,41);
                DrawOW(0,82);
                n=10;
            }
            if(a2+b2+c2==15){
                DrawOW(41,0);
                DrawOW(41,41);
                DrawOW(41,82);
                n=10;
            }
            if(a3+b3+c3==15){
                DrawOW(82,0);
                DrawOW(82,41);
                DrawOW(82,82);
                n=10;
            }
            if(a1+b2+c3==15){
                DrawOW(0,0);
                DrawOW(41,41);
                DrawOW(82,82);
                n=10;
            }
            if(a3+b2+c1==15){
                DrawOW(82,0);
                DrawOW(41,41);
                DrawOW(0,82);
                n=10;
            }
        }
        }
        public void mouseEntered(MouseEvent e){
        }
        public void mouseExited(MouseEvent e){
        }
        public void mouseReleased(MouseEvent e){
        }

        }
