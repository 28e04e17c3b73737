import static org.junit.Assert.*;

import java.awt.*;
import org.junit.Test;

public class KuupJaRobotTest {
	@Test
	public void kuupJoonistub3D() {
		Kuup1.main(null);
		Frame f = Aken.leia("Kuup");
		// 1.5 s for the scene to render before it is captured.
		Aken.oota(1500);
		assertTrue("the cube's red front face", Aken.loe(Aken.pilt(f), Color.red) > 10000);
	}

	@Test
	public void robotViibHiireNurka() throws Exception {
		Robot1.main(null);
		// Robot1 must leave the pointer at screen point (101, 101).
		assertEquals(new Point(101, 101), MouseInfo.getPointerInfo().getLocation());
	}
}
