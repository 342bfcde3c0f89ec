package dismiss;

/**
 * Stand-in for material's package-private SnackbarManager.Callback: the token a bar is known by in
 * the manager.
 */
public interface DismissCallback {
}
