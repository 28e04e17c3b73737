/*
 * Searches a page's text for given words and splits an HTML page into parts: the title, then one
 * part per link whose protocol is in an allowed list. uuriteksti drives the scan and lingid
 * decides whether a tag holds such a link. korrasta strips tags from the title, and otsiTeksti and
 * margiLeitud record word hits. Each part keeps its link, the per-word hits in its link text
 * (s_leitud) and the per-word hits in its other text (leitud).
 */
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

public class Analyys
{
	String link;
	boolean s_leitud[];
	boolean leitud[];
	URLabi u_a = new URLabi();
	/**
	 * n is the number of search words; each array holds one flag per word.
	 */
	public Analyys(int n)
	{
		if(n>0)
		{
			s_leitud = new  boolean[n];
			leitud = new boolean[n];
			for(int i=0;i<n;i++)
			{
				s_leitud[i]=false;
				leitud[i]=false;
			}
		}
		else
		{
			// otsitavaid sõnu pole: loeme kõik leituks
			s_leitud = new  boolean[1];
			leitud = new boolean[1];
			s_leitud[0]=true;
			leitud[0]=true;
		}
		link= "";
	}
	/**
	 * Returns true when "<html>" comes before a "</html>". Example: with length 12000 and "<html>"
	 * at 30, the closing search starts at 7000; shorter text starts it at the opening tag.
	 */
	public boolean kasHTML(String tekstBuf)
	{
		boolean t = false;
		int n1;
		int n2=0;
		int n3;
		// pika teksti korral otsime lõputagi viimasest 5000 märgist, kui algustag on eespool
		int length=tekstBuf.length();

		tekstBuf=tekstBuf.toLowerCase();
		n1=tekstBuf.indexOf("<html>");
		
		if(length>5000)
		{
			if(length-5000>n1)
				n2=length-5000;
		}
		else n2=n1;
		n3=tekstBuf.indexOf("</html>",n2);
		
		t = n1 >-1 & n3 >-1 & n1<n3;

		return t;
	}

	/**
	 * Appends one line to oma.ttt: "true" or "false" then "new " or "String", e.g. kiri(true,
	 * false) writes "trueString".
	 */
	public static void kiri(boolean b, boolean y )
	{

		try
		{
			PrintWriter p = new PrintWriter(new FileWriter("oma.ttt",true));
			String k = "";
			if(b==true) k="true";
			else k="false";
			if(y==true) k=k+"new ";
			else k=k+"String";
			p.println(k);
			p.close();
		}
			catch(IOException ie) { System.out.println(ie); }
	}

	/**
	 * Keeps only tokens outside "<"…">" pairs; z = 1 means s already holds the next token.
	 * Example: ">Title<" gives "Title".
	 */
	public static String korrasta (String tekstBuf)
	{
		boolean value=true;
		String tekst="";
		StringTokenizer st=new StringTokenizer(tekstBuf,"<>",true);
		String s=null;
		int z=0;
		while(st.hasMoreTokens()&value)
		{
			if(z==0) s=st.nextToken();
			z=0;
			if(st.hasMoreTokens()&&s.equals(">"))
			{
				s=st.nextToken();
				if(s.equals("<"))
				{
					z=1;
					continue;
				}
				else
				{
					tekst=tekst+s;
				}
			}
			else if(st.hasMoreTokens())
			{
				if(s.equals("<"))
				{
					s=st.nextToken();
					if(s.equals(">"))
						z=1;
				}
				else
				{
					tekst = tekst + s;
				}
			}
			else value=false;
		}
		tekst=tekst.trim();
		return tekst;
	}


	/**
	 * Takes the token after each "href", skips "#" anchors, resolves it against page address l_v
	 * and compares its scheme (text before the first ':') with s_sonad, ignoring case. The last
	 * href in the tag decides leitud, and tekst is set only on a match.
	 */
	public static Vaheobj lingid (String s, String l_v, String[] s_sonad) throws IOException
	{
		// Otsib tagist href-lingi ja kontrollib, kas selle protokoll on lubatute seas
		try
		{
			String peeti="";
			Vaheobj lr = new Vaheobj();
			StringTokenizer st = new StringTokenizer(s, " \n\t=\"");
			while(st.hasMoreTokens())
			{
				String j = st.nextToken();
				j=j.toLowerCase();
				if(j.equals("href")&st.hasMoreTokens())
				{	
					j=st.nextToken();
					if(!j.startsWith("#")&j!=null)
					{	
						String abs = URLabi.absoluutseks(l_v,j);
						peeti = new String(URLabi.urliks(abs).toString());
						String y = peeti.substring(0,peeti.indexOf(":"));
						boolean p=false;
						for(int i=0;i<s_sonad.length&p==false;i++)
						{
							if(y.equalsIgnoreCase(s_sonad[i]))
								{
									p=true;

								}
						}
						lr.leitud=p;
					}
				}
			}
			if(lr.leitud==true) lr.tekst=peeti;

			return lr;
	}
	catch(IOException ie) 
		{
			new Hd().kiri(ie.toString()+" Analyys.lingid(...)");
			return  new Vaheobj();
		}
	}

 	/**
 	 * ORs the word hits found in t into l and returns l; with no words it returns a new
 	 * one-element true array.
 	 */
 	public static boolean[] margiLeitud(boolean [] l, boolean x, String t, String [] sonad )
	{
		boolean [] b = otsiTeksti( t, sonad, x );
		if (sonad.length>0)
		{
			for(int i=0;i<l.length;i++)
			{
				if(b[i]==true) l[i]=true;
			}
		}
		else 
		{
			l= new boolean[1];
			l[0]=true;
		}
		return l;
	}

	public static boolean[] otsiTeksti(String tekstiBuf, String[] sonad, boolean x )
	{
		if(sonad==null)
		{
			boolean[] b = new boolean[1];
			b[0]=true;
			return b;
		}
		if ( tekstiBuf == null)
		{
			boolean [] b = new boolean[sonad.length];
			for(int i=0; i<sonad.length; i++)
				b[i] = false;
			return b;
		}
		// Only the text is lowercased, so words must already be lowercase to match without case;
		// indexOf also matches inside longer words.
		if(x==false)
		tekstiBuf=tekstiBuf.toLowerCase();
		boolean [] b = new boolean[sonad.length];
		for(int i=0;i<sonad.length;i++)
		{
			if(tekstiBuf.indexOf(sonad[i])>=0)
			b[i]=true;
			else b[i]=false;
		}
		return b;
		}

	/**
	 * Returns the address u_a.refref gives for link, or link itself when that is null.
	 */
	public String p_link()
	{
		String tt = u_a.refref(link);
		if(tt==null) tt=link;
		return tt;
	}

	public static Analyys[] uuriteksti(String lehttekst, String[] sonad, boolean x, String l_v, String[] s_sonad ) throws Exception
	{
		try
		{
				StringBuffer teksti = new StringBuffer();
				Vector v = new Vector();
				Analyys as = new Analyys(sonad.length);
				boolean p2=false;
				boolean p3=false;
				boolean yes1=true;
				boolean k2 = false;
				int isna = 0;
				int h=0;
				Vaheobj lr = new Vaheobj();
				String tagiVeeres = null;
				// Otsime tekstist ja linkidest
				if(as.kasHTML(lehttekst)) //kontroll html lehtedele
				{
					StringTokenizer st = new StringTokenizer(lehttekst,"<>",true);
					String j1=st.nextToken();
					while(st.hasMoreTokens())
					{
						if(h==0) // h=0 -- pealkirja alus,   h-1 --- tekst lehel, koik muu lehel
						{
							// Skips to "<" followed by "title", then appends tokens until "<"
							// "/title", giving e.g. ">Title<" for korrasta; without a title this
							// uses up all tokens.
							while(yes1&st.hasMoreTokens())
							{
								if(isna==0) // OTSEME PEALKIRJAST
								{
									if(j1.equals("<")&&st.hasMoreTokens()&&st.nextToken().equalsIgnoreCase("title"))
										isna=1;
									else if(st.hasMoreTokens())
										j1=st.nextToken();
								}
								else
								{
									j1=st.nextToken();
									if(k2&j1.equalsIgnoreCase("/title")) yes1=false;
									if(j1.equals("<")) k2=true;
									else k2=false;
									if(yes1)
									teksti.append(j1);
								}
							}
							h=1;
							as.leitud=otsiTeksti(korrasta(new String(teksti)),sonad, x);
							as.link=l_v;
							v.addElement(as);
							as= new Analyys(sonad.length);
							continue;
						}

						// p2 means j1 already holds the "<" read in the ">" branch below.
						if(p2==false)
						j1=st.nextToken();
						p2=false;
						if(j1.equals("<")&st.hasMoreTokens()) // TAGI ALGUS
						{
						
							// Clearing this at every tag means a tag between a link and its text
							// makes that text ordinary text.
							lr.leitud=false;
							String qw = st.nextToken();
							if(!qw.startsWith("/")) // ainult avavad tagid
							{
							lr = lingid(qw, l_v, s_sonad);
							if(lr.leitud)
							{
								// The first link reuses the part made after the title, so text
								// before it counts in that link's leitud.
								if(p3==true)
								{
									v.addElement(as);
									as = new Analyys(sonad.length);
								}
								else p3=true;
								as.link=lr.tekst;
							}
							}
						}
						else if(j1.equals(">")&st.hasMoreTokens()) //TAGI LÕPP, SAAME TEKSTI
						{
							j1=st.nextToken();
							if(!j1.equals("<"))
							{
								// Only the first text chunk after the link tag counts as link
								// text.
								if(lr.leitud)
								{
									as.s_leitud=margiLeitud(as.s_leitud, x, j1, sonad);
									lr.leitud=false;
								}
								else 
									as.leitud=margiLeitud(as.leitud, x, j1, sonad);
							}
							else p2=true; // järgmine '<' on juba loetud
						}
				} // while konec

				// A page with no allowed link keeps its own address.
				if(as.link==null||as.link.length()==0) as.link=l_v;
				v.addElement(as);
			}
			else
			{
				as.link=l_v;
				as.leitud=otsiTeksti(lehttekst , sonad, x );
				v.addElement(as);
			}

				Analyys[] as_m=new Analyys[v.size()];
				v.toArray(as_m);
				return as_m;
		}
		catch(Exception e)
		{System.out.println(""+e+"uuriteksti lopp"); return null;}
	}
}
