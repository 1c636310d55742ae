/*
 * Static helpers that an activity calls to set ad preferences, load a full-screen ad, prompt for
 * an update and check the network. Ids and links come from AdConfigKeys, so AdConfigKeys.init must
 * have run first. Both prompts use the private dialog builder for a title-less Dialog, then wire
 * the layout's button and show it.
 */
package com.sc.englishtobanglahindidictionary.customutil.adsclass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.pm.PackageInfoCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sc.englishtobanglahindidictionary.R;
import com.sc.englishtobanglahindidictionary.customutil.AdConfigKeys;
import com.sc.englishtobanglahindidictionary.customutil.LogUtil;
import com.sc.englishtobanglahindidictionary.utils.AdConstants;
import com.sc.englishtobanglahindidictionary.utils.AdsHelper;
import com.sc.englishtobanglahindidictionary.utils.NetworkUtils;

public abstract class CustomAdUtility {
    /** Debug builds (AdConstants.debugMode) request Google's test ads instead of the configured ones. */
    public static void setAdsPreferences() {
        AdsHelper.isTestMode = AdConstants.debugMode;
        AdsHelper.useTestIds = AdConstants.debugMode;
    }

    /** Loads an interstitial and shows it over the given activity as soon as it is there. */
    public static void loadFullScreenAds(Activity activity) {
        // Each call starts a new load and caches nothing, so every loaded ad is shown once, on the
        // activity passed in.
        InterstitialAd.load(activity, AdConfigKeys.getString(AdConfigKeys.ADMOB_INTERSTITIAL_ID), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // On failure it only logs; nothing retries and the user sees nothing.
                        LogUtil.logDebug("CustomAdUtility", "full screen ad failed to load: " + error.getMessage());
                    }
                });
    }

    /** Asks for an update when the configured APP_VERSION is above this build's version code. */
    public static void checkVersionCode(final Activity activity) {
        long installed;
        try {
            // Reads this app's own package info; if that is not found, the check ends quietly with
            // no dialog.
            installed = PackageInfoCompat.getLongVersionCode(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // A missing or non-numeric APP_VERSION reads as 0 and so never prompts. For example,
        // APP_VERSION 12 against version code 10 shows the dialog, while 10 against 10 does not.
        if (AdConfigKeys.getInt(AdConfigKeys.APP_VERSION) <= installed) return;
        final Dialog dialog = dialog(activity, R.layout.custom_dailog_app_update);
        dialog.findViewById(R.id.update_bttn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfigKeys.getString(AdConfigKeys.APP_LINK))));
            }
        });
        dialog.show();
    }

    /** Without a network, says so in a dialog and returns false. */
    public static boolean checkInternetVPNConnectionDailog(Activity activity) {
        // With a network available it returns true at once and shows nothing.
        if (NetworkUtils.isNetworkAvailable(activity)) return true;
        final Dialog dialog = dialog(activity, R.layout.custom_no_internet_found_dialog);
        dialog.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Returns false while the dialog is still on screen; its cancel button only dismisses it.
        return false;
    }

    /**
     * requestWindowFeature has to come before setContentView, or the platform throws; the dialog
     * is built here but not shown.
     */
    private static Dialog dialog(Activity activity, int layout) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        return dialog;
    }
}
