package untitled2;

public class Application1 {

    public Application1(String tekst) {
        Kombinatsioonid kombinatsioonid = new Kombinatsioonid();
        kombinatsioonid.LoenFaili();
        System.out.print(kombinatsioonid.Vaatankordusi(tekst));
    }

    public static void main(String[] args) {
        new Application1(args[0]);
    }
}
