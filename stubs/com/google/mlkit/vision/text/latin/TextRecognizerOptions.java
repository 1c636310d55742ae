/* Stand-in for ML Kit's text recognition: Latin script, the only one this stand-in reads. */
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();
}
