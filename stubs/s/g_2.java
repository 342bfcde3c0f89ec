package s;

/** Stand-in for constraintlayout-solver's PriorityGoalRow, package-private in use here. */
public class g_2 {
}
