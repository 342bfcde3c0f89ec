package f3;

import android.os.RemoteException;

/** Stand-in for the Google Mobile Ads app-open ad's service side: it keeps the content callback. */
public final class i0_2 {
    private r_2 content;

    public void u2(r_2 content) throws RemoteException {
        this.content = content;
    }

    public c8.q_2 callback() {
        return content == null ? null : content.callback;
    }
}
