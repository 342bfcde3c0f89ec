package solver;

/** Stand-in for constraintlayout-solver's SolverVariable: its goal strength vector. */
public class SolverVariable {
    public final float[] goalStrengthVector = new float[9];
}
