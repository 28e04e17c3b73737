package untitled1;

public class Application1 {

    public Application1() {
        Frame1 frame = new Frame1();
        frame.validate();
        frame.setVisible(true);
    }

    public static void main(String[] args) {
        new Application1();
    }
}
