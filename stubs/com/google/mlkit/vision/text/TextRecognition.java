/* Stand-in for ML Kit's text recognition (no recogniser that runs here is served): it hands the image
   to Debian's tesseract (package tesseract-ocr) and returns the text it prints. */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TextRecognition {
    private static final Executor RECOGNISER = Executors.newSingleThreadExecutor();

    /**
     * The options argument is unused; ML Kit picks the script model from it.
     */
    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return image -> Tasks.call(RECOGNISER, () -> {
            Process process = new ProcessBuilder("tesseract", image.getFile().getPath(), "stdout", "-l", "eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text;
            try (InputStream out = process.getInputStream()) {
                text = new String(out.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            if (process.waitFor() != 0) throw new IOException("tesseract failed on " + image.getFile());
            return new Text(text);
        });
    }
}
