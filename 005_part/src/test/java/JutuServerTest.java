import org.junit.Test;

public class JutuServerTest {
	@Test(timeout = 20000)
	public void kaksKlientiVestlevad() throws Exception {
		new Thread(() -> { try { JutuServer.main(null); } catch (Exception e) {} }).start();
		// Same dialogue with this server's prompt, private command and replies.
		JServerTest.vestlus("Kirjuta palun oma nimi", ".prv", "Jaan ütleb sulle:  salajane", "Jaan naerab");
	}
}
