// Sõna ja selle esinemiste arv
public class Count {
    /**
     * A word and how many times it occurs.
     */
    String word; 
    int i;
    
    public Count(String word, int i) {
        this.word=word;
        this.i=i;
   }
}
