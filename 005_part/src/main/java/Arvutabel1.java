/*
 * Prints each line of Arvutabel1.txt, then the largest space-separated integer found; max starts
 * at 0, so a file of only negative numbers prints 0.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

public class Arvutabel1
{	
	public static void main(String [] args) throws IOException
	{
		int max=0;
		int minn=0;
		String s;
		BufferedReader b = new BufferedReader(new FileReader("Arvutabel1.txt"));
		s=b.readLine();
		while(s!=null)
		{
			System.out.println(s);
			StringTokenizer st = new StringTokenizer(s, " ");
			while(st.hasMoreTokens())
			{
				int s1 = Integer.parseInt(st.nextToken());
				if(max<s1) max=s1; 
			}
			s=b.readLine();
		}
		System.out.println(max);
		b.close();
	}
}
