/* Stand-in for the Google Mobile Ads SDK: rewarded loads answer no fill. */
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // Always no fill; the real loader can fill.
        AdRequest.deliver(() -> callback.onAdFailedToLoad(AdRequest.noFill()));
    }
}
