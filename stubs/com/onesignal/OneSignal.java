/* Stand-in for the OneSignal push SDK (not served here): there is no push server to register with, so
   starting it does nothing. */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static void initWithContext(Context context, String appId) {
    }
}
