package com.garlelor.bestscore.ad;

import android.annotation.SuppressLint;

import app.holder.HolderActivity;

/**
 * Adds nothing of its own; all behaviour is inherited from HolderActivity.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity2 extends HolderActivity
{
}
