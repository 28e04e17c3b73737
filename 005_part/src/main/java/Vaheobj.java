/**
 * Holds a text value and a found flag, both empty until set.
 */
class Vaheobj {

	public Vaheobj() {}
	String tekst=null;
	boolean leitud=false;
}
