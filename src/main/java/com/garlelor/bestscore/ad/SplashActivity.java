/*
 * Declares an empty splash activity whose behaviour comes from SplashBaseActivity.
 */
package com.garlelor.bestscore.ad;

import android.annotation.SuppressLint;

import app.splash.SplashBaseActivity;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends SplashBaseActivity
{
}
