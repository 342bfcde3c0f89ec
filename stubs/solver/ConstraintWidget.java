package solver;

/**
 * Stand-in for constraintlayout-solver's ConstraintWidget as an int-coded build reads it: the
 * two dimension behaviours (3 = match constraint), the match-constraint defaults, the ratio, width
 * and height, and whether it has a baseline and where.
 */
public class ConstraintWidget {
    public final int[] listDimensionBehaviors = new int[2];
    public final int[] resolvedMatchConstraintDefault = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
