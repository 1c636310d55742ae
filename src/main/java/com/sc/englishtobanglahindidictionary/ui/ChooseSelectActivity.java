/*
 * Lists each language as "Name (code)". A tap writes that row's name and code into either the
 * source pair or the target pair, then closes the screen. NAMES and CODES are parallel arrays
 * indexed by row position, so they must keep the same length and order.
 */
package com.sc.englishtobanglahindidictionary.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.sc.englishtobanglahindidictionary.R;

/**
 * Picks the translator's source (extra "translate" = "from") or target ("to") language. The choice is
 * kept in the static fields for every translator screen of the process.
 */
public class ChooseSelectActivity extends AppCompatActivity {
    /**
     * The default is English to Bangla until a choice is made. Being static, these values are
     * shared by every instance and return to the defaults when the process restarts.
     */
    public static String sourceLanguageName = "English";
    public static String sourceLanguageCode = "en";
    public static String targetLanguageName = "Bangla";
    public static String targetLanguageCode = "bn";

    static final String[] NAMES = {"English", "Bangla", "Hindi"};
    static final String[] CODES = {"en", "bn", "hi"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_langauge);
        // Any other extra, including none at all, edits the target language.
        final boolean source = "from".equals(getIntent().getStringExtra("translate"));
        String[] rows = new String[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            rows[i] = NAMES[i] + " (" + CODES[i] + ")";
        }
        ListView languages = findViewById(R.id.langList);
        languages.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        languages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (source) {
                    sourceLanguageName = NAMES[position];
                    sourceLanguageCode = CODES[position];
                } else {
                    targetLanguageName = NAMES[position];
                    targetLanguageCode = CODES[position];
                }
                // Closes without setting a result, so the choice reaches other screens only
                // through the static fields.
                finish();
            }
        });
    }
}
