/*
 * Reads birth years, one integer per line, from synniaastad.txt, counts them into eleven decades
 * from 1900 to 2009, and draws the counts as a colored bar chart in an AWT window. Each repaint
 * calls Lugeja, which rereads the file and refreshes the shared fields: the counters, the largest
 * and smallest counts and the divisor jagur. paint then scales the bars and axis labels from those
 * fields.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileReader;

public class Diagramm1 extends Frame
{

	public int aasta;
	public int mootkava; 
	public int chartHeight=350, chartWidth=556,barGap=19;
	/**
	 * skaala is both the number of grid steps and a pixel factor in paint; mini and maxi receive
	 * the smallest and largest decade counts.
	 */
	public int mini=10000, maxi=0, skaala=10, jagur=1, i=0;
	
	/**
	 * One counter per decade: ak09 holds 1900–1909, ak19 holds 1910–1919, and so on up to ak109
	 * for 2000–2009.
	 */
	public int ak09,ak19,ak29,ak39,ak49,ak59,ak69,ak79,ak89,ak99,ak109;
	
	public Diagramm1()
	  { super();
	   this.setTitle("Diagramm");
	    setSize(720, 450);
	    setVisible(true);
	   
	    //Windows Close
		addWindowListener(new WindowAdapter() 
	      { public void windowClosing(WindowEvent e)
	        { System.exit(0); 
	        } 
	      });
	      
		
	  }
	  
	   public void Lugeja(){
		  
		    try{
			  BufferedReader reader =  new BufferedReader( new FileReader("synniaastad.txt") );
			  // Zeroed on every call, so each repaint recounts the file instead of adding to
			  // earlier totals.
			  ak09=ak19=ak29=ak39=ak49=ak59=ak69=ak79=ak89=ak99=ak109=0;
	  
	        String rida = reader.readLine();
	    		    while (rida!=null){
			      
					  // Years outside 1900–2009 fail every test below and are not counted.
					  aasta =  Integer.parseInt(rida);
					  if (aasta > 1899 && aasta < 1910 ){
						   ak09 ++ ;
						  
					  }
					  if (aasta > 1909 && aasta < 1920 ){
						   ak19 ++ ;
						
					  }
					  if (aasta > 1919 && aasta < 1930 ){
						  ak29 ++ ;
							
					  }
					  if (aasta > 1929 && aasta < 1940 ){
						  ak39 ++ ;
							 
					  }
					  if (aasta > 1939 && aasta < 1950 ){
						  ak49 ++ ;
							
					  }
					  if (aasta > 1949 && aasta < 1960 ){
						  ak59 ++ ;
							
					  }
					  if (aasta > 1959 && aasta < 1970 ){
						  ak69 ++ ;
						
					  }
					  if (aasta > 1969 && aasta < 1980 ){
						  ak79 ++ ;
								 
					  }
					  if (aasta > 1979 && aasta < 1990 ){
						  ak89 ++ ;
						 
					  }
					  if (aasta > 1989 && aasta < 2000 ){
						  ak99 ++ ;
						
					  }
					  if (aasta > 1999 && aasta < 2010 ){
						  ak109 ++ ;
								
					  }
					  
					int [] res = {ak09 ,
						  ak19 ,
						  ak29 ,
						  ak39 , 
						  ak49 , 
						  ak59 , 
						  ak69 , 
						  ak79 , 
						  ak89 , 
						  ak99 , 
						  ak109  };
					
					// Recomputed over all eleven counters after each line, so the values left
					// after the last line are the ones that matter; empty decades take part, so
					// mini is 0 whenever some decade has no births.
					maxi=res[0];
					mini=res[0];				  
												 
					
						for(int i=0; i<res.length; i++ ){
							if(res[i]>maxi) maxi = res[i];
							if(res[i]<mini) mini = res[i];
						}
					  System.out.println ( aasta);
					  
					   rida = reader.readLine();
			
						} 
				
            reader.close();
			
			// With maxi 45 and skaala 10 this gives 4; any maxi under 10 gives 0, which the max
			// raises to 1 so paint never divides by zero.
			jagur = Math.max(1, maxi/skaala);
			}
			catch (Exception e)
				{
					// Any exception, including a line that is not an integer, prints this message;
					// counters gathered so far remain and jagur keeps its former value.
					System.out.println("File not found");
				}
			}
		
	
	public void paint(Graphics g){
	
		//Invoke the reading file method here
		Lugeja();
		
	    g.setColor(new Color(200,200,200));
	    g.fillRect(25,75,650,315);
	    
	    g.setColor(new Color(255,0,0)); //Red
	    // Bars stand on baseline y 300 with height 2*skaala*(count/jagur): 45 births with jagur 4
	    // give quotient 11 and 220 pixels, so the bar spans y 80 to 300. The count is printed 10
	    // pixels above the top, and each later decade sits 50 pixels further right.
	    g.fillRect(25+75,300-2*skaala*(ak09/jagur),15,2*skaala*(ak09/jagur));
		g.drawString ("1900", 25+75, 310);
		g.drawString (""+ak09, 25+75, 290-2*skaala*(ak09/jagur));
	    
	    g.setColor(new Color(0,255,0)); //Green
	    g.fillRect(25+125,300-2*skaala*(ak19/jagur),15,2*skaala*(ak19/jagur));
		g.drawString ("1910", 25+125, 310);
		g.drawString (""+ak19, 25+125, 290-2*skaala*(ak19/jagur));
	    
	    g.setColor(new Color(0,0,255)); //Blue
	    g.fillRect(25+175,300-2*skaala*(ak29/jagur),15,2*skaala*(ak29/jagur));
		g.drawString ("1920", 25+175, 310);
		g.drawString (""+ak29, 25+175, 290-2*skaala*(ak29/jagur));
	    
	    g.setColor(new Color(0,255,255)); //Lite Blue
	    g.fillRect(25+225,300-2*skaala*(ak39/jagur),15,2*skaala*(ak39/jagur));
		g.drawString ("1930", 25+225, 310);
		g.drawString (""+ak39, 25+225, 290-2*skaala*(ak39/jagur));
	    
	    g.setColor(new Color(255,0,255)); //Purple
	    g.fillRect(25+275,300-2*skaala*(ak49/jagur),15,2*skaala*(ak49/jagur));
		g.drawString ("1940", 25+275, 310);
		g.drawString (""+ak49, 25+275, 290-2*skaala*(ak49/jagur));
	    
	    g.setColor(new Color(255,255,0)); //Yellow
	    g.fillRect(25+325,300-2*skaala*(ak59/jagur),15,2*skaala*(ak59/jagur));
		g.drawString ("1950", 25+325, 310);
		g.drawString (""+ak59, 25+325, 290-2*skaala*(ak59/jagur));
		
		g.setColor(new Color(55,255,255)); //Hele Blue
	    g.fillRect(25+375,300-2*skaala*(ak69/jagur),15,2*skaala*(ak69/jagur));
		g.drawString ("1960", 25+375, 310);
		g.drawString (""+ak69, 25+375, 290-2*skaala*(ak69/jagur));
		

	    g.setColor(new Color(0,55,255)); //Blue
	    g.fillRect(25+425,300-2*skaala*(ak79/jagur),15,2*skaala*(ak79/jagur));
		g.drawString ("1970", 25+425, 310);
		g.drawString (""+ak79, 25+425, 290-2*skaala*(ak79/jagur));
		
	    g.setColor(new Color(0,255,55)); //Green
	    g.fillRect(25+475,300-2*skaala*(ak89/jagur),15,2*skaala*(ak89/jagur));
		g.drawString ("1980", 25+475, 310);
		g.drawString (""+ak89, 25+475, 290-2*skaala*(ak89/jagur));
		
	    g.setColor(new Color(55,0,255)); //Purple
	    g.fillRect(25+525,300-2*skaala*(ak99/jagur),15,2*skaala*(ak99/jagur));
		g.drawString ("1990", 25+525, 310);
		g.drawString (""+ak99, 25+525, 290-2*skaala*(ak99/jagur));
		
	    g.setColor(new Color(55,0,55)); //Dark purple
	    g.fillRect(25+575,300-2*skaala*(ak109/jagur),15,2*skaala*(ak109/jagur));
		g.drawString ("2000", 25+575, 310);
		g.drawString (""+ak109, 25+575, 290-2*skaala*(ak109/jagur));
		

		g.setColor(new Color(0,0,0)); //Black
		g.drawString ("Skaala maksimum: ... "+maxi,30,330);
		g.drawString ("Skaala miinimum: ...... "+mini,30,350);
		g.drawString ("Skaala samm: ............ "+(maxi-mini)/skaala,30,370);

		
		// Y JOON
		g.drawLine(70,300,70,100);
		int s= mini;
		//Skaala samm
		for(int i=0;i<skaala+1;i++){
		g.setColor(new Color(150,150,150));
		// skaala*30 is 300 and 2*skaala is 20, so eleven grid lines run from y 300 up to y 100.
		g.drawLine(69,skaala*30-2*skaala*i,650,skaala*30-2*skaala*i);
		g.setColor(new Color(0,0,0));
		// Labels start at mini and rise by the integer step, so mini 0 and maxi 45 give 0, 4, ...
		// 40.
		g.drawString (""+s,40,skaala*30-2*skaala*i);
			
		s+=(maxi-mini)/skaala;
		//X JOON
		g.drawLine(69,300,650,300);
		}
	
	}
	
	
	public static void main(String[] args) 
	  { 
	   new Diagramm1();
	    
	  }
}
