package solver;

import java.util.ArrayList;

/**
 * Stand-in for constraintlayout-solver's ConstraintWidgetContainer: its children, the minimum
 * size, the optimisation level, whether its dependency graph is stale, and layout(), its layout
 * pass (the solver's own).
 */
public class ConstraintWidgetContainer extends ConstraintWidget {
    public final ArrayList<ConstraintWidget> children = new ArrayList<>();
    public int minWidth;
    public int minHeight;
    public int optimizationLevel;
    public final DependencyGraph dependencyGraph = new DependencyGraph();

    /**
     * Empty here; the solver's layout() lays out the children.
     */
    public void layout() {
    }

    /** The dependency graph's stale flag. */
    public static final class DependencyGraph {
        public boolean needBuildGraph;
    }
}
