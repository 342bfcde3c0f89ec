package m4;

import com.google.android.gms.internal.ads.yo0;

/** Stand-in for the UMP SDK's error report: tells the form listener the error of its code. */
public final class m_2 implements Runnable {
    public final h6.a_2 listener;
    public final int code;

    public m_2(h6.a_2 listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                listener.a(new yo0(code, "No consent information."));
                break;
            case 1:
                listener.a(new yo0(code, "Consent information is not up to date."));
                break;
            case 2:
                listener.a(new yo0(code, "Privacy options form is not required."));
                break;
            default:
                listener.a(new yo0(code, "No privacy options form is available."));
                break;
        }
    }
}
