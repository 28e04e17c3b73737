/*
 * Builds a static HTML calendar for the year given on the command line. main checks that an
 * argument exists and the constructor parses it into aasta. genereeri then writes index.html with
 * links to twelve month pages, followed by 1.html through 12.html. Each month page is assembled as
 * one string by walking a GregorianCalendar day by day through a Monday-first table grid, then
 * printed with a single println. A parse failure or a file-open failure ends the process with its
 * own exit code.
 */
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
Klass, mis tekitab erinevate kuude kalendrid html'na
*/
public class Kalender {
	/** aasta numeriline väärtus */
	int aasta=0;
	/** kuude eestikeelsed nimetused */
	String[] kuunimed={"Jaanuar",
			   "Veebruar",
			   "Märts",
			   "Aprill",
			   "Mai",
			   "Juuni",
			   "Juuli",
			   "August",
			   "September",
			   "Oktoober",
			   "November",
			   "Detsember"};


	/** loeb aasta parameetrist */
	public Kalender(String s) {
		try {
			aasta=Integer.parseInt(s);
		} catch (Exception e) {
			// Exit code 2 separates a non-numeric year from a missing argument (code 1) and from
			// file errors (code 3).
			System.out.println("illegaalne parameeter!");
			System.exit(2);
		}
	}
	
	/** tekitab kuukalendrite html-failid */
	public void genereeri() {
		// esmalt indeksfail välja
		kirjutaIndeks();
		// Months are numbered 1..12 here. kirjutaKuu converts the number to the zero-based
		// Calendar month and array index, and also uses it as the file name that index.html links
		// to.
		for(int k=1;k<=12;k++) kirjutaKuu(k);
	}

	/** kirjutab välja ühe kuu kalendri */
	public void kirjutaKuu(int kuu) {
		PrintWriter p=null;
		String s="";
		// leiame kuu esimese päeva nädalapäevanumbri
		Calendar c=new GregorianCalendar(aasta,kuu-1,1);
		int DoW=c.get(Calendar.DAY_OF_WEEK);
		c.setFirstDayOfWeek(Calendar.MONDAY);
		try {
			// The month number alone forms the file name, so each run overwrites the pages left by
			// any earlier year in the working directory.
			p=new PrintWriter(new FileWriter("" + kuu + ".html"));
		} catch (Exception e) {
			System.out.println("Jama failidega!");
			System.exit(3);
		}
		s=s+"<h1>"+kuunimed[kuu-1]+" "+aasta+"</h1>";
		s=s+"<table border=\"1\" cellpadding=\"2\" cellspacing=\"0\">";
		s=s+"<tr>";
		s=s+"<td><b>E<b></td>";
		s=s+"<td><b>T<b></td>";
		s=s+"<td><b>K<b></td>";
		s=s+"<td><b>N<b></td>";
		s=s+"<td><b>R<b></td>";
		s=s+"<td><b><font color=\"#FF0000\">L</font><b></td>";
		s=s+"<td><b><font color=\"#FF0000\">P</font><b></td>";
		s=s+"</tr>";
		// kalendri sisu tränn
		for(int i=1;i<=c.getActualMaximum(Calendar.DAY_OF_WEEK_IN_MONTH)+1;i++) {
			s=s+"<tr>";
			for(int j=1;j<=7;j++) {
				String r="";String rl="";
				// värvime laupäevad ja pühapäevad punaseks
				if(j>=6) { r="<font color=\"#FF0000\">"; rl="</font>"; }
				// veerg j (esmaspäevast alates) vastab nädalapäevale j%7+1
				if(c.get(Calendar.DAY_OF_WEEK)==j%7+1 && c.get(Calendar.MONTH)==kuu-1) {
					// A cell is filled only when the calendar's current day falls on this column
					// and is still in the requested month, and only then does the date advance.
					// Example: if the 1st is a Wednesday (DAY_OF_WEEK 4), columns 1 and 2 stay
					// blank and column 3 shows day 1. The number in parentheses is the raw
					// DAY_OF_WEEK value, where Sunday is 1.
					s=s+"<td>"+r+c.get(Calendar.DAY_OF_MONTH)+"("+c.get(Calendar.DAY_OF_WEEK)+rl+")</td>";
					// After the last day, add moves c into the next month, and the MONTH test then
					// leaves every remaining cell blank.
					c.add(Calendar.DAY_OF_MONTH,1);
				} else {
					s=s+"<td>&nbsp;</td>";
				}
			}
			s=s+"</tr>";
		}
		s=s+"</table>";
		s=s+"<br><a href=\"index.html\">tagasi...</a>";
		p.println(s);
		p.close();
	}

	/** kirjutame indeksfaili (menüü)*/
	public void kirjutaIndeks() {
		PrintWriter p=null;
		String s="";

		try {
			p=new PrintWriter(new FileWriter("index.html"));
		} catch (Exception e) {
			System.out.println("Jama failidega!");
			System.exit(3);
		}

		s=s+"<html>"; 
		s=s+"	<head><title>Aasta "+aasta+" Kalender</title></head>";
		s=s+"<body bgcolor=\"#FFFFFF\">";
		s=s+"<h1>Aasta "+aasta+" kalender</h1>";
		// tekitame link'id failidele
		for(int i=1;i<=12;i++) {
			// These targets must match the names kirjutaKuu writes, which are the month number
			// plus .html.
			s=s+"<a href=\""+i+".html\">"+kuunimed[i-1]+"</a><br>";
		}
		s=s+"</body>";
		s=s+"</html>";
		p.println(s);
		p.close();
	}

	public static void main(String args[]) {
		System.out.println("Kalendri generaator");
		if (args.length==0) {
			System.out.println("Kasutamine: ");
			System.out.println("");
			System.out.println("Kalender aastanumber");
			System.exit(1);
		}
		new Kalender(args[0]).genereeri();
		System.out.println("Lõpp hea, kõik halb!");
		System.exit(0);
	}
}
