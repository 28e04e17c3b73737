/**
 * Holds a grid of doubles, created empty with given rows and columns, as 2 by 2 or 3 by 3 from
 * values given row by row, or as a one-row point through XY and XYZ. korruta multiplies this
 * matrix by another, throwing ArithmeticException when this one's column count differs from the
 * other's row count. The result has this one's rows and the other's columns, each cell summing
 * row-times-column products, so a 1 by 2 point times a 2 by 2 matrix gives a new 1 by 2 point. X
 * and Y cut the first row's first two cells down to int.
 */
public class Maatriks
{
    double m[][];

    public Maatriks (int read, int veerud)
    {
	m = new double [read][veerud];
    }

    public Maatriks (double a, double b, double c, double d)
    {
	m = new double [][] {{a,b},{c,d}};
    }
    

    public Maatriks (double a, double b, double c,
		     double d, double e, double f,
		     double g, double h, double i)
    {
	m = new double [][] {{a,b,c},{d,e,f},{g,h,i}};
    }

    static Maatriks XY (double x, double y)
    {
	Maatriks v = new Maatriks (1,2);
	v.m[0][0] = x;
	v.m[0][1] = y;
	return v;
    }

    static Maatriks XYZ (double x, double y, double z)
    {
	Maatriks v = new Maatriks (1,3);
	v.m[0][0] = x;
	v.m[0][1] = y;
	v.m[0][2] = z;
	return v;
    }
    
    public int X() { return (int)m[0][0]; }
    public int Y() { return (int)m[0][1]; }

    public int ridadeArv()
    { return m.length; }
    
    public int veergudeArv()
    { return m[0].length; }

    public Maatriks korruta (Maatriks on)
    {
	if (veergudeArv() != on.ridadeArv())
	    throw new ArithmeticException
		("Vigane maatriksite suurus " +
		 + veergudeArv() + " "
		 + on.ridadeArv());
	Maatriks tul = new Maatriks (ridadeArv(), on.veergudeArv());
	for (int r = 0; r < tul.ridadeArv(); r++)
	    for (int v = 0; v < tul.veergudeArv(); v++)
		for (int i = 0; i < veergudeArv(); i++)
		    tul.m[r][v] += this.m[r][i] * on.m[i][v];
	return tul;
    }
}
