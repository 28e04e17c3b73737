/**
 * Pairs a display label with any object; toString returns the label, which is "no name" after the
 * no-argument constructor.
 */
class NodeObjectHolder {

	public String     label      = "no name";
	public Object     userObject = null;
	
	
	public NodeObjectHolder()
	{
			
	}
		
	public NodeObjectHolder(String label, Object obj)
	{
		this.label      = label;
		this.userObject = obj;			
	}
	
	public String toString()
	{
		return label;
	}
}
