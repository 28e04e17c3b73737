/**
 * Prints the three low bytes of an int by shifting and masking, giving 100 0 200.
 */
public class ArvuNihe
{
    public static void main (String args[])
    {
	int v = 0xFF6400C8;
	
	System.out.println (((v >> 16) & 0xff) + " "
			    + ((v >> 8) & 0xff) + " "
			    + (v & 0xff));
    }
}
