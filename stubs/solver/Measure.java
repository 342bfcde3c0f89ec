package solver;

/**
 * Stand-in for constraintlayout-solver's BasicMeasure.Measure, int-coded: the horizontal and
 * vertical behaviours, the sizes asked, the sizes measured, the baseline and whether there is one,
 * whether the solver must run again, and the strategy.
 */
public class Measure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public int measureStrategy;
}
