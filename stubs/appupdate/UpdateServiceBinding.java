package appupdate;

/** Stand-in for Play Core's app-update service binding (not served). */
public class UpdateServiceBinding {
}
