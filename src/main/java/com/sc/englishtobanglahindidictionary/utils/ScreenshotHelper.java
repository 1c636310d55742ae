/*
 * Draws a view into a bitmap, writes it as images/quote.png in the cache folder, and sends a
 * content Uri to it through a share chooser. The caller must capture, save and build the Uri in
 * that order.
 */
package com.sc.englishtobanglahindidictionary.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves a view as a PNG under the cache folder that res/xml/provider_paths.xml shares, and shares it. */
public abstract class ScreenshotHelper {
    /**
     * Set only after a successful save; a failed save leaves the previous file here.
     */
    public static File savedFile;

    public static Bitmap captureView(ViewGroup view) {
        // The bitmap takes the view's current size, so the view must already be laid out: a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static boolean saveBitmap(Bitmap bitmap, Context context) {
        File folder = new File(context.getCacheDir(), "images");
        // Always the same name, so each save overwrites the previous picture.
        File file = new File(folder, "quote.png");
        if (!folder.isDirectory() && !folder.mkdirs()) return false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        savedFile = file;
        return true;
    }

    public static void shareImage(Uri uri, Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant goes on both the inner intent and the chooser, so whichever app receives
        // the intent can open the content Uri.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "Share To..").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
