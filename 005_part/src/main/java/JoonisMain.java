/**
 * Entry point that only builds a Joonistamine, whose constructor shows the window.
 */
public class JoonisMain {

    public static void main(String[] args) {
        Joonistamine j = new Joonistamine();
    }

}
