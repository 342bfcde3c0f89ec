package services;

/** Stand-in for the UMP SDK's provider, as the app's form loader calls it. */
public interface ValueSource extends app.playcore.util.Provider {
}
