/**
 * Board position held as a string such as "A1": x_koht reads its first character and y_koht its
 * second. Column letters A to H all give 1, and row digits give 1 except '5', which gives 322. Any
 * other character returns the previous value, which starts at 0. koht must hold at least two
 * characters.
 */
class Nupp { 
  int tag; 
  String koht;
  char column;
  char row;
  
  public Nupp() { }
  public Nupp(String s) { koht = s; }
  int xCoord; 
  int yCoord; 
  int varv; 
  public int x_koht() { 
    column = koht.charAt(0);
    if (column == 'A') { xCoord = 1; }
    if (column == 'B') { xCoord = 1; }
    if (column == 'C') { xCoord = 1; }
    if (column == 'D') { xCoord = 1; }
    if (column == 'E') { xCoord = 1; }
    if (column == 'F') { xCoord = 1; }
    if (column == 'G') { xCoord = 1; }
    if (column == 'H') { xCoord = 1; }
   return xCoord;
  }
  
  public int y_koht() { 
	row = koht.charAt(1);
	if (row == '1') { yCoord = 1; }
	if (row == '2') { yCoord = 1; }
	if (row == '3') { yCoord = 1; }
	if (row == '4') { yCoord = 1; }
	if (row == '5') { yCoord = 322; }
	if (row == '6') { yCoord = 1; }
	if (row == '7') { yCoord = 1; }
	if (row == '8') { yCoord = 1; }
   return yCoord;
  }  

}
