/*
 * Serializable pair of an address and an array of found flags, one per index.
 */
import java.io.Serializable;

class Vastus implements Serializable {
    String aadress;
    boolean leitud[];

    public Vastus(){
    }

    public Vastus(int r){
	aadress=null;
	leitud = new boolean[r];
	for (int i=0;i<r;i++) leitud[i]=false;
    }

    public Vastus(Vastus otsitav) {
	aadress = otsitav.aadress;
	// The copy shares the same array, so a flag changed through one object shows in the other.
	leitud = otsitav.leitud;
    }

    public Vastus(String aadress, boolean leitud[]) {
	this.aadress = aadress;
	this.leitud = leitud;
    }
}
