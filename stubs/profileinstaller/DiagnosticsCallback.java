package profileinstaller;

/**
 * Stand-in for profileinstaller's ProfileInstaller.DiagnosticsCallback (not served): result codes
 * and the compressed-profile diagnostic.
 */
public interface DiagnosticsCallback {
    void onResultReceived(int code, Object data);

    void onProfileCompressed();
}
