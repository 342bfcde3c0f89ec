package solver;

/** Stand-in for constraintlayout-solver's BasicMeasure.Measurer. */
public interface Measurer {
    void measure(ConstraintWidget widget, Measure measure);
}
