package v;

/**
 * Stand-in for constraintlayout-solver's BasicMeasure.Measure, int-coded: a and b, the horizontal
 * and vertical behaviours; c and d, the sizes asked; e and f, the sizes measured; g and h, the
 * baseline and whether there is one; i, whether the solver must run again; j, the strategy.
 */
public class b_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public int j;
}
