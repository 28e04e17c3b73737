// takistus: lõik punktist (x1, y1) punkti (x2, y2) (kulgur)
class Plank {
    double x1, y1, x2, y2;

    public Plank(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public double GetX1() {
        return x1;
    }

    public double GetY1() {
        return y1;
    }

    public double GetX2() {
        return x2;
    }

    public double GetY2() {
        return y2;
    }
}
