/**
 * Punkt või vektor tasandil (L6ik).
 */
class Punkt
{
    double x, y;

    public Punkt()
    {
    }

    public Punkt( double x, double y )
    {
        this.x = x;
        this.y = y;
    }

    /**
     * Liidab punktile vektori.
     */
    public void add( Punkt p )
    {
        x += p.x;
        y += p.y;
    }
}
