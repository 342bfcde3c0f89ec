/*
 * Handles banner ad events. A failed load prints the error message with a fixed tag to standard
 * output. A click sets a global flag. It then adds 2 to back_num in the "sp" preferences through
 * the callback's activity, but only when a callback is set. Last, it always stores the click time
 * through the banner's own context.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.garlelor.ads.banner.BannerView;
import com.garlelor.bestscore.MyApplication;

import adcallback.AdCallback;
import ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import app.bestscore.ui.PlayGameStepRef;

/**
 * Banner ad callback that logs load errors and records ad clicks in shared preferences.
 */
public final class BannerAdListener extends AdCallback {
    public final BannerView bannerView;

    public BannerAdListener(BannerView bannerView) {
        super();
        this.bannerView = bannerView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Reads the public message field directly, so adError must not be null.
        String message = Intrinsics.stringPlus("ads:admob-LoadAdError:", adError.message);
        System.out.println(message);
    }

    @Override
    public final void onAdClicked() {
        // Set before any preference work, so the flag is raised even when no callback is attached.
        MyApplication.adClicked = true;
        if (bannerView.bannerCallback != null) {
            // Casts the callback to PlayGameStepRef. Any other callback type throws
            // ClassCastException here.
            Context context = ((PlayGameStepRef) bannerView.bannerCallback).activity;
            // A missing key reads as 0, so the first click stores 2; a stored 3 becomes 5. The
            // read and the write are separate calls, not one atomic update.
            int backNum = context.getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("back_num", 0);
            SharedPreferences.Editor prefEditor = context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
            prefEditor.putInt("back_num", backNum + 2);
            prefEditor.apply();
        }
        Context context = bannerView.getContext();
        // Milliseconds since the epoch, boxed to Long and unboxed again by putLong.
        Long clickTime = System.currentTimeMillis();
        SharedPreferences.Editor prefEditor = context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
        prefEditor.putLong("banner_click_ad", clickTime);
        prefEditor.apply();
    }
}
