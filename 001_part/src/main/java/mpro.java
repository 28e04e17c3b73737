/**
 * Fills the top-left six columns and three rows of a 10 by 10 grid with 2s around a run of four
 * 1s. main then compares each laev2h cell in rows 0 to 2 and columns 0 to 2 with ruudu[x][k] for x
 * 0 to 1 and k 0 to 2. It prints every matching pair. For example, laev2h[0][0] and ruudu[0][0]
 * are both 2, which prints laev 0 0= ruudu 0 0.
 */
public class mpro {

  
    static int[][] laev2h = { {2,2,2,2},
                             {0,0,0,0}, 
                             {0,0,0,2} };
    static int[][] ruudu = new int[10][10];
    static boolean kasOn = true;

    
    
    public static void main(String[] args) { 
             
        ruudu[0][0] = 2;
        ruudu[1][0] = 2;
        ruudu[2][0] = 2;
        ruudu[3][0] = 2;
        ruudu[4][0] = 2;
        ruudu[5][0] = 2;
        ruudu[0][1] = 2;
        ruudu[1][1] = 1;
        ruudu[2][1] = 1;
        ruudu[3][1] = 1;
        ruudu[4][1] = 1;
        ruudu[5][1] = 2;
        ruudu[0][2] = 2;
        ruudu[1][2] = 2;
        ruudu[2][2] = 2;
        ruudu[3][2] = 2;
        ruudu[4][2] = 2;
        ruudu[5][2] = 2;

      
        
        
        
        // Trükime välja kõik laeva ja ruudu lahtrite paarid, mille väärtused kattuvad
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                for (int k = 0; k < 3; k++) {
                    for (int x=0; x < 2; x++) {
                        
              
                        if (ruudu[x][k]==laev2h[j][i]) {System.out.println("laev " + j + " " + i + "= ruudu " + x + " " + k);}
                        
                    }
                }
            }   

        }
    }
}
