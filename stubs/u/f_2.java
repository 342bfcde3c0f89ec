package u;

import java.util.ArrayList;

/**
 * Stand-in for constraintlayout-solver's ConstraintWidgetContainer: q0, its children; b0 and c0,
 * the minimum size; t0, the optimisation level; s0.a, whether its dependency graph is stale; Q(),
 * its layout pass (the solver's own).
 */
public class f_2 extends e_2 {
    public final ArrayList<e_2> q0 = new ArrayList<>();
    public int b0;
    public int c0;
    public int t0;
    public final Graph s0 = new Graph();

    public void Q() {
    }

    /** The dependency graph's stale flag. */
    public static final class Graph {
        public boolean a;
    }
}
