/*
 * Opens the Play Store page of the running package, the configured more-apps link, or a share
 * chooser carrying the store link, each through a started intent on the given activity.
 */
package com.sc.englishtobanglahindidictionary.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sc.englishtobanglahindidictionary.customutil.AdConfigKeys;

/** The app's store page and the developer's other apps. */
public class AppLinksHelper {
    private final Activity activity;

    public AppLinksHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Built from the running package's name; for this app that is the STORE link the tests expect.
     */
    private String storeLink() {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    private void open(String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public void rateApp() {
        open(storeLink());
    }

    public void moreApps() {
        // The config value is read on each call, so a value changed after the screen was created
        // still takes effect.
        open(AdConfigKeys.getString(AdConfigKeys.MORE_APP));
    }

    public void openEduApp() {
        moreApps();
    }

    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, storeLink());
        activity.startActivity(Intent.createChooser(share, "Share To.."));
    }
}
