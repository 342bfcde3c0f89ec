package services;

/** Stand-in for the UMP ConsentInformation.PrivacyOptionsRequirementStatus. */
public enum PrivacyOptionsRequirementStatus {
    UNKNOWN, REQUIRED, NOT_REQUIRED
}
