/*
 * Holds one string per JSON key named in the SerializedName annotations; Gson fills the fields
 * directly, so the Java names can differ from the JSON names, and a key absent from the JSON
 * leaves its field null. It has only getters. Unlike AdConfigKeys, it has no slot for a second
 * interstitial, the splash timeout or the IronSource key.
 */
package com.sc.englishtobanglahindidictionary.model;

import com.google.gson.annotations.SerializedName;

/** Gson model of the ad config JSON (RemoteConfigManager.defaultConfigJson). */
public class DualAdClass {
    @SerializedName("admob_banner")
    private String admobBanner;
    @SerializedName("admob_native")
    private String admobNative;
    @SerializedName("admob_appopen")
    private String admobAppOpen;
    @SerializedName("admob_appid")
    private String admobAppId;
    @SerializedName("admob_interstitial")
    private String admobInterstitial;
    @SerializedName("fb_interstitial")
    private String fbInterstitial;
    @SerializedName("fb_banner")
    private String fbBanner;
    @SerializedName("fb_native")
    private String fbNative;
    @SerializedName("moreapps")
    private String moreApps;
    /**
     * Kept as text, so a version comparison has to parse it into a number first.
     */
    @SerializedName("app_version")
    private String appVersion;
    @SerializedName("privacy_policy")
    private String privacyPolicy;
    @SerializedName("applink")
    private String appLink;

    public String getAdmobBanner() {
        return admobBanner;
    }

    public String getAdmobNative() {
        return admobNative;
    }

    public String getAdmobAppOpen() {
        return admobAppOpen;
    }

    public String getAdmobAppId() {
        return admobAppId;
    }

    public String getAdmobInterstitial() {
        return admobInterstitial;
    }

    public String getFbInterstitial() {
        return fbInterstitial;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public String getFbNative() {
        return fbNative;
    }

    public String getMoreApps() {
        return moreApps;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getAppLink() {
        return appLink;
    }
}
