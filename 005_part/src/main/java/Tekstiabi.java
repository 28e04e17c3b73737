import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class Tekstiabi
{
	// loeb urli sisu tekstina, null kui ei saa lugeda
	public static String loeFail(String url)
	{
		BufferedReader sisse = null;
		try
		{
			// Each line gets "\n" added, so the result always uses \n and ends with one. On any
			// failure the result is null.
			sisse = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8"));
			StringBuffer tekst = new StringBuffer();
			String rida;
			while((rida = sisse.readLine()) != null)
				tekst.append(rida).append("\n");
			return tekst.toString();
		}
		catch(Exception e)
		{
			Hd.kiri(e.toString() + " Tekstiabi.loeFail " + url);
			return null;
		}
		finally
		{
			try { if(sisse != null) sisse.close(); } catch(Exception e) { }
		}
	}
}
