package j3;

import com.google.android.gms.internal.ads.iw0;

/**
 * Stand-in for the Google Mobile Ads client registry (not served by any registry); the banner only
 * reads its utility field.
 */
public final class d_2 {
    public static final iw0 b = new iw0();
}
