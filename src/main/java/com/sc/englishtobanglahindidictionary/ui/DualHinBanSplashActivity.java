/*
 * Runs the launch screen. It starts Firebase, remote config and the AdMob, AppLovin and IronSource
 * SDKs, then works through a fallback chain of ads before opening DualHinBanMainActivity. With a
 * network, loadAdmobInterstitial tries an AdMob interstitial first. A load failure, or a
 * configured ID of "0", moves on to loadNativeInterstitial, and a native failure shows an
 * IronSource interstitial if one is ready. Without a network the main activity opens at once. The
 * userLeftApp flag, set in onUserLeaveHint, makes every ad callback skip navigation so that
 * onResume handles it instead.
 */
package com.sc.englishtobanglahindidictionary.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.FirebaseApp;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.sc.englishtobanglahindidictionary.R;
import com.sc.englishtobanglahindidictionary.customutil.AdConfigKeys;
import com.sc.englishtobanglahindidictionary.customutil.LogUtil;
import com.sc.englishtobanglahindidictionary.customutil.adsclass.CustomAdUtility;
import com.sc.englishtobanglahindidictionary.utils.AdConstants;
import com.sc.englishtobanglahindidictionary.utils.AdsHelper;
import com.sc.englishtobanglahindidictionary.utils.NetworkUtils;
import com.sc.englishtobanglahindidictionary.utils.RemoteConfigManager;

import java.util.Map;

public class DualHinBanSplashActivity extends AppCompatActivity {
    AdsHelper adHelper;
    InterstitialAd facebookInterstitial;
    /**
     * Set once the user sends the app to the background and never cleared in this class. After
     * that, every ad callback skips navigation and only onResume opens the main activity.
     */
    boolean userLeftApp = false;
    /**
     * Non-null only after the AdMob interstitial has loaded. onPause and startMainActivity treat
     * non-null as the signal to clear its callback and call finishAffinity.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /**
     * Created on every loadNativeInterstitial call and set to null in onPause. While it is
     * non-null, pausing calls finishAffinity.
     */
    AdLoader.Builder adLoaderBuilder;
    NativeAd facebookNativeAd;
    /**
     * Fallback IronSource user ID, used when no advertiser ID is returned.
     */
    private final String defaultUserId = "userId";
    /**
     * Default of 7, overwritten from the remote SPLASH_TIMEOUT key in onCreate. In this class it
     * is read only for a log line.
     */
    int splashTimeout=7;
    boolean adsEnabled = true;
    RelativeLayout skipLayout;

    /**
     * Sets the user ID and app key, then registers an interstitial listener that only logs and
     * toasts, then starts loading. Showing happens only in the native-ad failure path, which polls
     * IronSource.isInterstitialReady.
     */
    private void initIronSource(String appKey, String userId) {
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        IronSource.setUserId(userId);
        IronSource.init(DualHinBanSplashActivity.this, appKey);

        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                LogUtil.logDebug("SPLASH", "IRONSOURCE Splash onInterstitialAdReady");
                LogUtil.showToast(DualHinBanSplashActivity.this, "onInterstitialAdReady");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                LogUtil.logDebug("SPLASH", "IRONSRC Splash onInterstitialAdLoadFailed" + error.getErrorMessage());
                LogUtil.showToast(DualHinBanSplashActivity.this, "Ads is Failed"+error.getErrorMessage());
            }

            @Override
            public void onInterstitialAdOpened() {
                LogUtil.logDebug("SPLASH", "Splash onInterstitialAdOpened");
            }

            @Override
            public void onInterstitialAdClosed() {
                LogUtil.logDebug("SPLASH", "Splash onInterstitialAdClosed");
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                LogUtil.logDebug("SPLASH", "onInterstitialAdShowSucceeded");
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                LogUtil.logDebug("SPLASH", "IRONSRC onInterstitialAdShowFailed" + error.getErrorMessage());
                LogUtil.showToast(DualHinBanSplashActivity.this, "Ads is Failed"+error.getErrorMessage());
            }

            @Override
            public void onInterstitialAdClicked() {
                LogUtil.logDebug("SPLASH", "onInterstitialAdClicked");
            }
        });

        // The load starts after the listener is registered, so the ready and failed callbacks
        // reach it.
        IronSource.loadInterstitial();
    }


    /**
     * Reads the advertiser ID in doInBackground, off the UI thread, then does the IronSource setup
     * in onPostExecute back on the UI thread.
     */
    private void loadAdvertiserId() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return IronSource.getAdvertiserId(DualHinBanSplashActivity.this);
            }

            @Override
            protected void onPostExecute(String advertiserId) {
                // TextUtils.isEmpty covers both null and "", so either result falls back to the
                // literal "userId".
                String userId = TextUtils.isEmpty(advertiserId) ? defaultUserId : advertiserId;
                LogUtil.logDebug("SPLASH", "ads" + userId);
                // An exception from the key lookup or the IronSource setup is only printed. The
                // rest of the splash flow, driven by the AdMob callbacks, carries on unaffected.
                try {
                    initIronSource(AdConfigKeys.getString(AdConfigKeys.IRONSOURCE_APP_KEY), userId);
                    IronSource.setUserId(userId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge is turned on only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        setContentView(R.layout.activity_splash_new);
        //firebase initiate
        FirebaseApp.initializeApp(this);
        // custom Init Remote
        RemoteConfigManager remoteConfigManager = new RemoteConfigManager();
        remoteConfigManager.fetchAndActivate();
        CustomAdUtility.setAdsPreferences();

        // The completion callback only logs each mediation adapter's description and latency;
        // nothing waits on it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });


        // AppLovin is set to use "max" as its mediation provider before initializeSdk runs; the
        // initialization listener is empty.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });


        adHelper = new AdsHelper(this);
        adHelper.initialize();
        splashTimeout = AdConfigKeys.getInt(AdConfigKeys.SPLASH_TIMEOUT);
        skipLayout = findViewById(R.id.btnSkip);
        // IronSource is initialized here with the app key alone, and again in initIronSource once
        // the advertiser ID arrives.
        IronSource.init(this, AdConfigKeys.getString(AdConfigKeys.IRONSOURCE_APP_KEY));
        LogUtil.logDebug("splash", "cont " + splashTimeout);

        // finish() does not return from onCreate, so the AdsHelper preloads after this if/else run
        // on every path, including the offline one.
        if (NetworkUtils.isNetworkAvailable(this)) {

            // If starting either load throws synchronously, the splash gives up on ads. It opens
            // the main activity, asks CustomAdUtility for a full-screen ad, then finishes.
            try {
                loadAdmobInterstitial();
                loadAdvertiserId();
            } catch (Exception e) {
                startActivity(new Intent(DualHinBanSplashActivity.this, DualHinBanMainActivity.class));
                CustomAdUtility.loadFullScreenAds(DualHinBanSplashActivity.this);
                finish();
                e.printStackTrace();
            }
        } else {
            startActivity(new Intent(DualHinBanSplashActivity.this, DualHinBanMainActivity.class));
            finish();
        }

        adHelper.loadInterstitialAds();
        adHelper.loadNativeAds();
        adHelper.loadRewardedAds();
        adHelper.loadAppOpenAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Detaches listeners from each ad object that is held, and calls finishAffinity in every
     * branch whose object is non-null. That closes this activity and the ones below it in the
     * task. The IronSource listener set to null here is not set again in onResume.
     */
    @Override
    protected void onPause() {
        IronSource.onPause(this);
        IronSource.setInterstitialListener(null);

        if (admobInterstitial != null) {
            admobInterstitial.setFullScreenContentCallback(null);
            finishAffinity();
        }

        if (facebookInterstitial != null) {
            facebookInterstitial.buildLoadAdConfig().withAdListener(null);
            finishAffinity();
        }

        // The builder is non-null whenever a native load has been started, so leaving during that
        // wait finishes the task affinity and drops the builder.
        if (adLoaderBuilder != null) {
            LogUtil.logDebug("admobbuilder", "inside method pause :: " + adLoaderBuilder);
            adLoaderBuilder.forNativeAd(null);
            adLoaderBuilder.withAdListener(null);
            adLoaderBuilder = null;
            finishAffinity();
            LogUtil.logDebug("admobbuilder", "finishAffinity");

        }

        if (facebookNativeAd != null) {
            facebookNativeAd.buildLoadAdConfig().withAdListener(null);
            facebookNativeAd = null;
            finishAffinity();
        }



        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad callbacks did nothing while the user was away, so a return goes on to the main
        // activity; the flag stays set, so a callback that arrives later does not open it again.
        if (userLeftApp) {
            startMainActivity();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Android calls this when the user chooses to background the activity, for example by pressing
     * Home. The flag is logged before it is set, so the log shows the earlier value.
     */
    @Override
    protected void onUserLeaveHint() {
        LogUtil.logDebug("splash", "userLeavehint :: " + userLeftApp);
        userLeftApp = true;
        super.onUserLeaveHint();
    }

    /**
     * First stage of the ad chain. A configured ID of "0" skips the interstitial entirely and goes
     * straight to the native-ad stage.
     */
    public void loadAdmobInterstitial() {
        String admobID = AdConfigKeys.getString(AdConfigKeys.ADMOB_INTERSTITIAL_ID);
        LogUtil.logDebug("SPLASHN", "ADMOB INTER ::: " + AdConfigKeys.getString(AdConfigKeys.ADMOB_INTERSTITIAL_ID));

        if (!admobID.equals("0")) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(DualHinBanSplashActivity.this, admobID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                    admobInterstitial = interstitialAd;
                    LogUtil.logDebug("SPLASHN", "ADMOB INTER ::: " + "inside " + AdConfigKeys.getString(AdConfigKeys.ADMOB_INTERSTITIAL_ID));
                    // The field was just assigned at 268, so startMainActivity clears its callback
                    // and calls finishAffinity. The interstitial is then shown from this finishing
                    // activity.
                    if (!userLeftApp) {
                        startMainActivity();
                        if (admobInterstitial != null)
                            admobInterstitial.show(DualHinBanSplashActivity.this);
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Clearing the field keeps onPause and startMainActivity out of their
                    // interstitial branches before the native fallback starts.
                    admobInterstitial = null;
                    loadNativeInterstitial();
                }
            });
        } else {
            loadNativeInterstitial();
        }
    }


    /**
     * Second stage. A loaded AdMob native ad is passed to FullScreenHolderActivity through its
     * static fullScreenNativeAd field, and that activity is opened after the main one. On a failed
     * load, the main activity opens and a ready IronSource interstitial is shown.
     */
    public void loadNativeInterstitial() {
        Log.e("SPLASHN ::: ", "Admob native inter -- " + AdConfigKeys.getString(AdConfigKeys.ADMOB_NATIVE_ID));


        Log.e("Admob native inter", AdConfigKeys.getString(AdConfigKeys.ADMOB_NATIVE_ID));

        // Test mode loads the native ad with AdConstants.testNativeId.
        if (AdsHelper.useTestIds) {
            adLoaderBuilder = new AdLoader.Builder(this, AdConstants.testNativeId);
        } else {
            adLoaderBuilder = new AdLoader.Builder(this, AdConfigKeys.getString(AdConfigKeys.ADMOB_NATIVE_ID));
        }

        AdLoader adLoader = adLoaderBuilder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                LogUtil.logDebug("splash", "FullScreenHolderActivity.gadnativeads show done");
                if (!userLeftApp) {
                    // The ad is stored before startMainActivity runs, so the null check just below
                    // passes and FullScreenHolderActivity starts on top of the main activity.
                    FullScreenHolderActivity.fullScreenNativeAd = nativeAd;
                    startMainActivity();
                    if (FullScreenHolderActivity.fullScreenNativeAd != null) {
                        Intent intent = new Intent(DualHinBanSplashActivity.this, FullScreenHolderActivity.class);
                        startActivity(intent);
                    }
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {


                if (!userLeftApp) {
                    // The static holder is cleared on failure so no earlier ad is reused and a
                    // later call to this method sends a new request.
                    FullScreenHolderActivity.fullScreenNativeAd = null;
                    startMainActivity();
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial();
                        LogUtil.logDebug("splash", "loadOnlyFBNativeSplashAdsforFullscreen  IronSource.showInterstitial ? " + IronSource.isInterstitialReady());
                    }
                }


            }
        }).withNativeAdOptions(new NativeAdOptions.Builder()
                // Methods in the NativeAdOptions.Builder class can be
                // used here to specify individual options settings.

                .build()).build();

        // A request is sent only while the static holder is empty.
        if (FullScreenHolderActivity.fullScreenNativeAd == null) {
            adLoader.loadAd(new AdRequest.Builder().build());
            // Load a single native ad
        }
    }




    /**
     * Common exit for the splash, called from the terminal ad callbacks and from onResume. When an
     * interstitial is held it first clears that ad's callback and calls finishAffinity, then
     * starts DualHinBanMainActivity and finishes this activity.
     */
    public void startMainActivity() {
        LogUtil.logDebug("SPLASH", "SPLASH startSimpleActivity");
        if (admobInterstitial != null) {
            admobInterstitial.setFullScreenContentCallback(null);
            finishAffinity();
        }

        startActivity(new Intent(DualHinBanSplashActivity.this, DualHinBanMainActivity.class));
        finish();
    }
}
