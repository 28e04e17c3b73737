import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class KombinatsioonidTest {
	@Test
	public void loebPaarideKordused() {
		ByteArrayOutputStream v = new ByteArrayOutputStream();
		PrintStream vana = System.out;
		System.setOut(new PrintStream(v));
		untitled2.Application1.main(new String[] {"kass ja sajab kaka"});
		System.setOut(vana);
		assertEquals("ka - 3\nja - 2\nsa - 1\n", v.toString());
	}
}
