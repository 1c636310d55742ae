/* Stand-in for Facebook Audience Network (not served here): the splash only detaches a listener. */
package com.facebook.ads;

public class InterstitialAd {
    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public static class LoadConfigBuilder {
        /**
         * Drops the listener, unlike the real builder, which keeps it.
         */
        public LoadConfigBuilder withAdListener(AdListener listener) {
            return this;
        }
    }
}
