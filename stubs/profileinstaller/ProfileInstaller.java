package profileinstaller;

import android.util.Log;

/** Stand-in for profileinstaller's ProfileInstaller (not served): its LOG_DIAGNOSTICS callback. */
public final class ProfileInstaller {
    public static final DiagnosticsCallback LOG_DIAGNOSTICS = new DiagnosticsCallback() {
        @Override
        public void onResultReceived(int code, Object data) {
            Log.d("ProfileInstaller", "result " + code);
        }

        @Override
        public void onProfileCompressed() {
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    };
}
