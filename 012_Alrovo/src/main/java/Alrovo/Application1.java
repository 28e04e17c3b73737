package Alrovo;

public class Application1 {

    public Application1() {
        Sonadeandmed sonadeandmed = new Sonadeandmed();
        sonadeandmed.LoenSonad();
        sonadeandmed.KirjutanPakitudFaili();
    }

    public static void main(String[] args) {
        new Application1();
    }
}
