/*
 * Drives the scan flow under Robolectric: a tap on one of the main screen's scan entries opens
 * DualBanHinScanActivity, which asks for an image with a started-for-result intent. scanFrom
 * grants the media and camera permissions first and checks which kind of request went out. The
 * tests then answer that request through the activity's shadow, as a picker or camera would, using
 * a PNG that picture renders with real text. The last test grants nothing and expects each entry
 * to open the app's settings page instead.
 */
package com.sc.englishtobanglahindidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.TextView;

import com.sc.englishtobanglahindidictionary.ui.DualBanHinScanActivity;
import com.sc.englishtobanglahindidictionary.ui.DualHinBanMainActivity;
import com.sc.englishtobanglahindidictionary.ui.DualHinBanOnlineTranslatorActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** Scanning an image's text into the translator. */
public class ScanTest extends AppTest {
    private static DualBanHinScanActivity scanFrom(int entry, String expectedRequest) {
        // Permissions must be granted before the main screen starts; without them an entry opens
        // the settings page, as the last test shows.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        DualHinBanMainActivity main = start(DualHinBanMainActivity.class, new Intent());
        main.findViewById(entry).performClick();
        DualBanHinScanActivity scan = follow(main, DualBanHinScanActivity.class);
        // peek leaves the request queued, so callers can still take it with
        // getNextStartedActivityForResult and reply to it.
        assertEquals(expectedRequest, shadowOf(scan).peekNextStartedActivityForResult().intent.getAction());
        return scan;
    }

    private static Uri picture(String text) throws Exception {
        // The 64-pixel text sits on baseline y 100 inside a 160-pixel height, so the glyphs stay
        // inside the image.
        Bitmap bitmap = Bitmap.createBitmap(640, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(64);
        canvas.drawText(text, 30, 100, paint);
        // The same file name is reused, so each call overwrites the previous picture.
        File file = new File(app().getCacheDir(), "phrase.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void aPickedImagesTextIsShownAndHandedToTheTranslator() throws Exception {
        DualBanHinScanActivity scan = scanFrom(IdRes.llgallery_scan, Intent.ACTION_GET_CONTENT);
        Intent asked = shadowOf(scan).getNextStartedActivityForResult().intent;
        // Robolectric routes the result by matching this exact started intent, so the reply must
        // use the one the activity sent.
        shadowOf(scan).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picture("good morning")));
        TextView result = scan.findViewById(R.id.results);
        // Reading the image's text finishes on a later turn, so the test idles until the results
        // view is filled.
        idleUntil(() -> result.getText().length() > 0);
        assertEquals("good morning", result.getText().toString());
        scan.findViewById(R.id.translate).performClick();
        // The translate button only starts the translator with the text in the snapTranslate
        // extra; that intent is then started by hand below.
        Intent handed = nextStarted(scan);
        assertEquals("good morning", handed.getStringExtra("snapTranslate"));
        // The translator sends its request to port 8089, so the server must be up before the
        // screen starts, and it is stopped even if the wait fails.
        com.sun.net.httpserver.HttpServer server = translateservice.TranslateServer.start(8089);
        try {
            TextView translation = start(DualHinBanOnlineTranslatorActivity.class, handed).findViewById(R.id.gujratiEdt);
            idleUntil(() -> translation.getText().toString().equals("ভালো সকাল"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aCancelledPhotoClosesTheScreen() {
        DualBanHinScanActivity scan = scanFrom(IdRes.llcamera_scan, MediaStore.ACTION_IMAGE_CAPTURE);
        Intent asked = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void withoutThePermissionsTheSettingsPageOpens() {
        DualHinBanMainActivity main = start(DualHinBanMainActivity.class, new Intent());
        // The same main screen is reused, so each click's settings intent is taken in turn.
        for (int entry : new int[]{IdRes.llcamera_scan, IdRes.llgallery_scan}) {
            main.findViewById(entry).performClick();
            Intent settings = nextStarted(main);
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            // The package URI names the app itself, so settings opens this app's own detail page.
            assertEquals("package:com.sc.englishtobanglahindidictionary", settings.getDataString());
        }
    }
}
