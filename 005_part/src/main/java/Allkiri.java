/*
 * Appends a blank line and three fixed signature lines to kiri.txt, keeping its earlier contents.
 */
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class Allkiri {
	
	public static void main (String[] args) throws IOException {
		PrintWriter p = new PrintWriter(new FileWriter("kiri.txt", true));
		p.println();
		p.println("Mari Kask");
		p.println("Näidise tn. 1-1");
		p.println("Linn 00000");
		p.close();
	}

}
