/*
 * Runs an online translation screen. Text that is typed, spoken through the speech recognizer, or
 * passed in through the "headtranslation" or "snapTranslate" extras goes to a web service through
 * Retrofit. The first string of the nested JSON array reply is shown in the result view. The
 * source and target language codes and names are static fields of ChooseSelectActivity, which the
 * header taps open and which onResume reads back into the headers. The static isOtherLanguage flag
 * picks the target code or "en", and a transport failure in translateWord hands the word to
 * translateWithGoogle for a second request.
 */
package com.sc.englishtobanglahindidictionary.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.sc.englishtobanglahindidictionary.GujratiTranslatorApp;
import com.sc.englishtobanglahindidictionary.R;
import com.sc.englishtobanglahindidictionary.customutil.adsclass.CustomAdUtility;
import com.sc.englishtobanglahindidictionary.utils.AdsHelper;
import com.sc.englishtobanglahindidictionary.utils.AppLinksHelper;
import com.sc.englishtobanglahindidictionary.utils.ClipboardUtils;
import com.sc.englishtobanglahindidictionary.utils.NetworkUtils;
import com.sc.englishtobanglahindidictionary.utils.ToastUtils;
import com.sc.englishtobanglahindidictionary.webservice.WebService;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements OnInitListener so the TextToSpeech built in onCreate reports its start-up result to
 * onInit.
 */
public class DualHinBanOnlineTranslatorActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Static, so every instance shares one value and it outlives the activity. When true, requests
     * target ChooseSelectActivity.targetLanguageCode; when false, they target "en".
     */
    public static boolean isOtherLanguage = true;

    TextView translatedTextView;
    RelativeLayout voiceLayout, copyTranslationLayout, shareTranslationLayout;
    RelativeLayout shareLayout, micLayout;
    EditText englishEditText, secondaryEditText;
    Button translateButton;
    /**
     * Hold the two intent extras, either of which may be null. If both are set, the input ends up
     * showing snapTranslation and two requests go out. Whichever reply arrives last fills the
     * result view.
     */
    String headTranslation,snapTranslation;
    RelativeLayout adLayout;
    GujratiTranslatorApp app;
    Toolbar toolbar;
    private TextToSpeech textToSpeech;
    /**
     * Matched in onActivityResult to pick out the reply from the speech recognizer.
     */
    private final int speechRequestCode = 100;
    TextView englishHeader, otherLanguageHeader;
    FrameLayout adPlaceholder;
    ScrollView scrollView;
    AdsHelper adHelper;

    int pendingCount = 0;
    /**
     * Public. Within this file, only the delayed scroll in onResume changes it. When it is true on
     * resume, the page scrolls to the bottom.
     */
    public Boolean scrollPending = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // User is using min Android 15 or newer
            // So, you can enable edge-to-edge
            EdgeToEdge.enable(this);
        }

        setContentView(R.layout.activity_online_translator);

        // A second AdsHelper is built further down for the native ad; this one only runs initAds.
        adHelper = new AdsHelper(this);
        adHelper.initAds();

        app = (GujratiTranslatorApp) getApplicationContext();

        // The engine connects asynchronously and calls onInit later with its status, where the
        // language is set and the voice button enabled.
        textToSpeech = new TextToSpeech(this, this);

        headTranslation = getIntent().getStringExtra("headtranslation");
        snapTranslation = getIntent().getStringExtra("snapTranslate");
        adLayout = findViewById(R.id.fbad);
        translatedTextView = findViewById(R.id.gujratiEdt);
        englishEditText = findViewById(R.id.englishEdt);
        translateButton = findViewById(R.id.translateBtn);
        voiceLayout = findViewById(R.id.voice_txt);
        shareTranslationLayout = findViewById(R.id.fabTShare);
        copyTranslationLayout = findViewById(R.id.fabTCopy);
        shareLayout = findViewById(R.id.fab_share);
        micLayout = findViewById(R.id.fab_mike);
        adPlaceholder = findViewById(R.id.fl_adplaceholder_trans);
        scrollView = findViewById(R.id.scrollview_translate);
        englishHeader = findViewById(R.id.english_header_Txt);
        otherLanguageHeader = findViewById(R.id.otherlan_header_txt);
        // These first header listeners set isOtherLanguage and translate at once. The calls near
        // the end of onCreate replace them, because a view holds only one click listener, so they
        // are in effect only until then.
        englishHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOtherLanguage = false;
                setTranslation(v);
            }
        });
        otherLanguageHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOtherLanguage = true;
                setTranslation(v);
            }
        });
        setupToolbar();
        setupClickListeners();

        AdsHelper adsHelper = new AdsHelper(this);
        adsHelper.loadNativeAd(adPlaceholder);

        // A non-empty extra fills the input and moves the cursor to its end. It is translated at
        // once when NetworkUtils reports a network; otherwise only a toast is shown and the text
        // waits for a button press.
        if (!TextUtils.isEmpty(headTranslation)) {
            englishEditText.setText(headTranslation);
            englishEditText.setSelection(englishEditText.getText().length());
            if (NetworkUtils.isNetworkAvailable(DualHinBanOnlineTranslatorActivity.this)) {
                translateWord(headTranslation, true);
            } else {
                ToastUtils.showToast(DualHinBanOnlineTranslatorActivity.this, "Please Check Network Connection");
            }
        }
        if (!TextUtils.isEmpty(snapTranslation)) {
            englishEditText.setText(snapTranslation);
            englishEditText.setSelection(englishEditText.getText().length());
            if (NetworkUtils.isNetworkAvailable(DualHinBanOnlineTranslatorActivity.this)) {
                translateWord(snapTranslation, true);
            } else {
                ToastUtils.showToast(DualHinBanOnlineTranslatorActivity.this, "Please Check Network Connection");
            }
        }

        // This replaces the earlier listener on the target header. A tap opens
        // ChooseSelectActivity with "translate" set to "to" and shows an interstitial from a fresh
        // AdsHelper.
        otherLanguageHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent otherlanguage = new Intent(DualHinBanOnlineTranslatorActivity.this, ChooseSelectActivity.class);
                otherlanguage.putExtra("translate", "to");
                startActivity(otherlanguage);

                AdsHelper adsHelper = new AdsHelper(DualHinBanOnlineTranslatorActivity.this);
                adsHelper.showInterstitialAd();
            }
        });
        // This is the source-side counterpart, which passes "from" to ChooseSelectActivity.
        englishHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent englishlanguage = new Intent(DualHinBanOnlineTranslatorActivity.this, ChooseSelectActivity.class);
                englishlanguage.putExtra("translate", "from");
                startActivity(englishlanguage);

                AdsHelper adsHelper = new AdsHelper(DualHinBanOnlineTranslatorActivity.this);
                adsHelper.showInterstitialAd();
            }
        });

        // Shows the names currently stored on ChooseSelectActivity. onResume repeats this so that
        // a choice made there appears on return.
        englishHeader.setText(ChooseSelectActivity.sourceLanguageName);
        otherLanguageHeader.setText(ChooseSelectActivity.targetLanguageName);
    }

    /**
     * Builds a new OkHttpClient with a body-level logging interceptor and a new Retrofit instance
     * on every call. It then asks wordTranslate for source code, target and word, and writes
     * either the translation or "Network Error !!!" into translatedTextView. An HTTP error reply
     * still arrives in onResponse and ends in the error text; only a transport failure reaches
     * translateWithGoogle.
     */
    private void translateWord(String word, boolean isEnglishToGujrati) {

        // With isOtherLanguage true and targetLanguageCode "hi", target is "hi". With it false,
        // target is "en" whatever the source language.
        String target = isOtherLanguage ? ChooseSelectActivity.targetLanguageCode : "en";
        // Stays visible until one of the callbacks replaces it.
        translatedTextView.setText("Please Wait..");
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        // BODY level writes the full request and response bodies, including the text being
        // translated, to logcat.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();

        Retrofit retrofit = new Retrofit.Builder()

                .baseUrl(getString(R.string.BASE_URL1))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        WebService service = retrofit.create(WebService.class);
        Call<JsonElement> call = service.wordTranslate(ChooseSelectActivity.sourceLanguageCode,
                target, word);

        // enqueue runs the request off the main thread. Retrofit on Android delivers the callbacks
        // on the main thread, which is why they can call setText directly.
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    Log.i("res", "=>"+response.body().toString());
                    String body = response.body().toString();

                    // The body is expected to be nested arrays whose first element of the first
                    // element of the first element holds the translated text, so
                    // [[["hola","hello"]]] shows "hola". Any other shape, or a null body on a
                    // non-2xx reply, throws here and shows "Network Error !!!" in the view.
                    JSONArray json = new JSONArray(body);
                    Log.i("res", "=>"+json.get(0).toString());
                    JSONArray json1 = json.getJSONArray(0);
                    Log.i("res", "=>"+json1.get(0).toString());
                    JSONArray json2 = json1.getJSONArray(0);
                    Log.e("res", "json2" + json2.get(0).toString());
                    // If the innermost value is a JSON null, get(0).toString() gives the text
                    // "null", and that is shown instead of the error text.
                    String translation = json2.get(0).toString();
                    translatedTextView.setText(translation);
                } catch (Exception e){
                    translatedTextView.setText("Network Error !!!");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Reached for transport errors such as no connection or a timeout, and for a body
                // the Gson converter cannot parse. The same word is retried once through
                // translateWithGoogle, whose own failure ends in a toast.
                translateWithGoogle(word);
            }
        });
    }

    /**
     * Clears the action bar title so that only the toolbar's own TextView shows "Online
     * Translator". The navigation icon acts like Back.
     */
    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Online Translator");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
    private void setupClickListeners() {
        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is rejected, so input made only of spaces is still
                // sent.
                if (englishEditText.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(DualHinBanOnlineTranslatorActivity.this, "Please enter your words...", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This path skips the CustomAdUtility check that setTranslation runs. With no
                // connection the request fails and moves on to translateWithGoogle.
                translateWord(englishEditText.getText().toString(), true);
            }
        });
        copyTranslationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sourceText = englishEditText.getText().toString();
                String translatedText = translatedTextView.getText().toString();
                // Once a request has started, the result view holds at least placeholder or error
                // text, so after that only an empty input trips this check.
                if (TextUtils.isEmpty(englishEditText.getText().toString()) ||
                        TextUtils.isEmpty(translatedTextView.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Enter word", Toast.LENGTH_LONG).show();
                    return;
                }
                Uri mURL = Uri.parse(getString(R.string.url_shortner));
                // With input "hello", result "hola" and link string L, the clipboard gets
                // "L\nhello\n => hola\n".
                String copy_data = mURL + "\n" + sourceText + "\n => " + translatedText + "\n";

                ClipboardUtils.copyToClipboard(getApplicationContext(), copy_data);

            }

        });

        voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakText();
            }
        });

        shareTranslationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same emptiness check as copy, but the shared text puts the pair first,
                // giving "hello => hola\nL\n" for the example above.
                if (TextUtils.isEmpty(englishEditText.getText().toString()) ||
                        TextUtils.isEmpty(translatedTextView.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Enter word", Toast.LENGTH_LONG).show();
                    return;
                }
                String sourceText = englishEditText.getText().toString();
                String translatedText = translatedTextView.getText().toString();
                Uri mURL = Uri.parse(getString(R.string.url_shortner));
                String cpdata = sourceText + " => " + translatedText;
                String share_data = cpdata + "\n" + mURL.toString() + "\n";

                Intent myintent = new Intent(android.content.Intent.ACTION_SEND);
                myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                myintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myintent.setType("text/plain");
                myintent.putExtra(Intent.EXTRA_SUBJECT, "@DualDictionary");
                myintent.putExtra(android.content.Intent.EXTRA_TEXT, share_data);
                // createChooser makes the system show the app picker every time, titled "Share
                // To..".
                startActivity(Intent.createChooser(myintent, "Share To.."));

            }
        });
        // Does the same as the share button above, with identical text, subject and chooser.
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(englishEditText.getText().toString()) ||
                        TextUtils.isEmpty(translatedTextView.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Enter word", Toast.LENGTH_LONG).show();
                    return;
                }
                String sourceText = englishEditText.getText().toString();
                String translatedText = translatedTextView.getText().toString();
                Uri mURL = Uri.parse(getString(R.string.url_shortner));
                String cpdata = sourceText + " => " + translatedText;
                String share_data = cpdata + "\n" + mURL.toString() + "\n";

                Intent myintent = new Intent(android.content.Intent.ACTION_SEND);
                myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                myintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myintent.setType("text/plain");
                myintent.putExtra(Intent.EXTRA_SUBJECT, "@DualDictionary");
                myintent.putExtra(android.content.Intent.EXTRA_TEXT, share_data);

                startActivity(Intent.createChooser(myintent, "Share To.."));

            }
        });
        micLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVoiceInput();
            }
        });
    }
    /**
     * Asks an installed recognizer for free-form speech in the device's default locale, and the
     * reply arrives in onActivityResult under speechRequestCode. With no recognizer,
     * startActivityForResult throws ActivityNotFoundException and a toast is shown instead.
     */
    private void startVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, speechRequestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Speaks the input text, not the translation, and QUEUE_FLUSH drops any speech still queued.
     * The voice is the US English set in onInit when that succeeded.
     */
    private void speakText() {
        String word = englishEditText.getText().toString();
        if (!TextUtils.isEmpty(word)) {
            textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognized text only fills the input; a button or header action is still needed to
        // translate it. result.get(0) is the recognizer's top match.
        if (requestCode == speechRequestCode && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            englishEditText.setText(result.get(0));
            englishEditText.setSelection(englishEditText.getText().length());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scroll runs 500 ms after resume, posted on the ScrollView's queue. The runnable
        // flips scrollPending, which is true at this point, back to false so later resumes do not
        // scroll.
        if (scrollPending) {

            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    scrollPending = !scrollPending;
                }
            }, 500);

        }

        // Re-reads the language names here because ChooseSelectActivity, opened from the headers,
        // may have changed them while this activity was paused.
        englishHeader.setText(ChooseSelectActivity.sourceLanguageName);
        otherLanguageHeader.setText(ChooseSelectActivity.targetLanguageName);

    }

    @Override
    protected void onDestroy() {
        // Releases the engine this activity created in onCreate. After this, speakText must not
        // run on this instance.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code. Missing data or an unsupported language only
            // logs, leaving the voice button as it was; any other result enables it.
            int result = textToSpeech.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                voiceLayout.setEnabled(true);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);

        return true;
    }

    /**
     * Each id is tested separately, and after handling, the call still goes to the superclass,
     * whose return value is passed on. For example, Home goes back and rate calls
     * AppLinksHelper.rateApp.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        AppLinksHelper appLinks = new AppLinksHelper(this);
        int item_Id = menuItem.getItemId();

        if (item_Id == android.R.id.home) {
            onBackPressed();
        }
        if (item_Id == R.id.rate) {
            appLinks.rateApp();
        }
        if (item_Id == R.id.EduApp) {
            appLinks.moreApps();
        }
        if (item_Id == R.id.share) {
            appLinks.shareApp();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Takes a View, matching a click-handler signature. CustomAdUtility's check runs first, and a
     * false result stops here with nothing translated. Otherwise a non-empty input is translated
     * with the current isOtherLanguage value.
     */
    public void setTranslation(View view) {

        if (!CustomAdUtility.checkInternetVPNConnectionDailog(DualHinBanOnlineTranslatorActivity.this))
            return;


        if (englishEditText.getText().toString().length() > 0) {
            translateWord(englishEditText.getText().toString(), true);
        } else {
            Toast.makeText(DualHinBanOnlineTranslatorActivity.this, "Please enter your text", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Called from translateWord's onFailure. It builds a plain Retrofit client without logging,
     * calls getData with "gtx" and "t" plus the language pair and word, and reads the reply in the
     * same nested-array way. It touches the result view only on a 2xx reply, then always scrolls
     * to the bottom and toasts "Success", even after a parse error.
     */
    public void translateWithGoogle(String word) {

        // The source is the language chosen in ChooseSelectActivity, as in translateWord.
        final String from = ChooseSelectActivity.sourceLanguageCode;
        // Uses the same target rule as translateWord: the chosen target code when isOtherLanguage
        // is true, otherwise "en".
        String to = isOtherLanguage ? ChooseSelectActivity.targetLanguageCode : "en";
        translatedTextView.setText("Wait for Translate ...");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(getString(R.string.BASE_URL1)).addConverterFactory(GsonConverterFactory.create()).build();
        WebService service = retrofit.create(WebService.class);
        Call<JsonElement> call = service.getData("gtx", "t", from, to, word);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                Log.w("TAG", "res" + response.body());

                // A non-2xx reply does nothing here and leaves "Wait for Translate ..." in the
                // view.
                if (response.isSuccessful()) {
                    String body = response.body().toString();

                    try {
                        JSONArray json = new JSONArray(body);

                        Log.e("res", "json0" + json);

                        JSONArray json1 = json.getJSONArray(0);

                        Log.e("res", "json1" + json1);

                        JSONArray json2 = json1.getJSONArray(0);
                        Log.e("res", "json2" + json2.get(0).toString());

                        String translation = json2.get(0).toString();
                        Log.d("response", "result :: " + translation);

                        translatedTextView.setText(translation);


                    } catch (Exception e) {
                        translatedTextView.setText("Network Error !!!");
                        e.printStackTrace();
                    }

                    // post queues the scroll behind the new text's layout pass, so the bottom it
                    // reaches includes the result.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });

                    // Shown for every 2xx reply, including one whose body failed to parse and left
                    // "Network Error !!!" in the view.
                    Toast.makeText(getApplicationContext(), "Success", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                t.printStackTrace();
                Log.w("TAG", "res" + t.getMessage());
                // t.getMessage() may be null, in which case the toast reads "Server Error : null".
                Toast.makeText(getApplicationContext(), "Server Error : " + t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });


    }
}
