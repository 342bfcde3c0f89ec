package com.garlelor.bestscore.ad;

import android.annotation.SuppressLint;

import app.holder.s_2;

/**
 * Adds nothing of its own; all behaviour is inherited from s_2.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity2 extends s_2
{
}
