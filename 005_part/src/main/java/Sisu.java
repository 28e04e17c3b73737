class Sisu {
	// üks järjekorra kirje: failisisu (null, kui järjekord on läbi) ja koht, kust järgmine lugemine jätkab
	String failisisu = null;
	int koht = 0;
}
