/*
 * Gives the app one place for a short toast and for ConsentManager's lazily made single instance.
 */
package app.shared;

import android.content.Context;
import android.widget.Toast;

import app.privacy.ConsentManager;

/**
 * State and helpers shared across the app: the instance that the first BufferWindow creates, and
 * the short toast (the code also names it app.common.SharedState.showMessage).
 */
public class SharedState {
    public static SharedState instance;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** ConsentManager's companion: the one ConsentManager of the process. */
    public ConsentManager getInstance(Context context) {
        // Locking on ConsentManager.class makes the null check and the creation one step, so
        // callers racing here still get one ConsentManager. The context of the first call is the
        // one it keeps.
        synchronized (ConsentManager.class) {
            if (ConsentManager.instance == null) {
                ConsentManager.instance = new ConsentManager(context);
            }
            return ConsentManager.instance;
        }
    }
}
