/*
 * Reads and writes integer counters in shared preferences through static fields on
 * GujratiTranslatorApp, which must be set before any call.
 */
package com.sc.englishtobanglahindidictionary.utils;

import com.sc.englishtobanglahindidictionary.GujratiTranslatorApp;

public abstract class PreferenceUtils {
    public static String rateCounterKey="RATE_COUNTER";

    public static int defaultRateCount=0;


    public static int getRateCount(String key) {
        return GujratiTranslatorApp.preferences.getInt(key, defaultRateCount);
    }

    public static void putRateCount(String key, int value) {
        GujratiTranslatorApp.preferencesEditor.putInt(key, value);
        // commit writes synchronously, so the value is stored before the method returns.
        GujratiTranslatorApp.preferencesEditor.commit();
    }


}
