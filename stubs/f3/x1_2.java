package f3;

import android.os.RemoteException;

/** Stand-in for the Google Mobile Ads video controller's service side (not served): y1 keeps the callbacks. */
public class x1_2 {
    public v2 callbacks;

    public void y1(v2 callbacks) throws RemoteException {
        this.callbacks = callbacks;
    }
}
