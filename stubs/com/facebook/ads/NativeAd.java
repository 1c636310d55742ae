/* Stand-in for Facebook Audience Network (not served here): the splash only detaches a listener. */
package com.facebook.ads;

public class NativeAd {
    public InterstitialAd.LoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAd.LoadConfigBuilder();
    }
}
