/*
 * Checks the main screen's entries and bottom navigation, voice search, the back-key sequence and
 * the launch-counted rate dialog. Each click's intent is taken off the screen's queue and turned
 * into a short target string that the tests compare.
 */
package com.sc.englishtobanglahindidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sc.englishtobanglahindidictionary.customutil.AdConfigKeys;
import com.sc.englishtobanglahindidictionary.ui.DualHinBanMainActivity;
import com.sc.englishtobanglahindidictionary.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The main screen's entries, bottom navigation, voice search and dialogs. */
public class MainScreenTest extends AppTest {
    /**
     * The link AppLinksHelper builds from this package's name.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.sc.englishtobanglahindidictionary";

    private static DualHinBanMainActivity main() {
        return start(DualHinBanMainActivity.class, new Intent());
    }

    /** Where an intent leads: the screen it opens, the link it views, or the text it shares. */
    private static String target(Intent intent) {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            return "share " + ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        }
        if (intent.getComponent() != null) {
            String data = intent.getStringExtra("data");
            return intent.getComponent().getShortClassName() + (data == null ? "" : " " + data);
        }
        return intent.getDataString();
    }

    @Test
    public void eachEntryAndNavigationItemOpensWhatItSays() {
        // The scan entries need these granted to open the scan screen, not a permission prompt.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        AdConfigKeys.putString(AdConfigKeys.MORE_APP, "https://apps.example/more");
        DualHinBanMainActivity main = main();
        // Pairs of a clicked id and the target it must produce; action_setting leads to the store
        // page, like rating.
        Object[][] entries = {
                {IdRes.btnOnlineTranslate, ".ui.DualHinBanOnlineTranslatorActivity"},
                {IdRes.llOnlineTranslate, ".ui.DualHinBanOnlineTranslatorActivity"},
                {IdRes.btnFav, ".ui.DualHinBanFavouritListActivity"},
                {IdRes.llFav, ".ui.DualHinBanFavouritListActivity"},
                {IdRes.llQuote, ".ui.DualQuoteActivity"},
                {IdRes.llWordDay, ".ui.DualHinBanDetailActivity"},
                {IdRes.llcamera_scan, ".ui.DualBanHinScanActivity camera"},
                {IdRes.llgallery_scan, ".ui.DualBanHinScanActivity gallery"},
                {IdRes.llShare, "share " + STORE},
                {IdRes.btnQuote, "share " + STORE},
                {IdRes.llRate, STORE},
                {IdRes.llMore, "https://apps.example/more"},
                {IdRes.llPolicy, "https://privacy.example/privacy-policy.html?m=1"},
                {IdRes.action_favorites, ".ui.DualHinBanFavouritListActivity"},
                {IdRes.action_online, ".ui.DualHinBanOnlineTranslatorActivity"},
                {IdRes.action_setting, STORE},
        };
        for (Object[] entry : entries) {
            main.findViewById((Integer) entry[0]).performClick();
            // The failure message names the resource entry; each intent is taken off the queue, so
            // one entry's intent is never read for the next.
            assertEquals(main.getResources().getResourceEntryName((Integer) entry[0]), entry[1], target(nextStarted(main)));
        }
    }

    @Test
    public void aSpokenWordFillsTheSearch() {
        DualHinBanMainActivity main = main();
        main.findViewById(IdRes.image_voice).performClick();
        // The voice button starts the recognizer for a result; the test gets that request and
        // answers it.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", asked.getAction());
        // The first recognized word must go into the search field and trigger a search, which
        // shows the result list.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>(List.of("moon"))));
        assertEquals("moon", ((TextView) main.findViewById(IdRes.searchEdt)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(IdRes.wordList).getVisibility());
    }

    @Test
    public void backClearsTheSearchThenTogglesTheExitDialog() {
        DualHinBanMainActivity main = main();
        ((TextView) main.findViewById(IdRes.searchEdt)).setText("sun");
        // Back clears text that is present before it opens any dialog.
        main.onBackPressed();
        assertEquals("", ((TextView) main.findViewById(IdRes.searchEdt)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());

        main.onBackPressed();
        // The same dialog object is shown and dismissed each time, so this reference stays valid
        // for the rest of the test.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        main.onBackPressed();
        assertFalse(exit.isShowing());

        main.onBackPressed();
        // The rate button in the exit dialog opens the store page.
        exit.findViewById(IdRes.fit).performClick();
        assertEquals(STORE, nextStarted(main).getDataString());
        main.onBackPressed();
        exit.findViewById(IdRes.iv_close).performClick();
        // The close icon only dismisses the dialog; the exit icon finishes the screen.
        assertFalse(exit.isShowing() || main.isFinishing());
        main.onBackPressed();
        exit.findViewById(IdRes.iv_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theRateDialogShowsAtTheConfiguredLaunchAndTheCountStartsAgain() {
        // Also done in the base class's @Before; repeated here so the count's starting point sits
        // next to the test.
        PreferenceUtils.defaultRateCount = 0;
        int rateAt = Integer.parseInt(app().getString(StringRes.rate_counter));
        // Each launch adds one, as the assertions show: with rate_counter at 5, for instance, the
        // stored count goes 3, 4 (no dialog), then 5 (dialog shown, count reset to 0).
        PreferenceUtils.putRateCount(PreferenceUtils.rateCounterKey, rateAt - 2);
        main();
        assertNull(ShadowDialog.getLatestDialog());
        main();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals(0, PreferenceUtils.getRateCount(PreferenceUtils.rateCounterKey));
        rate.findViewById(IdRes.iv_rate_now).performClick();
        assertFalse(rate.isShowing());
    }
}
