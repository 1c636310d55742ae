/* Stand-in for the Google Mobile Ads SDK: a request that no network fills. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    /** Every load of this stand-in ends here: the answer comes later, on the main thread. */
    public static void deliver(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /**
     * Added helper, absent from the real AdRequest.
     */
    public static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
