import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Vector;

public class Hd
{
	// Failid: prot.txt lubatud protokollid, aadressid.txt algaadressid,
	// otsi.tmp urlide järjekord, vastus.dat lehtede vastused, vastus.txt tulemus, vead.log vead

	public static void kiri(String s)
	{
		try
		{
			PrintWriter p = new PrintWriter(new FileWriter("vead.log", true));
			p.println(s);
			p.close();
		}
		catch(IOException ie) { System.out.println(ie); }
	}

	public void kiri()
	{
		kiri("Otsing " + new Date());
	}

	public String[] loe_prot() throws IOException
	{
		return loe("prot.txt");
	}

	public String[] loe_f() throws IOException
	{
		return loe("aadressid.txt");
	}

	static String[] loe(String fail) throws IOException
	{
		Vector v = new Vector();
		BufferedReader sisse = new BufferedReader(new FileReader(fail));
		String rida;
		while((rida = sisse.readLine()) != null)
			if(rida.trim().length() > 0) v.addElement(rida.trim());
		sisse.close();
		return stringideks(v);
	}

	static void tyhjaks(String fail) throws IOException
	{
		new FileWriter(fail).close();
	}

	public static void loo() throws IOException
	{
		tyhjaks("otsi.tmp");
	}

	public static void loo1() throws IOException
	{
		tyhjaks("vastus.txt");
	}

	public void loo_vastus() throws IOException
	{
		tyhjaks("vastus.dat");
	}

	// otsi.tmp rida number koht
	public static Sisu loe_tmp(int koht) throws IOException
	{
		Sisu s = new Sisu();
		String[] read = loe("otsi.tmp");
		if(koht < read.length) s.failisisu = read[koht];
		s.koht = koht + 1;
		return s;
	}

	public static Sisu loe_loe(int koht) throws IOException
	{
		return loe_tmp(koht);
	}

	public static String[] stringideks(Vector v)
	{
		String[] s = new String[v.size()];
		v.toArray(s);
		return s;
	}

	// vastus.dat read "leitud-sõnade-märgid aadress"
	public static Vastus[] loe_vastus(int max) throws IOException
	{
		String[] read = loe("vastus.dat");
		Vastus[] v = new Vastus[read.length];
		for(int i=0;i<read.length;i++)
		{
			v[i] = new Vastus(max);
			v[i].aadress = read[i].substring(read[i].indexOf(' ') + 1);
			for(int k=0;k<max;k++)
				v[i].leitud[k] = read[i].charAt(k) == '1';
		}
		return v;
	}
}
