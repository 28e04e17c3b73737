import java.io.IOException;
import java.net.URL;
import java.util.Vector;

public class URLabi
{
	// jätab alles korras urlid
	public static String[] kontrurl(String[] aadressid)
	{
		Vector korras = new Vector();
		for(int i=0;i<aadressid.length;i++)
		{
			try
			{
				korras.addElement(urliks(aadressid[i]).toString());
			}
			catch(IOException e) { Hd.kiri(e.toString() + " URLabi.kontrurl"); }
		}
		return Hd.stringideks(korras);
	}

	public static String absoluutseks(String alus, String link)
	{
		try
		{
			return new URL(new URL(alus), link).toString();
		}
		catch(IOException e) { return link; }
	}

	public static URL urliks(String s) throws IOException
	{
		return new URL(s);
	}

	// lingi osa ilma #viiteta, null kui viidet pole
	public String refref(String link)
	{
		int i = link.indexOf('#');
		if(i < 0) return null;
		return link.substring(0, i);
	}
}
