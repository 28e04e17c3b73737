/**
 * Holds n flags, one per index, all false at the start.
 */
class Leitud {

   boolean[] leit;

   public Leitud(int n) {
     leit = new boolean[n];
     for( int i=0; i<n; i++)
        leit[i] = false;
   }
}
