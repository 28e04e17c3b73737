/**
 * Takes the second character of "01", turns it back into a string and parses it, which prints 1.
 */
public class jou {

    public static void main(String[] args) {



        String tekst = "01";
        char taht2 = tekst.charAt(1);
        System.out.println(Integer.parseInt(taht2 + ""));
    }
}
