package services;

/** Stand-in for the UMP ConsentRequestParameters. */
public class ConsentRequestParameters {
}
