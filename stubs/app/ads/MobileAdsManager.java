package app.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.config.RequestSettings;

/**
 * Stand-in for the Google Mobile Ads singleton behind MobileAds.initialize (not served by any
 * registry): initializing completes at once and tells every waiting listener.
 */
public final class MobileAdsManager {
    private static MobileAdsManager instance;

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<Object> listeners = new ArrayList<>();
    public final SettingManager settingManager = new SettingManager();
    public RequestSettings requestSettings = new RequestSettings();

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    public Object initializationStatus() {
        // Returns a plain status string here, where the SDK's initialization status is an object
        // that reports each adapter's state.
        return initialized ? "READY" : "NOT_READY";
    }

    public void prepare(Context context) throws RemoteException {
    }

    public void initialize(Context context) {
        List<Object> waiting;
        synchronized (lock) {
            initialized = true;
            initializing = false;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Listeners are called at once, on the caller's thread and outside the lock, where the SDK
        // reports completion asynchronously.
        for (Object listener : waiting) {
            ((InitCompleteListener) listener).onInitializationComplete(initializationStatus());
        }
    }

    /** The ads settings service. */
    public static final class SettingManager {
        public void setInitListener(AdInitListener listener) throws RemoteException {
        }

        public void setAdapterFactory(Object factory) throws RemoteException {
        }

        public void setRequestConfiguration(AdRequestTask request) throws RemoteException {
        }
    }
}
