package h6;

/** Stand-in for the UMP ConsentInformation.PrivacyOptionsRequirementStatus. */
public enum d_2 {
    UNKNOWN, REQUIRED, NOT_REQUIRED
}
