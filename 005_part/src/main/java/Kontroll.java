import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Vector;

public class Kontroll
{
	static Vector sr2 = new Vector(); // otsi.tmp aadressid

	// aadress ilma #viite ja tühikuteta
	public static String norm(String url)
	{
		url = url.trim();
		if(url.indexOf('#') >= 0) url = url.substring(0, url.indexOf('#'));
		return url;
	}

	// uus aadress järjekorda (otsi.tmp), kui seda seal veel pole
	public static void vahetulem(String url) throws Exception
	{
		if(sr2.contains(url)) return;
		sr2.addElement(url);
		PrintWriter p = new PrintWriter(new FileWriter("otsi.tmp", true));
		p.println(url);
		p.close();
	}

	// lehe lingid järjekorda ja lehe vastus (leitud sõnad) faili vastus.dat
	public void add(Analyys[] a, String url, String[] prot) throws Exception
	{
		boolean[] leitud = new boolean[a[0].leitud.length];
		for(int i=0;i<a.length;i++)
		{
			for(int k=0;k<leitud.length;k++)
				if(a[i].leitud[k]) leitud[k]=true;
			if(a[i].link.length() > 0 && !a[i].link.equals(url))
				vahetulem(norm(a[i].link));
		}
		String m = "";
		for(int k=0;k<leitud.length;k++)
			m = m + (leitud[k] ? "1" : "0");
		PrintWriter p = new PrintWriter(new FileWriter("vastus.dat", true));
		p.println(m + " " + url);
		p.close();
	}
}
