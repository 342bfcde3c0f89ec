/*
 * Gathers device facts once, when the class loads: the lowercased manufacturer and display
 * strings, and a system property read through reflection. Each is an empty string when missing, so
 * callers can compare them without null checks.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Locale;

/** What the splash's window setup asks about the device's ROM. */
public final class RomInfo {
    public static final String manufacturer = lower(Build.MANUFACTURER);
    public static final String displayId = lower(Build.DISPLAY);
    /** Boards whose ROM needs the translucent status bar. */
    public static final String[] brandPrefixes = {"mx2", "mx3", "mx4", "m9"};
    public static final String miuiVersionName = systemProperty("ro.miui.ui.version.name");

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }

    @SuppressLint("PrivateApi")
    private static String systemProperty(String key) {
        // Reflection reaches the hidden SystemProperties.get, and any failure, from a missing
        // class to a rejected call, gives an empty string.
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return "";
        }
    }
}
