/**
 * Holds x, algaeg and a tyhi flag that starts false and changes only through paneTyhi.
 */
class Lilleke4 {

  int x, algaeg;
  boolean tyhi=false;

  public Lilleke4(int x, int algaeg) {
    this.x=x;
    this.algaeg=algaeg;
  }

  void paneTyhi(boolean t) {
    tyhi=t;
  }

  boolean kasTyhi() {
    return tyhi;
  }
}
