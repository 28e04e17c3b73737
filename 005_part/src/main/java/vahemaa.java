// kaugus vajutatud punktist (Lahim)
class vahemaa {
    int d;

    public vahemaa(int d) {
        this.d = d;
    }
}
