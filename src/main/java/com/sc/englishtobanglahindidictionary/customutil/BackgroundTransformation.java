/*
 * A Glide transformation that copies the source bitmap, at its own size, into a pooled ARGB_8888
 * bitmap and paints a translucent black layer over it; the requested outWidth and outHeight are
 * ignored. All instances are interchangeable: equals, hashCode and the disk cache key depend only
 * on the fixed ID, so Glide can reuse a cached result across instances.
 */
package com.sc.englishtobanglahindidictionary.customutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Darkens a quote's background picture, so that the light quote text stays readable over it. */
public class BackgroundTransformation extends BitmapTransformation {
    private static final String ID = "com.sc.englishtobanglahindidictionary.customutil.BackgroundTransformation";
    /**
     * Alpha 140 of 255 is about 55% black over the picture.
     */
    private static final int SHADE = Color.argb(140, 0, 0, 0);

    public BackgroundTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, 0, 0, null);
        canvas.drawColor(SHADE);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BackgroundTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
