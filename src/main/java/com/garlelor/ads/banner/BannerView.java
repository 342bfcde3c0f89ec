/*
 * Hosts an ad banner. The constructor reads the unit id from XML attributes. Attaching to a window
 * posts loadAd, unless a banner click was stored under "banner_click_ad" within the last ten
 * minutes or the id is missing. Detaching destroys the ad. loadAd builds an AdView sized by
 * getAdSize, replaces the view's children with it, attaches a BannerAdListener bound to this view
 * and requests an ad.
 */
package com.garlelor.ads.banner;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ads.AdClientUtil;

import java.util.Objects;

import ads.AdClientRegistry;

import app.ui2.LayoutIds;
import app.ui2.StyleableIds;

import app.ads.BannerCallback;
import app.ads.BannerAdListener;

import ads.AdRequestBuilder;
import ads.AdRequest;
import ads.AdSize;
import ads.AdView;

public final class BannerView extends FrameLayout {

    /**
     * Null when the admob_bannerId attribute is absent, in which case onAttachedToWindow skips
     * loading.
     */
    public final String admobBannerId;
    public BannerCallback bannerCallback;
    /**
     * Replaced on every loadAd call; destroyed but not cleared on detach.
     */
    public AdView adView;

    /**
     * Static and takes the view explicitly; the requireNonNull check below relies on
     * onAttachedToWindow having already rejected a null id.
     */
    public static final void loadAd(BannerView bannerView) {
        bannerView.adView = new AdView(bannerView.getContext());
        bannerView.adView.setAdSize(bannerView.getAdSize());
        AdView adView = bannerView.adView;
        if (adView != null) {
            String adUnitId = bannerView.admobBannerId;
            Objects.requireNonNull(adUnitId);
            adView.setAdUnitId(adUnitId);
        }
        // Removing all children also discards the layout inflated by the constructor, so the
        // AdView becomes the only child.
        bannerView.removeAllViews();
        bannerView.addView(bannerView.adView);
        if (bannerView.adView != null) {
            bannerView.adView.setAdListener(new BannerAdListener(bannerView));
        }
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        if (bannerView.adView != null) {
            bannerView.adView.loadAd(adRequest);
        }
    }

    // Anchored adaptive banner size for the view's width, capped at 15% of the screen height.
    private final AdSize getAdSize() {
        float density = getResources().getDisplayMetrics().density;
        // Before layout getWidth() is 0, so the full screen width in dp is used instead.
        int width = getWidth() < 1 ? (int) (getContext().getResources().getDisplayMetrics().widthPixels / density) : (int) (getWidth() / density);
        Context context = getContext();
        AdSize adSize = AdSize.BANNER;
        AdClientUtil adsUtil = AdClientRegistry.util;
        int screenHeight = -1;
        if (!(context == null)) {
            Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources();
            if (!(resources == null)) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (!(displayMetrics == null) && resources.getConfiguration() != null) {
                    screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                }
            }
        }
        // The value stays -1 when the context, resources, metrics or configuration are missing,
        // which yields AdSize.INVALID.
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
            // Picks a height by width band. For example, a 400 dp width is not above 432, giving
            // round(400/320*50)=63; with an 800 dp screen the cap is min(90, 120)=90, so the size
            // is 400x63.
            int height = width > 655 ? Math.round((width / 728.0f) * 90.0f) : width > 632 ? 81 : width > 526 ? Math.round((width / 468.0f) * 60.0f) : width > 432 ? 68 : Math.round((width / 320.0f) * 50.0f);
            // The height never goes below 50 dp, even when the 15% cap is smaller.
            adSize = new AdSize(width, Math.max(Math.min(height, maxHeight), 50));
        }
        adSize.anchoredAdaptive = true;
        return adSize;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        // Reads 0 when nothing was stored, so the interval check below passes.
        long lastClickTime = context.getSharedPreferences("sp", Context.MODE_PRIVATE).getLong("banner_click_ad", 0L);
        // Skip loading for ten minutes after the last banner click.
        if (System.currentTimeMillis() - lastClickTime < 600000) {
            System.out.println("ads：admob横幅banner 与上次点击时间间隔不足");
        } else if (this.admobBannerId == null) {
            System.out.println("ads：admob bannerid为空");
        } else {
            // Posting defers the load to a later pass of the message queue, by which time the view
            // may have been laid out and getWidth() can give a real width.
            post(() -> loadAd(this));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
    }

    public final void setCallback(BannerCallback bannerCallback) {
        this.bannerCallback = bannerCallback;
    }

    public BannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(LayoutIds.ad_banner_layout, this);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, StyleableIds.BannerView);
        int tencentIdAttr = StyleableIds.BannerView_tencent_bannerId;
        attributes.getString(tencentIdAttr);
        int admobIdAttr = StyleableIds.BannerView_admob_bannerId;
        this.admobBannerId = attributes.getString(admobIdAttr);
        // Recycling must come after both reads, since the TypedArray cannot be used afterwards.
        attributes.recycle();
    }
}
