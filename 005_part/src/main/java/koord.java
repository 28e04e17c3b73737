// ringi koordinaadid (Lahim)
class koord {
    int x, y;

    public koord(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
