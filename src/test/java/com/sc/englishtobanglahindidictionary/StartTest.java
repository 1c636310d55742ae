/*
 * Checks the launch path: the splash, started with a main-launcher intent, finishes and hands over
 * to the main screen. Offline it does so at once; online it first runs its ad chain, and the ad
 * classes here answer every load with no fill on a later main-loop turn, so the tests must idle
 * the looper before the splash moves on. The online test also checks remote-config defaults, push
 * start-up and the main screen's quote, then prints the screen's visible text and saves a picture
 * of it.
 */
package com.sc.englishtobanglahindidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.onesignal.OneSignal;
import com.sc.englishtobanglahindidictionary.customutil.AdConfigKeys;
import com.sc.englishtobanglahindidictionary.ui.DualHinBanMainActivity;
import com.sc.englishtobanglahindidictionary.ui.DualHinBanSplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;

/** The launcher's splash opens the main screen. Also the README's start command. */
public class StartTest extends AppTest {
    /**
     * setClassName makes the intent explicit, so it reaches the splash without resolving the
     * launcher filter.
     */
    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), DualHinBanSplashActivity.class.getName());
    }

    @Test
    public void offlineTheSplashOpensTheMainScreenAtOnce() {
        offline();
        DualHinBanSplashActivity splash = start(DualHinBanSplashActivity.class, launcher());
        assertTrue(splash.isFinishing());
        follow(splash, DualHinBanMainActivity.class);
    }

    @Test
    public void leavingWhileTheAdLoadsOpensTheMainScreenOnReturn() {
        ActivityController<DualHinBanSplashActivity> splash = Robolectric.buildActivity(DualHinBanSplashActivity.class, launcher()).create().start().resume();
        // The user leaves before any ad answer arrives; the splash must not move on while it is
        // stopped.
        splash.userLeaving().pause().stop();
        shadowOf(Looper.getMainLooper()).idle(); // every ad answers "no fill" while the user is away
        assertFalse(splash.get().isFinishing());
        // On return the splash, with every ad already failed, finishes and opens the main screen.
        splash.restart().resume();
        assertTrue(splash.get().isFinishing());
        follow(splash.get(), DualHinBanMainActivity.class);
    }

    @Test
    public void onlineTheAdChainEndsOnTheMainScreenWithAQuote() throws Exception {
        DualHinBanSplashActivity splash = start(DualHinBanSplashActivity.class, launcher());
        idleUntil(splash::isFinishing);
        DualHinBanMainActivity main = follow(splash, DualHinBanMainActivity.class);
        // The remote config's defaults (res/xml/remote_config_defaults.xml) have reached AdConfigKeys.
        assertEquals("ca-app-pub-3940256099942544/1033173712", AdConfigKeys.getString(AdConfigKeys.ADMOB_INTERSTITIAL_ID));
        assertEquals("ca-app-pub-3940256099942544/9257395921", AdConfigKeys.getString(AdConfigKeys.ADMOB_NEW_APP_OPEN));
        assertEquals("https://play.google.com/store/apps/details?id=com.sc.englishtobanglahindidictionary", AdConfigKeys.getString(AdConfigKeys.APP_LINK));
        // Push start-up: OneSignal is initialised and Firebase Messaging's auto-init is on.
        assertTrue(OneSignal.isInitialized());
        assertTrue(app().getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("auto_init", false));

        View screen = main.getWindow().getDecorView();
        String quote = ((TextView) main.findViewById(IdRes.txtQuote)).getText().toString();
        // The quote must begin with a double-quote mark and be longer than 2 characters, so at
        // least one character beyond a pair of marks.
        assertTrue(quote, quote.startsWith("\"") && quote.length() > 2);
        System.out.println("Screen: " + main.getClass().getSimpleName() + "\n" + visibleText(screen));
        // createBitmap throws on a zero width or height, so this needs the decor view to be laid
        // out already.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // compress returns false when it cannot write the PNG; FileOutputStream does not
            // create the target folder, so it must exist.
            assertEquals(true, picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
