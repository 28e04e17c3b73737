/*
 * Per-connection thread that sends a numbered list of departure times, read line by line from
 * v2ljumisajad.txt, then reads the chosen number. For a valid choice it lists the stops from
 * vahepeatused.txt, each with a time accumulated from that departure. The socket closes after the
 * client presses Enter or gives an empty answer. Any exception, such as non-numeric input, is only
 * printed on the server console.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.StringTokenizer;

class Bussidloim extends Thread {
	Socket sc;
	public Bussidloim(Socket sc){
		this.sc=sc;
		start();
	}
	public void run( ){
		try {
			PrintWriter out = new PrintWriter(sc.getOutputStream(), true);
			BufferedReader kell = new BufferedReader(new FileReader("v2ljumisajad.txt")); 			out.println(" ");
			out.println("  Haapsalust väljuvate Busside väljumisajad (ainult kiirliinid):");
			String s;
			String kp;
			int kk = 1;
			String sape = "   ";
			String [] kellad = new String[200];
			s = (kell.readLine());
			while (s != null) {
				sape="    ";
				// From 10 on the padding is three spaces instead of four, so the numbers stay
				// right-aligned.
				if (kk>9) sape = "   ";
				out.println(sape + "" + kk + ") " + s);
				// Choice kk is stored at index kk starting from 1, so index 0 stays null and
				// choosing 0 gives the error message.
				kellad[kk]=s;
				kp=(kell.readLine());
				s=kp;
				kk++;
			}
			BufferedReader inin = new BufferedReader(new InputStreamReader(sc.getInputStream()));
			out.println("");
			out.println("Teie valik (nr):");
			kp= (inin.readLine());
			if (kp == null || kp.equals("")) {}
			else {
				int  v = Integer.parseInt(kp);
				if (kellad[v] != null) {
					out.println("");
					out.println("Haapsalust kell "+kellad[v]+" väljuva bussi peatused:");
					BufferedReader peat = new BufferedReader(new FileReader("vahepeatused.txt")); 			
					int tunn=0;
					int min=0;
					// For example, "14:05" gives tunn 14 and min 5.
					StringTokenizer st = new StringTokenizer (kellad[v],":" );
					while (st.hasMoreTokens()) {
						tunn = Integer.parseInt(st.nextToken()); 
						min = Integer.parseInt(st.nextToken()); 
					}
					// Failis vahelduvad peatuse nimi ja sõiduaeg minutites järgmise peatuseni
					String teks = peat.readLine();
					String df="";
					NumberFormat form = new DecimalFormat("00");
					while (teks != null) {
						out.println(" "+form.format(tunn)+":"+form.format(min)+"  "+teks);
						df=peat.readLine();
						if (df != null) {
							int j = Integer.parseInt(df);
							min = min + j;
							// Carries minutes into hours: 5 + 70 = 75 becomes 15 minutes with tunn
							// + 1. Hours are not wrapped at 24.
							if (min >= 60) {
								while (min >= 60) {
									min = min-60;
									tunn++;
								}
							}
						}
					    teks=peat.readLine();
					}
					out.println("-----------------------------");	
					out.println(" Lõpetamiseks vajutage ENTER");	
					inin.readLine();
				} else
					out.println("Viga numbri sisestamisel!");
			}	
			sc.close();
		} catch (Exception e) {
			System.out.println("Probleem: "+e);
		}   
	}
}
