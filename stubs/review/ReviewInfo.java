package review;

/** Stand-in for the Play Core ReviewInfo. */
public abstract class ReviewInfo {
}
