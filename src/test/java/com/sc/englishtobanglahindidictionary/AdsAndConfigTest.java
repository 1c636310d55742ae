/*
 * Drives the main screen and the full-screen ad holder through Robolectric to check three things:
 * the update dialog that follows the configured APP_VERSION, the AppOpenManager log written when
 * the process starts, and the lifecycle of the static native ad.
 */
package com.sc.englishtobanglahindidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.sc.englishtobanglahindidictionary.customutil.AdConfigKeys;
import com.sc.englishtobanglahindidictionary.ui.DualHinBanMainActivity;
import com.sc.englishtobanglahindidictionary.ui.FullScreenHolderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The update dialog, the app-open manager and the full-screen native ad. */
public class AdsAndConfigTest extends AppTest {
    @Test
    public void theUpdateDialogShowsOnlyForAVersionAboveTheApps() {
        // "70" and "71" fall on either side of the app's own version: 70 is not above it and 71
        // is.
        AdConfigKeys.putString(AdConfigKeys.APP_VERSION, "70");
        start(DualHinBanMainActivity.class, new Intent());
        // start() has already run the main looper, so a dialog posted by the screen would be
        // showing by now.
        assertNull(ShadowDialog.getLatestDialog());

        AdConfigKeys.putString(AdConfigKeys.APP_VERSION, "71");
        AdConfigKeys.putString(AdConfigKeys.APP_LINK, "https://store.example/app");
        DualHinBanMainActivity main = start(DualHinBanMainActivity.class, new Intent());
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        update.findViewById(R.id.update_bttn).performClick();
        // The update button must open the configured APP_LINK; nextStarted takes that intent off
        // the screen's queue.
        assertEquals("https://store.example/app", nextStarted(main).getDataString());
    }

    @Test
    public void theAppOpenManagerIsReachedWhenTheAppComesToTheForeground() {
        start(DualHinBanMainActivity.class, new Intent());
        // This only holds in every test because AppTestRunner resets ProcessLifecycleOwner, so
        // that each test's first activity start counts as the process starting.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> log.msg.equals("onStart")));
    }

    @Test
    public void aLoadedNativeAdIsShownFullScreenUntilClosed() {
        // An array because the anonymous class can only capture effectively final locals but must
        // still record the call.
        boolean[] destroyed = {false};
        FullScreenHolderActivity.fullScreenNativeAd = new NativeAd() {
            public String getHeadline() {
                return "Learn words";
            }

            public String getBody() {
                return "Every day";
            }

            public void destroy() {
                destroyed[0] = true;
            }
        };
        var holder = Robolectric.buildActivity(FullScreenHolderActivity.class).setup();
        assertEquals("Learn words", ((TextView) holder.get().findViewById(R.id.ad_headline)).getText().toString());
        holder.get().findViewById(R.id.close_img).performClick();
        assertTrue(holder.get().isFinishing());
        // Closing only finishes the screen; the ad must be destroyed, and the static field
        // cleared, when the screen is destroyed, so that no later screen shows a destroyed ad.
        holder.pause().stop().destroy();
        assertTrue(destroyed[0]);
        assertNull(FullScreenHolderActivity.fullScreenNativeAd);
    }
}
