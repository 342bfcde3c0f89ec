package u;

/**
 * Stand-in for constraintlayout-solver's ConstraintWidget as an int-coded R8 build reads it: p0, the
 * two dimension behaviours (3 = match constraint); t, the match-constraint defaults; W, the ratio;
 * q()/l() and N()/K(), width and height; E and a0, whether it has a baseline and where.
 */
public class e_2 {
    public final int[] p0 = new int[2];
    public final int[] t = new int[2];
    public float W;
    public boolean E;
    public int a0;
    private int width;
    private int height;

    public int q() {
        return width;
    }

    public int l() {
        return height;
    }

    public void N(int width) {
        this.width = width;
    }

    public void K(int height) {
        this.height = height;
    }
}
