/*
 * Feeds a list view from a raw list that the adapter keeps by reference, so the caller's list and
 * this adapter share the same data. getView reuses a recycled row when it is given one, fills in
 * the word and "definition | meaning", and shows the remove control only if a listener has been
 * set. A click on that control passes the row's word to the listener, which has to refresh the
 * list itself.
 */
package com.sc.englishtobanglahindidictionary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sc.englishtobanglahindidictionary.R;
import com.sc.englishtobanglahindidictionary.model.DictionaryWord;

import java.util.List;

/** Rows of words with their meanings; with a remove listener, each row also offers its remove control. */
public class WordListAdapter extends BaseAdapter {
    /**
     * Raw list: getView casts each item to DictionaryWord, so an element of any other type fails
     * there with ClassCastException.
     */
    private final List words;
    private final Context context;
    private OnRemoveListener removeListener;

    public interface OnRemoveListener {
        void onRemove(DictionaryWord word);
    }

    public WordListAdapter(List words, Context context) {
        this.words = words;
        this.context = context;
    }

    public void setOnRemoveListener(OnRemoveListener listener) {
        removeListener = listener;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id is not tied to a word once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.item_word_list, parent, false);
        }
        final DictionaryWord word = (DictionaryWord) getItem(position);
        ((TextView) row.findViewById(R.id.title_txt)).setText(word.word);
        ((TextView) row.findViewById(R.id.meaning)).setText(word.definition + " | " + word.meaning);
        View remove = row.findViewById(R.id.cardRemove);
        // Set on every bind, not only on inflate, so rows bound before setOnRemoveListener update
        // on their next bind.
        remove.setVisibility(removeListener == null ? View.GONE : View.VISIBLE);
        // A new click listener replaces the old one on each bind, so a reused row removes its
        // current word, not the one it was first made for.
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeListener.onRemove(word);
            }
        });
        return row;
    }
}
