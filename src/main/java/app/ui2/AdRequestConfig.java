package app.ui2;

import com.garlelor.bestscore.MyApplication;
import com.google.android.gms.internal.ads.gy;

import app.ads.InitCompleteListener;

/** Once Mobile Ads is initialized, loads the full-screen ads that the application hands out. */
public final class AdRequestConfig implements InitCompleteListener {
    @Override
    public final void onInitializationComplete(Object status) {
        gy ad = MyApplication.splashAd;
        if (ad != null) {
            ad.b(MyApplication.instance);
        }
    }
}
