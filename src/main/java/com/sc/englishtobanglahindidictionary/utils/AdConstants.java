/*
 * Holds shared static settings: placeholder ids prefixed fb, test ad unit ids, app id and key
 * placeholders, a debug flag, a banner type, an ad name and a list of image URLs. In the shown
 * code only testAppOpenId is read, by AppOpenManager in test mode.
 */
package com.sc.englishtobanglahindidictionary.utils;

/**
 * Being abstract, the class cannot be instantiated directly, so its members are reached only
 * through the class name.
 */
public abstract class AdConstants {
    public static String fbNativeId="YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String fbBannerId="YOUR_FB_BANNER_PLACEMENT_ID";
    public static String fbInterstitialId="YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String fbRewardedId = "YOUR_FB_REWARDED_PLACEMENT_ID";
    public static String fbSplashId = "YOUR_FB_SPLASH_PLACEMENT_ID";

    public static String testRewardedId = "ca-app-pub-3940256099942544/1044960115";
    public static String testNativeId = "ca-app-pub-3940256099942544/8691691433";
    public static String testBannerId = "ca-app-pub-3940256099942544/6300978111";
    /**
     * AppOpenManager.loadAd uses this id instead of the remote-config id whenever
     * AdsHelper.isTestMode is true.
     */
    public static String testAppOpenId = "ca-app-pub-3940256099942544/3419835294";


    public static String appIdOne="YOUR_APP_ID_ONE";
    public static String appIdTwo="YOUR_APP_ID_TWO";
    public static String appIdThree="YOUR_APP_ID_THREE";
    public static String appKey="YOUR_APP_KEY";
    /**
     * This is a Boolean wrapper, so it can be set to null, and any code that unboxes it would then
     * throw.
     */
    public static Boolean debugMode=false;
    public static String bannerType="banner";
    public static String interstitialAdName="Intertitial_Ad";

    /**
     * None of these fields is final, so any caller can replace the values or the array entries at
     * run time.
     */
    public static String[] imageUrls = {

            "https://cdn.pixabay.com/photo/2021/05/08/17/05/parrot-6238905_960_720.jpg",
            "https://cdn.pixabay.com/photo/2019/12/14/18/29/night-4695490_960_720.jpg",
            "https://cdn.pixabay.com/photo/2021/03/22/21/04/house-6115719_960_720.jpg",
            "https://cdn.pixabay.com/photo/2021/01/18/18/03/trees-5928982_960_720.jpg",
            "https://cdn.pixabay.com/photo/2021/01/19/11/53/building-5930970_960_720.jpg",
            "https://cdn.pixabay.com/photo/2021/01/06/05/11/temple-5893180_960_720.jpg",
    };

}
