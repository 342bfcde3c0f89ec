package services;

/** Stand-in for the UMP consent information as its form loader reads it. */
public interface ConsentInfo {
    boolean isResolved();
}
