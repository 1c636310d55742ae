/*
 * Copies text to the system clipboard with a fixed heading line placed before it, then shows a
 * short toast.
 */
package com.sc.englishtobanglahindidictionary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public abstract class ClipboardUtils {
    public static void copyToClipboard(Context context, String text) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is the heading, a newline and then text. A null text throws here, before
            // the clipboard is changed.
            ClipData clip = ClipData.newPlainText("label", "Dictionary App  \n"+ text.toString());
            clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show();

        Log.d("copy buttn", "clicked copy btn");
    }

}
