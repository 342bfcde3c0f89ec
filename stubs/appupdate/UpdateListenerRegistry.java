package appupdate;

/** Stand-in for Play Core's app-update listener registry (not served). */
public class UpdateListenerRegistry {
}
