/*
 * Main screen of an English–Bangla–Hindi dictionary app. It ties a toolbar search box to database
 * queries, shows matches in a list, and starts detail, translator, favourites, quote and scan
 * screens from home tiles and a bottom bar. onCreate sets the order: ads first, then view lookups,
 * the quote asset, opening the database, and finally the search, navigation, exit-dialog and
 * rate-counter setup that rely on those. searchResults and wordAdapter are replaced on every
 * keystroke, and the list click handler reads them. The exit dialog is built once at start-up and
 * then only shown or dismissed by back presses.
 */
package com.sc.englishtobanglahindidictionary.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sc.englishtobanglahindidictionary.IdRes;
import com.sc.englishtobanglahindidictionary.LayoutRes;
import com.sc.englishtobanglahindidictionary.StringRes;
import com.sc.englishtobanglahindidictionary.adapter.WordListAdapter;
import com.sc.englishtobanglahindidictionary.customutil.LogUtil;
import com.sc.englishtobanglahindidictionary.customutil.adsclass.CustomAdUtility;
import com.sc.englishtobanglahindidictionary.db.DatabaseHelper;
import com.sc.englishtobanglahindidictionary.model.DictionaryWord;
import com.sc.englishtobanglahindidictionary.utils.AdsHelper;
import com.sc.englishtobanglahindidictionary.utils.AppLinksHelper;
import com.sc.englishtobanglahindidictionary.utils.PreferenceUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Also acts as the shared click listener for the home tiles and buttons registered in onCreate,
 * sending each view id to its action in onClick.
 */
public class DualHinBanMainActivity extends AppCompatActivity implements View.OnClickListener {
    EditText searchEditText;
    ImageView clearImage;
    ImageView voiceImage;
    RelativeLayout defaultLayout;
    RelativeLayout quoteLayout;
    RelativeLayout wordDayLayout;
    RelativeLayout onlineTranslateLayout;
    RelativeLayout conversionLayout;
    RelativeLayout favLayout;
    Button favButton;
    Button onlineTranslateButton;
    ListView wordListView;
    /**
     * Rows from the latest search; each text change replaces it, and the item-click log indexes it
     * with the same position the adapter uses.
     */
    List searchResults;
    BottomNavigationView bottomNavigation;
    DatabaseHelper database;
    WordListAdapter wordAdapter;
    ScrollView scrollView;
    AppLinksHelper menuActions;
    AdsHelper adsHelper;
    TextView quoteText;
    Button quoteButton;
    /**
     * Built once by createExitDialog during onCreate; onBackPressed only shows or dismisses this
     * instance.
     */
    Dialog exitDialog;
    /**
     * Tags the voice recognition request so onActivityResult can tell its result apart from
     * others.
     */
    private final int speechRequestCode = 100;
    /**
     * One entry per line of the quotes asset; loadRandomQuotes replaces it with a fresh list on
     * each successful read.
     */
    List randomQuotes = new ArrayList();
    /**
     * Chosen anew on each scan call from the API level, so it always matches the device it runs
     * on.
     */
    private String storagePermission;
    FrameLayout adPlaceholder;

    LinearLayout galleryScanLayout, cameraScanLayout,  phrasesLayout;

    TextView shareText,rateText,
            moreText,
            policyText;

    /**
     * Must run after onCreate has assigned clearImage, defaultLayout and database, because the
     * listeners installed here use all three.
     */
    private void setupSearch() {
        Toolbar toolbarTop = findViewById(IdRes.toolbar);
        setSupportActionBar(toolbarTop);
        wordListView = findViewById(IdRes.wordList);
        wordListView.setVisibility(View.GONE);
        searchEditText = toolbarTop.findViewById(IdRes.searchEdt);
        searchEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable searchString) {
                // Each edit to a non-empty box runs a new database query and builds a new adapter.
                // Typing "ab" queries "a" and then "ab", and the list shows only the last result.
                if (searchString.length() > 0) {
                    clearImage.setVisibility(View.VISIBLE);
                    defaultLayout.setVisibility(View.GONE);
                    wordListView.setVisibility(View.VISIBLE);
                    searchResults = database.searchWords(searchString.toString());
                    wordAdapter = new WordListAdapter(searchResults, getApplicationContext());
                    wordListView.setAdapter(wordAdapter);
                    wordAdapter.notifyDataSetChanged();
                } else {
                    // Empty text hides the result list and the clear icon, and brings back the
                    // home layout.
                    wordListView.setVisibility(View.GONE);
                    defaultLayout.setVisibility(View.VISIBLE);
                    clearImage.setVisibility(View.GONE);
                }
            }
        });
        clearImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged with length 0, which does the hiding.
                // No extra view changes are needed here.
                searchEditText.setText("");
            }
        });
        wordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView adapterView, View view, int i,
                                    long l) {
                // Position i indexes the current adapter, which wraps the searchResults from the
                // latest edit, so the clicked word and the logged row are the same.
                DictionaryWord selectedObject = (DictionaryWord) wordAdapter.getItem(i);
                // The "wod" flag is false on this path and true in openWordOfDay, so the detail
                // screen can tell a search pick from the word of the day.
                startActivity(new Intent(DualHinBanMainActivity.this, DualHinBanDetailActivity.class)
                        .putExtra("word", selectedObject)
                        .putExtra("worddemo", selectedObject.word)
                        .putExtra("wod", false));
                Log.i("selectedItem", "=>" + ((DictionaryWord) searchResults.get(i)).word + ((DictionaryWord) searchResults.get(i)).definition + ((DictionaryWord) searchResults.get(i)).meaning);
            }
        });
    }

    /**
     * Passes the current search text so the translator opens with it filled in. The interstitial
     * is requested after the translator activity has been started.
     */
    private void openOnlineTranslator() {
        startActivity(new Intent(this, DualHinBanOnlineTranslatorActivity.class)
                .putExtra("headtranslation", searchEditText.getText().toString()));
        adsHelper.showInterstitial();
    }

    /**
     * Builds a recognizer intent from the standard speech action and extra keys, asking for
     * free-form speech in the device's default language tag.
     */
    private void startVoiceSearch() {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
        intent.putExtra("android.speech.extra.PROMPT", getString(StringRes.speech_prompt));
        try {
            // The recognized text comes back through onActivityResult under speechRequestCode.
            startActivityForResult(intent, speechRequestCode);
        } catch (ActivityNotFoundException e) {
            // Thrown when no activity on the device handles speech recognition; the user gets a
            // short toast instead of a crash.
            Toast.makeText(getApplicationContext(), getString(StringRes.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    private void loadRandomQuotes() {
        // Try-with-resources closes the reader on both success and failure. The asset is decoded
        // as UTF-8 so that non-Latin quote text reads correctly.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("random.txt"), "UTF-8"))) {
            // A new list on each call keeps repeated loads from adding duplicate lines.
            this.randomQuotes = new ArrayList();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                this.randomQuotes.add(line);
            }
            // A quote is shown only after the whole file has been read. On an IOException the
            // field keeps its previous list and quoteText is not set.
            showRandomQuote();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles three menu ids, and every selection returns true, so the tapped item is drawn as
     * selected even for ids that match no branch.
     */
    public void setupBottomNavigation() {
        BottomNavigationView navigationView = findViewById(IdRes.bottom_navigation);
        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                if (menuItem.getItemId() == IdRes.action_favorites) {
                    startActivity(new Intent(DualHinBanMainActivity.this, DualHinBanFavouritListActivity.class));
                }
                if (menuItem.getItemId() == IdRes.action_online) {
                    openOnlineTranslator();
                }
                if (menuItem.getItemId() == IdRes.action_setting) {
                    new AppLinksHelper(DualHinBanMainActivity.this).rateApp();
                }
                return true;
            }
        });
    }

    /**
     * Picks the index with nextInt(size), which returns 0 to size-1; five lines give an index from
     * 0 to 4. The list must not be empty, because nextInt throws IllegalArgumentException for a
     * bound of 0.
     */
    public void showRandomQuote() {
        String randomStr = (String) this.randomQuotes.get(new Random().nextInt(this.randomQuotes.size()));
        // The quote is wrapped in literal double quotes before display.
        this.quoteText.setText("\"" + randomStr + "\"");
        LogUtil.put("randomString", randomStr);
    }

    /**
     * Skips showing while the activity is finishing. A BadTokenException, raised when the window
     * is no longer valid, is swallowed so a late back press cannot crash the app.
     */
    public void showExitDialog() {
        try {
            if (!isFinishing()) {
                this.exitDialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
        }
    }

    /**
     * Not cancelable, so neither back nor an outside tap closes it; only its two buttons call
     * dismiss.
     */
    public void showRateDialog(Activity activity) {
        final Dialog rateDialog = new Dialog(activity);
        // A transparent background leaves only the custom layout visible.
        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // It must be requested before setContentView, or Android throws.
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateDialog.setCancelable(false);
        rateDialog.setContentView(LayoutRes.rate_dialog);
        rateDialog.findViewById(IdRes.iv_rate_now).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                rateDialog.dismiss();
                // Opens the store listing for this app's own package id, read at run time rather
                // than fixed in code.
                String appName = getPackageName();
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
            }
        });
        rateDialog.findViewById(IdRes.iv_noway).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                rateDialog.dismiss();
            }
        });
        rateDialog.show();
    }

    /**
     * Called once from onCreate. If a BadTokenException is thrown part-way, exitDialog may already
     * be assigned but not fully set up, and the exception is only logged.
     */
    public void createExitDialog() {
        try {
            this.exitDialog = new Dialog(this);
            this.exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            this.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.exitDialog.setCancelable(true);
            this.exitDialog.setContentView(LayoutRes.dialog_layout);
            FrameLayout exitAdContainer = this.exitDialog.findViewById(IdRes.dialog_adsExit);
            this.exitDialog.findViewById(IdRes.iv_exit).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    exitDialog.dismiss();
                    // finishAffinity finishes this activity and the activities below it in the
                    // task that share its affinity, so the app closes instead of going back one
                    // screen.
                    finishAffinity();
                }
            });
            this.exitDialog.findViewById(IdRes.iv_close).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    exitDialog.dismiss();
                }
            });
            // The third button dismisses the dialog and, like the rate dialog, opens the app's
            // store listing.
            this.exitDialog.findViewById(IdRes.fit).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    exitDialog.dismiss();
                    String appName = getPackageName();
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                }
            });

            // The native ad is loaded into the dialog's container when the dialog is created, so
            // it can already be there the first time the dialog appears.
            adsHelper.loadExitNativeAd(exitAdContainer);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the day's word from the database and opens the same detail screen as a search pick,
     * with "wod" set to true.
     */
    public void openWordOfDay() {
        DictionaryWord selectedObject = database.getWordOfDay();
        startActivity(new Intent(this, DualHinBanDetailActivity.class)
                .putExtra("word", selectedObject)
                .putExtra("worddemo", selectedObject.word)
                .putExtra("wod", true));
        adsHelper.showInterstitial();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first recognition result is taken as the best match, and the cursor is placed at its
        // end.
        if (requestCode == speechRequestCode && resultCode == RESULT_OK && data != null) {
            // Recognizers return candidates best first, so only index 0 is used. Setting the
            // selection to its length puts the cursor at the end: "hello" gives position 5.
            ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            searchEditText.setText(results.get(0));
            searchEditText.setSelection(results.get(0).length());
        }
    }

    @Override
    public void onBackPressed() {
        // Back works in steps: with text, it only clears the search; with an empty box, it shows
        // the exit dialog; if the dialog is already showing, it dismisses it.
        if (searchEditText.getText().toString().length() > 0) {
            searchEditText.setText("");
        } else {
            if (this.exitDialog == null || !this.exitDialog.isShowing()) {
                showExitDialog();
            } else {
                this.exitDialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A new AppLinksHelper is made on every click and stored in menuActions before any branch
        // uses it.
        this.menuActions = new AppLinksHelper(this);
        // The checks are separate ifs, not else-ifs, but each view id matches at most one branch.
        // A button and its layout share one action.
        if (view.getId() == IdRes.btnOnlineTranslate || view.getId() == IdRes.llOnlineTranslate) {
            openOnlineTranslator();
        }
        if (view.getId() == IdRes.btnFav || view.getId() == IdRes.llFav) {
            startActivity(new Intent(this, DualHinBanFavouritListActivity.class));
            adsHelper.showInterstitial();
        }
        if (view.getId() == IdRes.llWordDay) {
            openWordOfDay();
        }
        if (view.getId() == IdRes.llShare) {
            this.menuActions.shareApp();
        }
        if (view.getId() == IdRes.llRate) {
            this.menuActions.rateApp();
        }
        if (view.getId() == IdRes.llMore) {
            this.menuActions.moreApps();
        }
        if (view.getId() == IdRes.llQuote) {
            startActivity(new Intent(this, DualQuoteActivity.class));
            adsHelper.showInterstitial();
        }
        if (view.getId() == IdRes.image_voice) {
            startVoiceSearch();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge drawing is turned on here only for API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }

        setContentView(LayoutRes.activity_main_new);
        // The ads SDK is initialized before AdsHelper is created and loads any ad; the completion
        // callback does nothing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // adsHelper must be assigned before createExitDialog and the click handlers run, since all
        // of them call it.
        adsHelper = new AdsHelper(this);
        adsHelper.initAds();


        scrollView = findViewById(IdRes._scroll_view);
        clearImage = findViewById(IdRes.image_clear);
        voiceImage = findViewById(IdRes.image_voice);
        bottomNavigation = findViewById(IdRes.bottom_navigation);
        defaultLayout = findViewById(IdRes.relative);
        quoteText = findViewById(IdRes.txtQuote);
        adPlaceholder = findViewById(IdRes.fl_adplaceholder_main);
        galleryScanLayout = findViewById(IdRes.llgallery_scan);
        cameraScanLayout = findViewById(IdRes.llcamera_scan);
        phrasesLayout = findViewById(IdRes.ll_phrashes);
        onlineTranslateLayout = findViewById(IdRes.llOnlineTranslate);
        quoteButton = findViewById(IdRes.btnQuote);
        favLayout = findViewById(IdRes.llFav);
        shareText = findViewById(IdRes.llShare);
        rateText = findViewById(IdRes.llRate);
        moreText = findViewById(IdRes.llMore);
        policyText = findViewById(IdRes.llPolicy);
        quoteLayout = findViewById(IdRes.llQuote);
        wordDayLayout = findViewById(IdRes.llWordDay);
        conversionLayout = findViewById(IdRes.llConversion);
        favButton = findViewById(IdRes.btnFav);
        onlineTranslateButton = findViewById(IdRes.btnOnlineTranslate);

        quoteLayout.setOnClickListener(this);
        onlineTranslateLayout.setOnClickListener(this);
        wordDayLayout.setOnClickListener(this);
        conversionLayout.setOnClickListener(this);
        favLayout.setOnClickListener(this);
        favButton.setOnClickListener(this);
        onlineTranslateButton.setOnClickListener(this);
        quoteButton.setOnClickListener(this);
        voiceImage.setOnClickListener(this);

        CustomAdUtility.checkVersionCode(this);
        // Must come after quoteText is assigned above, because showRandomQuote writes into it.
        loadRandomQuotes();
        adsHelper.loadNativeAd(adPlaceholder);
        adsHelper.loadInterstitialAd();

        // The native, interstitial and app-open ads are all requested during onCreate, before any
        // tile is tapped.
        adsHelper.loadAppOpenAd();
        cameraScanLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openCameraScan();
            }
        });
        galleryScanLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openGalleryScan();
            }
        });

        shareText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new AppLinksHelper(DualHinBanMainActivity.this).shareApp();
            }
        });
        quoteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new AppLinksHelper(DualHinBanMainActivity.this).shareApp();
            }
        });
        moreText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new AppLinksHelper(DualHinBanMainActivity.this).moreApps();
            }
        });
        rateText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new AppLinksHelper(DualHinBanMainActivity.this).rateApp();
            }
        });
        policyText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/privacy-policy.html?m=1")));
            }
        });
        // The helper uses the application context, so it is not tied to this activity's lifetime.
        // createDatabase runs before openDatabase, and an IOException is only logged, so start-up
        // goes on and setupSearch still installs its queries.
        database = new DatabaseHelper(getApplicationContext());
        try {
            this.database.createDatabase();
            Log.d("db", "=>" + this.database.openDatabase());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The order matters: search setup needs the open database, and the exit dialog needs
        // adsHelper.
        setupSearch();
        setupBottomNavigation();
        createExitDialog();
        // Runs once per onCreate, so the rate counter counts creations of this screen, not
        // resumes.
        handleRateCounter(this);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is read. Code 100 is reported as camera and code 10 as
        // storage, and a toast says whether each was granted.
        if (requestCode == 100) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "camera permission granted", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 10) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "STORAGE permission granted", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "STORAGE permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the camera scanner only when both the camera permission and the storage permission are
     * already granted. The storage permission is READ_MEDIA_IMAGES on API 33 and above, and
     * READ_EXTERNAL_STORAGE below that.
     */
    public void openCameraScan() {

        int cameraPermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        int storagePermissionStatus = ContextCompat.checkSelfPermission(this, storagePermission);
        if (storagePermissionStatus == PackageManager.PERMISSION_GRANTED &&
                cameraPermissionStatus == PackageManager.PERMISSION_GRANTED) {

            // already granted..so open scan activity
            Intent intent = new Intent(this, DualBanHinScanActivity.class);
            // The "data" extra tells the scan screen which source to use: "camera" here and
            // "gallery" in openGalleryScan.
            intent.putExtra("data", "camera");
            startActivity(intent);
        } else {
            // If either permission is missing, no runtime request is made. The user is sent to
            // this app's system settings page to grant it by hand.
            Toast.makeText(this, "Please provide storage permission...!!! ", Toast.LENGTH_LONG).show();
            startActivity(
                    new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.sc.englishtobanglahindidictionary")));

        }
    }


    /**
     * The gallery path needs only the storage permission and picks it from the API level the same
     * way openCameraScan does.
     */
    public void openGalleryScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        int storagePermissionStatus = ContextCompat.checkSelfPermission(this, storagePermission);
        if (storagePermissionStatus == PackageManager.PERMISSION_GRANTED) { // already granted..so open gallery

            Intent intent = new Intent(this, DualBanHinScanActivity.class);
            intent.putExtra("data", "gallery");
            startActivity(intent);
        } else {
            // Without the permission, the settings prompt is used instead of a runtime request.
            showPermissionSettingsPrompt();

        }

    }

    /**
     * Reads the stored count, adds one, saves it, then compares it with the numeric rate_counter
     * string resource. If that resource were 5, the fifth call would show the dialog and reset the
     * count to 0, so the next call stores 1. The test is for equality only, and parseInt throws if
     * the resource is not a whole number.
     */
    public void handleRateCounter(Activity activity) {
        PreferenceUtils.defaultRateCount = PreferenceUtils.getRateCount(PreferenceUtils.rateCounterKey);
        PreferenceUtils.defaultRateCount++;
        Log.e("Rate Counter : ", "" + PreferenceUtils.defaultRateCount);
        PreferenceUtils.putRateCount(PreferenceUtils.rateCounterKey, PreferenceUtils.defaultRateCount);
        if (PreferenceUtils.getRateCount(PreferenceUtils.rateCounterKey) == Integer.parseInt(getResources().getString(StringRes.rate_counter))) {
            showRateDialog(activity);
            PreferenceUtils.putRateCount(PreferenceUtils.rateCounterKey, 0);
        }
    }


    /**
     * Shows a toast and opens this app's system settings page. Any exception from startActivity,
     * such as no activity handling the settings action, is caught and logged.
     */
    public void showPermissionSettingsPrompt() {

        try {

            Toast.makeText(this, "Please provide storage permission...!!! ", Toast.LENGTH_LONG).show();
            startActivity(
                    new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.sc.englishtobanglahindidictionary")));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
