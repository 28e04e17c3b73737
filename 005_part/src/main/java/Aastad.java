/*
 * Writes 500 random years to synniaastad.txt, one per line; two random 0–40 terms give 1920–1999,
 * most often near 1960.
 */
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

class Aastad
{
	static public void main(String args[]) throws  IOException
	{
		DataOutputStream v = new DataOutputStream(new FileOutputStream( "synniaastad.txt"));
		for(int i=0;i<500;i++)
		{
			int aasta=(int)(1920  + 40*Math.random() + 40*Math.random());
			v.writeBytes(aasta+"\n");
		}
		v.close();
	}
}
