/*
 * Shows a random quote from the random.txt asset over a randomly chosen background image, with a
 * banner ad below. The user can draw another quote, share the quote text, or save and share a
 * screenshot of the quote card. loadQuotes fills the quotes list once in onCreate and shows the
 * first quote, and each tap on the quote image draws again from that list. The save path hides
 * three views, captures saveCardView 50 ms later through ScreenshotHelper, and shares the saved
 * file through a FileProvider URI.
 */
package com.sc.englishtobanglahindidictionary.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.sc.englishtobanglahindidictionary.R;
import com.sc.englishtobanglahindidictionary.customutil.BackgroundTransformation;
import com.sc.englishtobanglahindidictionary.customutil.LogUtil;
import com.sc.englishtobanglahindidictionary.utils.AdConstants;
import com.sc.englishtobanglahindidictionary.utils.AdsHelper;
import com.sc.englishtobanglahindidictionary.utils.AppLinksHelper;
import com.sc.englishtobanglahindidictionary.utils.ScreenshotHelper;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DualQuoteActivity extends AppCompatActivity {
    ImageView closeButton;
    ImageView saveButton;
    ImageView shareButton;
    ImageView quoteImage;
    ImageView backgroundView;
    TextView quoteText;
    CardView saveCardView;
    FrameLayout bannerContainer;

    /**
     * A raw List holding one String per line of the asset, blank lines included. showRandomQuote
     * casts each entry back to String.
     */
    List quotes = new ArrayList();
    /**
     * Set on each screenshot attempt according to the API level.
     */
    private String permission;
    AdsHelper adHelper;

    /**
     * Reads the asset as UTF-8 and replaces the list. If an IOException occurs, the list keeps its
     * previous contents, which are empty on first load, and no quote is shown.
     */
    private void loadQuotes() {
        try (InputStream quoteStream = getAssets().open("random.txt");
             BufferedReader quoteReader = new BufferedReader(new InputStreamReader(quoteStream, "UTF-8"))) {
            String row;
            quotes = new ArrayList();
            while ((row = quoteReader.readLine()) != null) {
                quotes.add(row);
            }

            // Called inside the try, so the first quote is drawn only after the whole file has
            // been read.
            showRandomQuote();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }

        setContentView(R.layout.activity_quote);
        adHelper = new AdsHelper(this);
        adHelper.initialize();

        backgroundView = findViewById(R.id.iv_bg);
        closeButton = findViewById(R.id.iv_back_random);
        quoteImage = findViewById(R.id.iv_quotes_img);
        shareButton = findViewById(R.id.iv_bg_img);
        saveButton = findViewById(R.id.tv_share);
        quoteText = findViewById(R.id.txt_qoutes);
        saveCardView = findViewById(R.id.save_view);

        bannerContainer = findViewById(R.id.nativeBannerAdsVer);
        adHelper.showBannerAd(bannerContainer);
        loadQuotes();

        Random randomPic = new Random();
        // The index ranges over 0 to length-1, so every picture can be drawn.
        int randomNum = randomPic.nextInt(AdConstants.imageUrls.length);
        String randomImage = AdConstants.imageUrls[randomNum];
        // Glide is given the application context, so this load is not bound to this activity's
        // lifecycle. The placeholder shows until the image arrives, and BackgroundTransformation
        // is applied to the result.
        Glide.with(getApplicationContext())
                .load(randomImage)
                .placeholder(R.drawable.quotebg)
                .transform(new BackgroundTransformation(getApplicationContext()))
                .into(backgroundView);

        // saveButton is bound to R.id.tv_share and shareButton to R.id.iv_bg_img. The actions
        // follow the field names, not the IDs.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        saveButton.setVisibility(View.GONE);
                        shareButton.setVisibility(View.GONE);
                        quoteImage.setVisibility(View.GONE);
                        shareScreenshot(saveCardView);
                    }
                };
                // The capture runs 50 ms after the click, with the three views set to GONE
                // beforehand so they are left out of the screenshot.
                handler.postDelayed(runnable, 50);

            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        quoteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRandomQuote();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared text is the url_shortner string, a newline, then the displayed text.
                // Because showRandomQuote wraps the quote, the text is the link followed by
                // "quote" in double quotes.
                Uri uri = Uri.parse(getString(R.string.url_shortner));
                String appLink = uri + "\n" + quoteText.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                // setFlags replaces any flags, and addFlags repeats NEW_TASK. The net flags are
                // NEW_TASK and MULTIPLE_TASK.
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, uri);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, appLink);
                startActivity(Intent.createChooser(sharingIntent, "Share To.."));
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Each matching ID triggers its helper action, then every item falls through to super, whose
     * return value is used.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppLinksHelper appLinksHelper = new AppLinksHelper(this);

        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        if (id == R.id.rate) {
            appLinksHelper.rateApp();
        }
        if (id == R.id.EduApp) {
            appLinksHelper.openEduApp();
        }
        if (id == R.id.share) {
            appLinksHelper.shareApp();
        }


        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requires a non-empty list, because Random.nextInt(0) throws IllegalArgumentException. Draws
     * are independent, so the same quote can appear twice in a row.
     */
    public void showRandomQuote() {
        Random randomObject = new Random();
        String randomString = (String) quotes.get(randomObject.nextInt(quotes.size()));
        quoteText.setText("\"" + randomString + "\"");
        LogUtil.logDebug("randomString", randomString);
    }

    /**
     * Uses READ_MEDIA_IMAGES on API 33 and above, and READ_EXTERNAL_STORAGE below that. The
     * permission is only checked, never requested; when it is missing, the app's settings page
     * opens instead.
     */
    public void shareScreenshot(ViewGroup view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        if (ContextCompat.checkSelfPermission(this, permission)
                == PermissionChecker.PERMISSION_GRANTED) {
            Bitmap screenshotBitmap = ScreenshotHelper.captureView(view);

            if (ScreenshotHelper.saveBitmap(screenshotBitmap, this)) {
                // The authority is the package name plus ".fileprovider" and must match the
                // FileProvider declared for the app. The file comes from
                // ScreenshotHelper.savedFile once saveBitmap reports success.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                        ScreenshotHelper.savedFile);
                LogUtil.logInfo("imageshare", "::" + uri);
                LogUtil.logInfo("imageshare", "::" + ScreenshotHelper.savedFile.toString());
                ScreenshotHelper.shareImage(uri, this);
            } else {
                Toast.makeText(this, "Some Issue", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Please Provide Storage permision \ud83d\udd75\ud83d\udd75\ud83d\udd75", Toast.LENGTH_SHORT).show();
            Intent i = new Intent();
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            i.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
            // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK, which is set
            // above.
            getApplicationContext().startActivity(i);
        }
        // Runs on every path, including denial and save failure, so the views hidden before
        // capture always come back.
        saveButton.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
        quoteImage.setVisibility(View.VISIBLE);
    }

}
