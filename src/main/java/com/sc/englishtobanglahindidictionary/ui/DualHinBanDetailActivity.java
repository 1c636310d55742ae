/*
 * Reads the DictionaryWord passed as "word" and fills the three text views; that extra must be
 * present, since word.word is read at once. The favourite button toggles the flag stored in the
 * database and relabels itself, reading the flag back each time rather than keeping it in a field.
 */
package com.sc.englishtobanglahindidictionary.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sc.englishtobanglahindidictionary.R;
import com.sc.englishtobanglahindidictionary.db.DatabaseHelper;
import com.sc.englishtobanglahindidictionary.model.DictionaryWord;

/** A word with its Bangla and Hindi meanings (extra "word"); "wod" marks the word of the day. */
public class DualHinBanDetailActivity extends AppCompatActivity {
    DictionaryWord word;
    DatabaseHelper database;
    Button favouriteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailnew);
        word = (DictionaryWord) getIntent().getSerializableExtra("word");
        database = new DatabaseHelper(getApplicationContext());

        ((TextView) findViewById(R.id.selected_word_txt)).setText(word.word);
        ((TextView) findViewById(R.id.txtMeaning)).setText(word.definition);
        ((TextView) findViewById(R.id.hindi_txt)).setText(word.meaning);
        // A missing extra counts as false, so the learn label shows only for the word of the day.
        findViewById(R.id.txtlearn).setVisibility(getIntent().getBooleanExtra("wod", false) ? View.VISIBLE : View.GONE);

        favouriteButton = findViewById(R.id.shinebtn);
        favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFavourite reads the stored flag and setFavourite writes its opposite, so a
                // marked word becomes 0 and an unmarked one becomes 1.
                database.setFavourite(word.word, !database.isFavourite(word.word));
                showFavourite();
            }
        });
        showFavourite();
    }

    private void showFavourite() {
        favouriteButton.setText(database.isFavourite(word.word) ? "Remove from favourites" : "Add to favourites");
    }
}
