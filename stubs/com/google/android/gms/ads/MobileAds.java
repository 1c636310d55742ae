/* Stand-in for the Google Mobile Ads SDK (not served here): initialisation reports no adapters. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Always completes with an empty adapter map a main-loop turn later.
        AdRequest.deliver(() -> listener.onInitializationComplete(Collections::emptyMap));
    }
}
