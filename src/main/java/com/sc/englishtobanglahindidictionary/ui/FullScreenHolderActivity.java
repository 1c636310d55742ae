/*
 * Reads its ad from the static fullScreenNativeAd field, which must be set before this screen
 * starts; if it is not set, the screen closes at once. Only the headline and body are shown, and
 * the close control just finishes the screen.
 */
package com.sc.englishtobanglahindidictionary.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.sc.englishtobanglahindidictionary.R;

/** Shows the native ad that the splash loaded, full screen, until it is closed. */
public class FullScreenHolderActivity extends AppCompatActivity {
    public static NativeAd fullScreenNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fullScreenNativeAd == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_full_screen_holder);
        ((TextView) findViewById(R.id.ad_headline)).setText(fullScreenNativeAd.getHeadline());
        ((TextView) findViewById(R.id.ad_body)).setText(fullScreenNativeAd.getBody());
        findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false on a recreation such as a rotation, so the ad survives it. Once the
        // screen really closes, the ad is destroyed and the field cleared, so each ad is shown
        // only once.
        if (isFinishing() && fullScreenNativeAd != null) {
            fullScreenNativeAd.destroy();
            fullScreenNativeAd = null;
        }
    }
}
