package s;

/** Stand-in for constraintlayout-solver's SolverVariable: s, its goal strength vector. */
public class i_2 {
    public final float[] s = new float[9];
}
