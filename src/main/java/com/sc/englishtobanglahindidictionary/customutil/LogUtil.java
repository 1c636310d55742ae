/*
 * Thin static wrappers over android.util.Log at the verbose, debug and info levels; put logs its
 * key as the tag and its value as the message, at debug level. showToast checks
 * AdConstants.debugMode on every call, so a change to that flag at runtime takes effect at once.
 */
package com.sc.englishtobanglahindidictionary.customutil;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.sc.englishtobanglahindidictionary.utils.AdConstants;

/** Debug output: log lines, and toasts that show only in debug mode. */
public abstract class LogUtil {
    public static void log(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void put(String key, String value) {
        Log.d(key, value);
    }

    public static void showToast(Context context, String message) {
        if (AdConstants.debugMode) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
