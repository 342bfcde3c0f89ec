package services;

/** Stand-in for the UMP SDK's loaded consent-form description. */
public final class ConsentFormEntry {
}
