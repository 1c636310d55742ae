/* Stand-in for the IronSource SDK (not served here): interstitial loads answer no fill, so none is ever
   ready, and there is no advertiser id. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static InterstitialListener listener;

    /**
     * A no-op here; IronSource's init starts the SDK.
     */
    public static void init(Activity activity, String appKey) {
    }

    public static void setUserId(String userId) {
    }

    public static String getAdvertiserId(Context context) {
        return null;
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        // Posted to the main looper, so the failure arrives after this call returns.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInterstitialAdLoadFailed(new IronSourceError("No ads to show"));
        });
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial() {
        if (listener != null) listener.onInterstitialAdShowFailed(new IronSourceError("No ads to show"));
    }

    public static void onPause(Activity activity) {
    }
}
