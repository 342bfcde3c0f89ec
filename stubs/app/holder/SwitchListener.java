package app.holder;

import com.google.android.gms.internal.ads.yo0;

/**
 * Stand-in for the UMP SDK's merged failure listeners: kind 20 hands the error to the form
 * listener; kind 21 (the consent information's retry) ends the retry.
 */
public class SwitchListener implements h6.f_2 {
    public final int kind;
    public final Object target;

    public SwitchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(yo0 error) {
        if (kind == 20) {
            ((h6.a_2) target).a(error);
        } else {
            ((m4.z0_2) target).c(false);
        }
    }
}
