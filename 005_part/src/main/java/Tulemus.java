import java.util.Vector;

class Tulemus {
	Vector[] vec;      // vastused leitud sõnade arvu järgi
	int[] mitu;        // mitu urli iga sõnade arvuga
	int mitusona;      // suurim leitud sõnade arv
	String[] vastused; // selle arvuga urlid
}
