/* Stand-in for ML Kit's text recognition (no recogniser that runs here is served): an image handed to
   the recogniser as a file. */
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class InputImage {
    private final File file;

    private InputImage(File file) {
        this.file = file;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        // Copies bytes into a cache file rather than decoding a bitmap as ML Kit does.
        File file = File.createTempFile("scan", ".img", context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return new InputImage(file);
    }

    public File getFile() {
        return file;
    }
}
