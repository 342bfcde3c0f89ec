package z5;

/** Stand-in for the Play Core ReviewInfo. */
public abstract class a_2 {
}
