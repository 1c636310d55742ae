/*
 * An SQLite helper over a single words table, where each row holds the English word, definition,
 * meaning and a 0/1 favourite flag. createDatabase has to run first so the table has content.
 * Every query then goes through the private words method, which reads the three COLUMNS in order
 * into DictionaryWord objects. Favourites are looked up and changed by word text, not by _id.
 */
package com.sc.englishtobanglahindidictionary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sc.englishtobanglahindidictionary.model.DictionaryWord;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The dictionary database. createDatabase fills it on first start from assets/dictionary.tsv (one word
 * a line: English, Bangla, Hindi, separated by tabs); later starts keep it as it is, favourites
 * included.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "dictionary.db";
    /**
     * The order matters: words reads columns 0, 1 and 2 as word, definition and meaning, and the
     * insert binds the tab-separated fields in this order.
     */
    private static final String COLUMNS = "word, definition, meaning";
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE words (_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT NOT NULL, "
                + "definition TEXT, meaning TEXT, favourite INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Loads the bundled words when the table is still empty; otherwise leaves everything as it is. */
    public void createDatabase() throws IOException {
        SQLiteDatabase db = getWritableDatabase();
        // The import below runs in a single transaction, so the count is either 0 or the full
        // import, and a start after a failed import tries again.
        try (Cursor count = db.rawQuery("SELECT COUNT(*) FROM words", null)) {
            count.moveToFirst();
            if (count.getInt(0) > 0) return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("dictionary.tsv"), StandardCharsets.UTF_8))) {
            db.beginTransaction();
            try {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    // Lines without exactly three tab-separated fields are skipped. split drops
                    // trailing empty strings, so "a\tb\t" gives two fields and is skipped.
                    String[] fields = line.split("\t");
                    if (fields.length == 3) {
                        db.execSQL("INSERT INTO words (" + COLUMNS + ") VALUES (?, ?, ?)", fields);
                    }
                }
                // Only a fully read file is committed; an IOException from readLine skips this
                // step, and endTransaction rolls every insert back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    public boolean openDatabase() {
        return getReadableDatabase().isOpen();
    }

    /** The words that begin with the given text, in alphabetical order. */
    public List<DictionaryWord> searchWords(String prefix) {
        // SQLite's LIKE ignores ASCII case by default, so "ap" finds "Apple"; an empty prefix
        // matches every word, and a typed % or _ acts as a wildcard.
        return words("SELECT " + COLUMNS + " FROM words WHERE word LIKE ? ORDER BY word COLLATE NOCASE", prefix + "%");
    }

    /** The same word all day, the next one the next day. */
    public DictionaryWord getWordOfDay() {
        List<DictionaryWord> all = words("SELECT " + COLUMNS + " FROM words ORDER BY _id");
        long now = new Date().getTime();
        // Adding the zone offset makes the day change at local midnight, and floorDiv counts whole
        // local days since the epoch. For example, day 19000 with 1000 words picks index 19000 mod
        // 1000 = 0.
        long day = Math.floorDiv(now + TimeZone.getDefault().getOffset(now), 24L * 60 * 60 * 1000);
        return all.isEmpty() ? null : all.get((int) Math.floorMod(day, (long) all.size()));
    }

    public List<DictionaryWord> getFavourites() {
        return words("SELECT " + COLUMNS + " FROM words WHERE favourite = 1 ORDER BY word COLLATE NOCASE");
    }

    public boolean isFavourite(String word) {
        return !words("SELECT " + COLUMNS + " FROM words WHERE favourite = 1 AND word = ?", word).isEmpty();
    }

    public void setFavourite(String word, boolean favourite) {
        ContentValues values = new ContentValues();
        values.put("favourite", favourite ? 1 : 0);
        getWritableDatabase().update("words", values, "word = ?", new String[]{word});
    }

    private List<DictionaryWord> words(String sql, String... args) {
        List<DictionaryWord> found = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                found.add(new DictionaryWord(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return found;
    }
}
