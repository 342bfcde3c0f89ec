package ads;

import android.os.RemoteException;

/** Stand-in for the Google Mobile Ads video controller's service side (not served): it keeps the callbacks. */
public class VideoControllerService {
    public VideoLifecycleCallbacksWrapper callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper callbacks) throws RemoteException {
        this.callbacks = callbacks;
    }
}
