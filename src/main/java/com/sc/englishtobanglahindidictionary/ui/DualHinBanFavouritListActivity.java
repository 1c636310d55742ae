/*
 * onResume fills the list through showFavourites, which reads DatabaseHelper.getFavourites and
 * builds a new WordListAdapter with a remove listener each time. Removing a word clears its flag
 * and rebuilds the whole list rather than editing the adapter's list. The "notext" view shows
 * whenever there are no favourites.
 */
package com.sc.englishtobanglahindidictionary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.sc.englishtobanglahindidictionary.R;
import com.sc.englishtobanglahindidictionary.adapter.WordListAdapter;
import com.sc.englishtobanglahindidictionary.db.DatabaseHelper;
import com.sc.englishtobanglahindidictionary.model.DictionaryWord;

import java.util.List;

/** The favourite words: a tap opens a word, its remove control takes it off the list. */
public class DualHinBanFavouritListActivity extends AppCompatActivity {
    DatabaseHelper database;
    ListView favouriteList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourit_list);
        database = new DatabaseHelper(getApplicationContext());
        favouriteList = findViewById(R.id.favlist);
        favouriteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter currently set, so it matches the list shown at
                // the time of the tap.
                DictionaryWord word = (DictionaryWord) parent.getItemAtPosition(position);
                // wod is false, so the detail screen keeps its learn label hidden; worddemo
                // carries the bare word text as well.
                startActivity(new Intent(DualHinBanFavouritListActivity.this, DualHinBanDetailActivity.class)
                        .putExtra("word", word)
                        .putExtra("worddemo", word.word)
                        .putExtra("wod", false));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, since the detail screen can change a word's favourite state.
        showFavourites();
    }

    private void showFavourites() {
        List<DictionaryWord> favourites = database.getFavourites();
        WordListAdapter adapter = new WordListAdapter(favourites, this);
        adapter.setOnRemoveListener(new WordListAdapter.OnRemoveListener() {
            @Override
            public void onRemove(DictionaryWord word) {
                database.setFavourite(word.word, false);
                // Calling back into showFavourites reads the table again, so the removed word
                // disappears and the empty message shows after the last one goes.
                showFavourites();
            }
        });
        favouriteList.setAdapter(adapter);
        findViewById(R.id.notext).setVisibility(favourites.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
