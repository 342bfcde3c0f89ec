package m4;

import android.util.Log;

/** Stand-in for profileinstaller's ProfileInstaller (not served): i, its LOG_DIAGNOSTICS callback. */
public final class g0_2 {
    public static final l1.d_2 i = new l1.d_2() {
        @Override
        public void setResult(int code, Object data) {
            Log.d("ProfileInstaller", "result " + code);
        }

        @Override
        public void onProfileCompressed() {
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    };
}
