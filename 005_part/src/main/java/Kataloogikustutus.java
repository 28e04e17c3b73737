/**
 * Launches deltree with /Y to remove c:\temp\kala without confirmation, not waiting for it.
 */
public class Kataloogikustutus {
	public static void main(String args[]) throws Exception {
		Runtime.getRuntime().exec("deltree /Y c:\\temp\\kala");
		
		
	}
}
