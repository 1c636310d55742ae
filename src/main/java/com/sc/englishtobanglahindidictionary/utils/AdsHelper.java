/*
 * Loads and shows AdMob ads for an activity. Every ad unit id comes through adUnitId, which picks
 * the remote config value or a test id. Loaded interstitial, native, rewarded and app-open ads are
 * kept in static slots that all instances share, so an ad loaded through one screen's helper can
 * be shown through another's. A load fills its slot only from its success callback.
 * showInterstitial empties the slot and starts the next load. Banner and native loads instead
 * write straight into the FrameLayout they are given and hide it when loading fails.
 */
package com.sc.englishtobanglahindidictionary.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sc.englishtobanglahindidictionary.customutil.AdConfigKeys;
import com.sc.englishtobanglahindidictionary.customutil.LogUtil;

/**
 * Loads and shows AdMob ads with the ids in AdConfigKeys, or Google's test ids when isTestMode or
 * useTestIds is set. Loaded full-screen ads are kept for the whole app until shown.
 */
public class AdsHelper {
    /**
     * Setting either flag switches every ad that has a test id over to that id; the two flags have
     * the same effect.
     */
    public static boolean isTestMode = false;
    public static boolean useTestIds = false;
    /**
     * Static, so each slot holds at most one ad for the whole process; only the load callbacks set
     * it, and only showInterstitial clears the interstitial slot.
     */
    static InterstitialAd interstitialAd;
    static NativeAd nativeAd;
    static RewardedAd rewardedAd;
    static AppOpenAd appOpenAd;
    /**
     * Used as the context for every load and for showing, so ads are shown over this activity.
     */
    private final Activity activity;

    public AdsHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * A test id is used only when a flag is set and the caller passed one. loadInterstitialAd
     * passes null, so even in test mode the interstitial uses ADMOB_INTERSTITIAL_ID from the
     * config.
     */
    private static String adUnitId(String key, String testId) {
        return (isTestMode || useTestIds) && testId != null ? testId : AdConfigKeys.getString(key);
    }

    private static void logFailure(String ad, LoadAdError error) {
        LogUtil.logDebug("AdsHelper", ad + " failed to load: " + error.getMessage());
    }

    /**
     * MobileAds.initialize runs asynchronously and its callback only logs; the load methods
     * neither wait for it nor check that it finished.
     */
    public void initialize() {
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                LogUtil.logDebug("AdsHelper", "Mobile Ads initialised");
            }
        });
    }

    public void initAds() {
        initialize();
    }

    public void loadInterstitialAd() {
        // While an unshown interstitial is held, the method returns, so a new load never replaces
        // it.
        if (interstitialAd != null) return;
        InterstitialAd.load(activity, adUnitId(AdConfigKeys.ADMOB_INTERSTITIAL_ID, null), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Stored for showInterstitial. After a failure the slot stays null, and
                        // the next showInterstitial call tries a fresh load.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        logFailure("interstitial", error);
                    }
                });
    }

    public void loadInterstitialAds() {
        loadInterstitialAd();
    }

    /** Shows the loaded interstitial, if any, and starts loading the next one. */
    public void showInterstitial() {
        if (interstitialAd != null) {
            // The slot is cleared before show() so that the same ad is not shown twice, and so
            // that the guard in loadInterstitialAd lets the reload below through.
            InterstitialAd shown = interstitialAd;
            interstitialAd = null;
            shown.show(activity);
        }
        // Runs even when no ad was held, so a show call made before any ad arrived starts the
        // first load.
        loadInterstitialAd();
    }

    public void showInterstitialAd() {
        showInterstitial();
    }

    /** Loads a native ad and shows it in the container; with no container the ad is kept for later. */
    public void loadNativeAd(final FrameLayout container) {
        AdLoader loader = new AdLoader.Builder(activity, adUnitId(AdConfigKeys.ADMOB_NATIVE_ID, AdConstants.testNativeId))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // Kept in the static slot even when it is also shown right away, so a
                        // later caller can reach the latest native ad.
                        nativeAd = ad;
                        if (container != null) showNativeAd(ad, container);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        logFailure("native", error);
                        // Hides the container so an empty ad space doesn't stay on screen; with a
                        // null container, failure is only logged.
                        if (container != null) container.setVisibility(View.GONE);
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    public void loadNativeAds() {
        loadNativeAd(null);
    }

    public void loadExitNativeAd(FrameLayout container) {
        loadNativeAd(container);
    }

    /**
     * Shows the ad as a single plain TextView, "headline\nbody". removeAllViews first, so a
     * repeated load replaces the content instead of stacking it.
     */
    private void showNativeAd(NativeAd ad, FrameLayout container) {
        TextView view = new TextView(activity);
        view.setText(ad.getHeadline() + "\n" + ad.getBody());
        container.removeAllViews();
        container.addView(view);
        container.setVisibility(View.VISIBLE);
    }

    public void loadRewardedAds() {
        // The config carries no rewarded id of its own, so outside test mode the second full-screen
        // slot's id is used.
        RewardedAd.load(activity, adUnitId(AdConfigKeys.ADMOB_INTERSTITIAL_ID_2, AdConstants.testRewardedId),
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        logFailure("rewarded", error);
                    }
                });
    }

    public void loadAppOpenAd() {
        AppOpenAd.load(activity, adUnitId(AdConfigKeys.ADMOB_NEW_APP_OPEN, AdConstants.testAppOpenId),
                new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        logFailure("app open", error);
                    }
                });
    }

    /**
     * Each call puts a new AdView in place of whatever the container held. The listener is set
     * before loadAd so that no callback is missed. The container's visibility then follows the
     * result: VISIBLE on load, GONE on failure.
     */
    public void showBannerAd(FrameLayout container) {
        AdView banner = new AdView(activity);
        banner.setAdUnitId(adUnitId(AdConfigKeys.ADMOB_BANNER_ID, AdConstants.testBannerId));
        banner.setAdSize(AdSize.BANNER);
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                logFailure("banner", error);
                container.setVisibility(View.GONE);
            }
        });
        container.removeAllViews();
        container.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }
}
