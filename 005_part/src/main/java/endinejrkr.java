// kaugus sorteerimata järjekorras (Lahim)
class endinejrkr {
    int j;

    public endinejrkr(int j) {
        this.j = j;
    }
}
