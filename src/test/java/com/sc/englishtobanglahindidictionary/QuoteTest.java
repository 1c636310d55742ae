/*
 * Tests the quote screen: quotes drawn from the random.txt asset, sharing as text, saving and
 * sharing the card as an image when storage permission is held, opening the settings page when it
 * isn't, and the options menu. Backgrounds load from a local file, and the capture is waited for
 * by advancing the main looper's clock.
 */
package com.sc.englishtobanglahindidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.sc.englishtobanglahindidictionary.customutil.AdConfigKeys;
import com.sc.englishtobanglahindidictionary.ui.DualQuoteActivity;
import com.sc.englishtobanglahindidictionary.utils.AdConstants;
import com.sc.englishtobanglahindidictionary.utils.ScreenshotHelper;

import org.junit.Before;
import org.junit.Test;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The quote on the main screen and the quote screen. */
public class QuoteTest extends AppTest {
    /** The backgrounds come from this machine: a picture file instead of the code's web addresses. */
    @Before
    public void localBackground() throws Exception {
        // A blank 64×64 PNG, enough for the screen to load as a background.
        File picture = new File(app().getCacheDir(), "background.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The one path replaces the list, so every background the screen picks is this file.
        AdConstants.imageUrls = new String[]{picture.getPath()};
    }

    private static List<String> quotes() throws Exception {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(app().getAssets().open("random.txt"), StandardCharsets.UTF_8))) {
            // Each line of the asset is one quote; the screen shows it wrapped in double quotes.
            return reader.lines().map(line -> "\"" + line + "\"").collect(Collectors.toList());
        }
    }

    private static String quote(DualQuoteActivity screen) {
        return ((TextView) screen.findViewById(R.id.txt_qoutes)).getText().toString();
    }

    private static void saveAndShare(DualQuoteActivity screen) {
        screen.findViewById(R.id.tv_share).performClick();
        // Runs 100 ms of main-thread time, so the delayed capture and the restoring of the buttons
        // have happened before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The share and both image buttons are hidden for the capture and must be visible again
        // afterwards.
        for (int button : new int[]{R.id.tv_share, R.id.iv_bg_img, R.id.iv_quotes_img}) {
            assertEquals(View.VISIBLE, screen.findViewById(button).getVisibility());
        }
    }

    @Test
    public void aQuoteFromTheFileIsShownAndATapShowsAnother() throws Exception {
        DualQuoteActivity screen = start(DualQuoteActivity.class, new Intent());
        String first = quote(screen);
        assertTrue(first, quotes().contains(first));
        // A tap draws again from the file's quotes, so the same one may come back: 40 taps all showing
        // it again would be a chance of 1 in 12^40 on a working screen.
        for (int tap = 0; tap < 40 && quote(screen).equals(first); tap++) {
            screen.findViewById(R.id.iv_quotes_img).performClick();
        }
        // The loop ends as soon as the quote changes.
        assertNotEquals(first, quote(screen));
        assertTrue(quote(screen), quotes().contains(quote(screen)));
    }

    @Test
    public void theQuoteIsSharedAsTextWithTheLink() {
        DualQuoteActivity screen = start(DualQuoteActivity.class, new Intent());
        screen.findViewById(R.id.iv_bg_img).performClick();
        Intent sent = nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is the url_shortner string, a newline, then the quote as shown.
        assertEquals(screen.getString(R.string.url_shortner) + "\n" + quote(screen), sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withTheStoragePermissionTheCardIsSavedAndSharedAsAnImage() {
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        DualQuoteActivity screen = start(DualQuoteActivity.class, new Intent());
        saveAndShare(screen);
        Intent chooser = nextStarted(screen);
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The FileProvider authority and the images/quote.png path that
        // ScreenshotHelper.saveBitmap writes.
        assertEquals("content://com.sc.englishtobanglahindidictionary.fileprovider/images/quote.png", image.toString());
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // More than 1000 bytes rules out a blank or empty capture.
        assertTrue(ScreenshotHelper.savedFile.length() > 1000);
        // The buttons, words and all, were hidden for the capture: none of their colours is in the card.
        Bitmap card = BitmapFactory.decodeFile(ScreenshotHelper.savedFile.getPath());
        for (int x = 0; x < card.getWidth(); x++) {
            for (int y = 0; y < card.getHeight(); y++) {
                int pixel = card.getPixel(x, y);
                // The three values are the buttons' colours; the message gives the coordinates of
                // any pixel that matches.
                assertFalse(x + "," + y, pixel == 0xFF2E7D32 || pixel == 0xFF1565C0 || pixel == 0xFFEF6C00);
            }
        }
    }

    @Test
    public void withoutItTheSettingsPageOpens() {
        DualQuoteActivity screen = start(DualQuoteActivity.class, new Intent());
        saveAndShare(screen);
        // Read from the application's queue, which is where this intent is recorded, not the
        // screen's.
        Intent settings = shadowOf((android.app.Application) app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.sc.englishtobanglahindidictionary", settings.getDataString());
    }

    @Test
    public void theOptionsMenuRatesOpensMoreAppsAndShares() {
        DualQuoteActivity screen = start(DualQuoteActivity.class, new Intent());
        // Set after the screen started: AppLinksHelper.moreApps reads the config at click time, so
        // the new value is used.
        AdConfigKeys.putString(AdConfigKeys.MORE_APP, "https://apps.example/more");
        shadowOf(screen).clickMenuItem(R.id.rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.sc.englishtobanglahindidictionary", nextStarted(screen).getDataString());
        // EduApp goes through openEduApp, which opens the same more-apps link.
        shadowOf(screen).clickMenuItem(R.id.EduApp);
        assertEquals("https://apps.example/more", nextStarted(screen).getDataString());
        shadowOf(screen).clickMenuItem(R.id.share);
        assertEquals(Intent.ACTION_SEND, ((Intent) nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
