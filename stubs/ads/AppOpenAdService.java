package ads;

import android.os.RemoteException;

/** Stand-in for the Google Mobile Ads app-open ad's service side: it keeps the content callback. */
public final class AppOpenAdService {
    private FullScreenContentCallbackWrapper content;

    public void setFullScreenContentCallback(FullScreenContentCallbackWrapper content) throws RemoteException {
        this.content = content;
    }

    public FullScreenContentCallback callback() {
        return content == null ? null : content.callback;
    }
}
