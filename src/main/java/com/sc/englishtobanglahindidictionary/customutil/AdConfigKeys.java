/*
 * Holds the preference keys for the ad and app settings, and a static wrapper around a private
 * preferences file named AdConfig. init must run before any get or put, because the preferences
 * field stays null until then and every accessor dereferences it. putString writes with apply, so
 * the new value is readable at once in this process while the disk write finishes later.
 */
package com.sc.englishtobanglahindidictionary.customutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad ids and app links from the remote config. They are kept in the app's private preferences, so a
 * value stored by RemoteConfigManager is read back by the splash, AppOpenManager and the ads code, and
 * lasts until the next config replaces it.
 */
public abstract class AdConfigKeys {
    public static final String ADMOB_NEW_APP_OPEN = "ADMOB_NEW_APP_OPEN";
    public static final String ADMOB_BANNER_ID = "ADMOB_BANNER_ID";
    public static final String ADMOB_NATIVE_BANNER = "ADMOB_NATIVE_BANNER";
    public static final String ADMOB_NATIVE_ID = "ADMOB_NATIVE_ID";
    public static final String ADMOB_APP_ID = "ADMOB_APP_ID";
    public static final String ADMOB_INTERSTITIAL_ID = "ADMOB_INTERSTITIAL_ID";
    public static final String ADMOB_INTERSTITIAL_ID_2 = "ADMOB_INTERSTITIAL_ID_2";
    public static final String FB_INTERSTITIAL_ID = "FB_INTERSTITIAL_ID";
    public static final String FB_BANNER_ID = "FB_BANNER_ID";
    public static final String FB_NATIVE_ID = "FB_NATIVE_ID";
    public static final String FB_INTERSTITIAL_ID_2 = "FB_INTERSTITIAL_ID_2";
    public static final String MORE_APP = "MORE_APP";
    public static final String APP_VERSION = "APP_VERSION";
    public static final String PRIVACY_POLICY = "PRIVACY_POLICY";
    public static final String APP_LINK = "APP_LINK";
    public static final String SPLASH_TIMEOUT = "SPLASH_TIMEOUT";
    public static final String IRONSOURCE_APP_KEY = "IRONSOURCE_APP_KEY";

    /**
     * Shared by every caller; init takes the application context, so the preferences do not keep
     * an activity alive.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("AdConfig", Context.MODE_PRIVATE);
    }

    /** An id that was never stored reads as "". */
    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** A value that was never stored, or is not a number, reads as 0. */
    public static int getInt(String key) {
        try {
            // Trims first, so " 42 " reads as 42. "4.2" or "" throws NumberFormatException and
            // ends up as 0.
            return Integer.parseInt(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
