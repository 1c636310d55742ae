/*
 * Base class for the screen tests. It runs every subclass under AppTestRunner and gives them
 * helpers to start screens, follow the intents they send, switch the network off, wait on
 * asynchronous work and read the visible text. Every start runs the main looper, so work the
 * screens post has already run when a test asserts.
 */
package com.sc.englishtobanglahindidictionary;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** What the tests share: the app's context, the network switch, and following the screens it opens. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    /** A new process starts counting launches from 0 (the static outlives a test, not a process). */
    @Before
    public void newProcess() {
        com.sc.englishtobanglahindidictionary.utils.PreferenceUtils.defaultRateCount = 0;
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void offline() {
        // With no active network info, NetworkUtils.isNetworkAvailable returns false.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main thread's work, and waits for background replies, until the condition holds. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked after each run of the main looper, every 20 ms, for up to 10
        // seconds (about 500 rounds); a condition that already holds returns after the first run
        // without sleeping.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
        }
        // The test fails with an error instead of hanging.
        throw new AssertionError("condition not met in time");
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start, resume and visible; the idle after it
        // runs what those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Starts the screen that the given one asked for, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        // The same intent is used, so extras such as the word reach the new screen as they would
        // on a device.
        return start(expected, next);
    }

    protected static Intent nextStarted(Activity from) {
        // Also removes the intent from the queue; returns null when nothing more was started.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The texts a user sees on the screen, one a line. */
    protected static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        // isShown is false when the view or any parent is hidden, so a hidden group's children are
        // skipped too, even though the loop below still visits them.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
