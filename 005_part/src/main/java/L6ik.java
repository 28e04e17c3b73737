/**
 * Lõigu informatsioon ja meetodid.
 */
class L6ik
{
    Punkt a;
    Punkt b;

    /**
     * Filled by arvutaABC and overwritten on every call; the line through a and b is A*x + B*y + C
     * = 0.
     */
    protected double A, B, C,
            A2pB2,
            yldv;

    public L6ik( double xStart, double yStart, double xEnd, double yEnd )
    {
        a = new Punkt( xStart, yStart );
        b = new Punkt( xEnd, yEnd );
    }

    // T2ielik koopia, ei viita samadele punktidele!!!
    public L6ik( Punkt xyStart, Punkt xyEnd )
    {
        a = new Punkt( xyStart.x, xyStart.y );
        b = new Punkt( xyEnd.x, xyEnd.y );
    }

    /**
     * Nihutab lõiku vektori (nx, ny) võrra.
     */
    public void translate( double nx, double ny )
    {
        Punkt position = new Punkt( nx, ny );

        // Both ends move by the same vector, so length and direction stay.
        a.add( position );
        b.add( position );
    }

    /**
     * Arvutab lõigu sirge võrrandi kordajad A, B, C ning võrrandi väärtuse antud punktis.
     */
    public void arvutaABC( Punkt check )
    {
        A = b.y - a.y;
        B = a.x - b.x;
        C = a.y * (b.x - a.x) - a.x * (b.y - a.y);
        // Zero when a and b coincide; then punktiKaugus and proj compute 0/0 and return NaN.
        A2pB2 = ( A * A ) + ( B * B );
        // Signed value at check. Example a=(0,0), b=(2,0), check=(1,3): A=0, B=-2, C=0, yldv=-6,
        // distance 3.
        yldv = A * check.x + B * check.y + C;
    }

    public double punktiKaugus( Punkt check )
    {
        arvutaABC( check );

        return Math.abs( yldv / Math.sqrt( A2pB2 ) );
    }

    /**
     * Leiab punkti ristprojektsiooni lõigu sirgele.
     * @param check Vaadeldav punkt
     * @return Punkti projektsioon lõigu sirgel
     */
    public Punkt proj( Punkt check )
    {
        Punkt resultXY = new Punkt();

        arvutaABC( check );

        resultXY.x = check.x - A / A2pB2 * yldv;
        resultXY.y = check.y - B / A2pB2 * yldv;

        return resultXY;
    }
}
