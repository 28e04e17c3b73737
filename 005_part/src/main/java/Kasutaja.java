/*
 * Represents one connected client of a graphical chat server, holding its connection, current
 * room, avatar name and position. seanss runs the whole session. It registers the user in the
 * server map, places them in the room named bar, and sends them the room name and every present
 * occupant. It then announces them to the room and loops over incoming lines, handling .go moves,
 * .priv messages and plain text until .ots or end of stream. After the loop, or after an
 * exception, it broadcasts .ots and removes the user from the room and server maps.
 */
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class Kasutaja{
	/** võrguühendus kasutajaga*/	
	Yhendus yhendus;
	/** jutuserver */	
	GrJutukaServer server;
	/** kasutajanimi */
	String kasutajanimi;
	/** millises toas parasjagu on */
	Tuba tuba;
	/** avataari nimi */
	String avataariNimi;
	/** X ja Y koordinaat */
	int x,y;

	public Kasutaja(String nimi, Yhendus yh, GrJutukaServer jutuserver)
{
	kasutajanimi=nimi;
	yhendus=yh;
	server=jutuserver;
	x=50; y=250;
	// pane juhuslikust listist avataari nimi
	String s[]={"b","o","bo","boo","bbo","bobo"};
	// Math.random() is below 1, so the index is 0..5 and picks one of the six names.
	double p=(int) Math.floor(Math.random()*6);
	avataariNimi=s[(int)p];
}

public String loe() throws IOException
{
	return yhendus.võrgust.readLine();
}
	
public void kirjuta(String teade)
{
	System.out.println(""+kasutajanimi+" <- "+teade);
	yhendus.võrku.println(teade);
}

	

public void seanss()
{

	String rida;
	try {
		server.kasutajad.put(kasutajanimi,this);
		tuba=server.getTuba("bar");
		kirjuta(".tuba "+tuba.nimi+".jpg"); // teatame kasutajale tuba
		// saadame klienti info tuba viibijate kohta
		for (Iterator<?> r=tuba.toasViibijad.entrySet().iterator();
		r.hasNext();)
		{
			Kasutaja k;
			k=((Map.Entry< ? ,Kasutaja > ) r.next()).getValue();
			kirjuta(".in "+k.kasutajanimi+" "+k.x+" "+k.y+" "+k.avataariNimi);
		}
		// käivita põhisilmus
		tuba.toasViibijad.put(kasutajanimi,this);
		tuba.broadcast(".new "+kasutajanimi+" "+x+" "+y+" "+avataariNimi);
		while ((rida=loe())!=null && !rida.startsWith(".ots"))
		{
			System.out.println(kasutajanimi+": "+rida);
			if(rida.startsWith(".go")) 
			{
				StringTokenizer st;
				st=new StringTokenizer(rida," ");
				st.nextToken(); // liigu vahele
				// .go expects two integer tokens. A missing or non-numeric token throws, and the
				// catch below then ends the session.
				x=Integer.parseInt(st.nextToken());
				y=Integer.parseInt(st.nextToken());
				tuba.broadcast(".go "+kasutajanimi+" "+x+" "+y);
			}
			else if(rida.startsWith(".priv"))
			{
				StringTokenizer st;
				st=new StringTokenizer(rida," ");
				st.nextToken(); // .priv vahele
				// The recipient is looked up only in the current room. The rest of the line after
				// the name becomes the message, because nextToken with an empty delimiter set
				// returns the remainder. If nothing follows the name, NoSuchElementException ends
				// the session.
				Kasutaja saaja = tuba.toasViibijad.get(st.nextToken()); // lahkunule ei saada
				if (saaja != null) saaja.
				kirjuta(".priv " + kasutajanimi 
				+" " + st.nextToken("").trim());
				}
			else // muu teade kõigile toas viibijatele
				tuba.broadcast(kasutajanimi+" "+rida); 
		}
	// rida is null when the stream ended without an .ots line.
	System.out.println(kasutajanimi+" lõpetas"+(rida==null?" äkitselt..":"."));
	}
	catch(Exception e)
{
	System.out.println("Probleem: " + e);
}

	tuba.broadcast(".ots "+kasutajanimi); 
	tuba.toasViibijad.remove(kasutajanimi);
	server.kasutajad.remove(kasutajanimi); 
}	
}
