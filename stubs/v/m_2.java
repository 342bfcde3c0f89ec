package v;

/** Stand-in for constraintlayout-solver's BasicMeasure.Measurer. */
public interface m_2 {
    void b(u.e_2 widget, b_2 measure);
}
