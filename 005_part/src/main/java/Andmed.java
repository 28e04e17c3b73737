/*
 * Serializable record of one file's search: its name, whether it was read, and three boolean
 * arrays with one flag per search word.
 */
import java.io.Serializable;

public class Andmed implements Serializable
{	
	// Ühe faili otsingu andmed

	String fail;
	boolean loetud;
	boolean leitud[];
	boolean linkhea[];
	boolean link_lisa[];

	/**
	 * This form leaves the arrays null and the name empty; the int forms make n1 false flags per
	 * array, with the name null unless given.
	 */
	public Andmed()
	{
		fail = "";
		loetud=false;
		leitud=null;
		linkhea=null;
		link_lisa=null;
		
	}
	public Andmed(int n1)
	{
		fail = null;
		loetud = false;
		leitud = new boolean[n1];
		linkhea = new boolean[n1];
		link_lisa = new boolean[n1];
		for(int i=0;i<n1;i++)
		{
			leitud[i]=false;
			linkhea[i]=false;
			link_lisa[i]=false;
		}
	}
	public Andmed(String s, int n1)
	{
		fail = s;
		loetud=false;
		leitud = new boolean[n1];
		linkhea = new boolean[n1];
		link_lisa = new boolean[n1];
		for(int i=0;i<n1;i++)
		{
			leitud[i]=false;
			linkhea[i]=false;
			link_lisa[i]=false;
		}
	}
	
}
