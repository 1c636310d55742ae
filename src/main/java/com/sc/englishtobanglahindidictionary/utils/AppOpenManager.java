/*
 * Loads and shows a single app-open ad, and treats a loaded ad as usable for one hour. The
 * constructor registers the instance for activity callbacks, which keep currentActivity set to the
 * latest started or resumed activity, and for process lifecycle events, where ON_START calls
 * showAdIfAvailable. That method shows the cached ad on currentActivity unless an ad is already on
 * screen, and otherwise starts a load. Dismissing the ad clears the cache and loads the next one.
 * Outside test mode, loadAd reads its unit id from AdConfigKeys, where
 * RemoteConfigManager.applyAdConfig last stored it.
 */
package com.sc.englishtobanglahindidictionary.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sc.englishtobanglahindidictionary.GujratiTranslatorApp;
import com.sc.englishtobanglahindidictionary.customutil.AdConfigKeys;
import com.sc.englishtobanglahindidictionary.customutil.LogUtil;

import java.util.Date;

/** @noinspection deprecation*/
public class AppOpenManager
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
  /**
   * The flag is static, so every instance shares it. It is set in onAdShowedFullScreenContent and
   * cleared on dismissal, and it blocks a second show while an ad is on screen.
   */
  private static boolean isAdShowing = false;
  private final GujratiTranslatorApp app;
  private AppOpenAd appOpenAd = null;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
  /**
   * Set by onActivityStarted and onActivityResumed and cleared by onActivityDestroyed, this is the
   * activity that show receives.
   */
  private Activity currentActivity;

  /**
   * Holds the wall-clock time of the last successful load. It stays 0 until the first load, and
   * because appOpenAd is still null then, isAdAvailable stays false.
   */
  private long loadTimeMillis = 0;

  public AppOpenManager(GujratiTranslatorApp app) {
    this.app = app;
    // Both registrations hold this instance for the life of the process, so the callbacks keep
    // firing without any other reference.
    app.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  private AdRequest buildAdRequest() {
    return new AdRequest.Builder().build();
  }

  /**
   * The window is numHours hours, so isLoadedWithin(1) is true for an hour after the last
   * onAdLoaded.
   */
  private boolean isLoadedWithin(long numHours) {
    long millisInHours = numHours * DateUtils.HOUR_IN_MILLIS;
    // With numHours 1 the window is 3,600,000 ms, so an ad loaded at t=1,000,000 counts as fresh
    // until just before t=4,600,000.
    return new Date().getTime() - loadTimeMillis < millisInHours;
  }

  public void loadAd() {
    // Do not load ad if there is an unused ad.
    if (isAdAvailable()) {
      return;
    }
    // Each request gets a new callback. On success the callback caches the ad and stamps
    // loadTimeMillis, and together they make isAdAvailable true for the next hour. A failed load
    // changes neither, so the next onStart simply tries again.
    loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {
              @Override
              public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                loadTimeMillis = (new Date()).getTime();
              }

              @Override
              public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
              }
            };

    AdRequest request = buildAdRequest();

    // Test mode loads only the test id; otherwise the configured id is loaded.
    if(AdsHelper.isTestMode){
      AppOpenAd.load(
              app,
              AdConstants.testAppOpenId,
              request,
              loadCallback);
    } else {
      AppOpenAd.load(
              app,
              AdConfigKeys.getString(AdConfigKeys.ADMOB_NEW_APP_OPEN),
              request,
              loadCallback);
    }
  }

  public boolean isAdAvailable() {
    return appOpenAd != null
            && isLoadedWithin(1L);
   }

  public void showAdIfAvailable() {
    try {
      // Both checks must pass: isAdShowing stops a second ON_START from overlapping a visible ad,
      // and isAdAvailable rejects a missing ad or one loaded more than an hour ago.
      if (!isAdShowing &&
              isAdAvailable()
      ) {
        LogUtil.log("AppOpenManager", "Will show ad.");
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                  @Override
                  public void onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null;
                    isAdShowing = false;
                    // The next ad is requested right after dismissal so that it can be ready for
                    // the next return to the foreground.
                    loadAd();

                  }

                  @Override
                  public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                  }

                  @Override
                  public void onAdShowedFullScreenContent() {
                    // The flag is raised only once the ad is actually on screen, not when show is
                    // requested.
                    isAdShowing = true;
                  }
                };

        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(currentActivity);

      } else {
        // This branch also runs while an ad is showing; in that case loadAd returns early because
        // the cached ad is still fresh.
        Log.d("AppOpenManager", "Can not show ad.");
        loadAd();

      }
    } catch (Exception e) {
      // Any exception thrown in the block is printed and swallowed, so the app carries on without
      // the ad.
      e.printStackTrace();
    }
  }

  /** ActivityLifecycleCallback methods. */
  // update the activity for showing app-open ad on these activity
  @Override
  public void onActivityDestroyed(Activity activity) {
    currentActivity = null;
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
    // Started and resumed both update the field, so the activity is current whether it returns
    // from a pause or from a stop.
    currentActivity = activity;
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {}

  @Override
  public void onActivityPaused(@NonNull Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(
          @NonNull Activity activity, @NonNull Bundle bundle) {}

  @Override
  public void onActivityCreated(
          @NonNull Activity activity, Bundle savedInstanceState) {}

  /**
   * The process lifecycle emits ON_START when the app as a whole comes to the foreground, not for
   * each activity, so the ad is tried at launch and on each return from the background.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    showAdIfAvailable();
    Log.d("AppOpenManager", "onStart");
  }
}
