/* Stand-in for the Google Mobile Ads SDK: a banner view that stays empty (no fill). */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always no fill later, so the banner never shows an ad.
     */
    public void loadAd(AdRequest request) {
        AdRequest.deliver(() -> {
            if (listener != null) listener.onAdFailedToLoad(AdRequest.noFill());
        });
    }
}
