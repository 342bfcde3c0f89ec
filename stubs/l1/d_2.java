package l1;

/**
 * Stand-in for profileinstaller's ProfileInstaller.DiagnosticsCallback (not served): result codes
 * and the compressed-profile diagnostic.
 */
public interface d_2 {
    void setResult(int code, Object data);

    void onProfileCompressed();
}
