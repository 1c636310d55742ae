/*
 * Exercises the dictionary through the main, detail and favourites screens and through
 * DatabaseHelper directly, using the bundled word data. Searches are typed into the search field,
 * results are clicked, and follow() opens the screens that are asked for. The database tests call
 * createDatabase twice and change the default time zone.
 */
package com.sc.englishtobanglahindidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sc.englishtobanglahindidictionary.db.DatabaseHelper;
import com.sc.englishtobanglahindidictionary.model.DictionaryWord;
import com.sc.englishtobanglahindidictionary.ui.DualHinBanDetailActivity;
import com.sc.englishtobanglahindidictionary.ui.DualHinBanFavouritListActivity;
import com.sc.englishtobanglahindidictionary.ui.DualHinBanMainActivity;

import org.junit.Test;

import java.util.List;
import java.util.TimeZone;

/** Search, word detail, word of the day, favourites. */
public class DictionaryTest extends AppTest {
    private static DualHinBanMainActivity main() {
        return start(DualHinBanMainActivity.class, new Intent());
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static List<String> words(List<DictionaryWord> found) {
        // Keeps the database's order, so the result can be compared with a list.
        return found.stream().map(w -> w.word).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void searchListsMatchesAndTheClearImageBringsHomeBack() {
        DualHinBanMainActivity main = main();
        ListView results = main.findViewById(IdRes.wordList);
        ((TextView) main.findViewById(IdRes.searchEdt)).setText("b");
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, main.findViewById(IdRes.relative).getVisibility());
        assertEquals(5, results.getAdapter().getCount());
        assertEquals("beautiful", ((DictionaryWord) results.getAdapter().getItem(0)).word);

        // Clearing must empty the field and swap the list back for the home layout.
        main.findViewById(IdRes.image_clear).performClick();
        assertEquals("", text(main, IdRes.searchEdt));
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(IdRes.relative).getVisibility());
    }

    @Test
    public void aResultOpensItsDetailWithBothMeanings() {
        DualHinBanMainActivity main = main();
        ((TextView) main.findViewById(IdRes.searchEdt)).setText("wat");
        ListView results = main.findViewById(IdRes.wordList);
        // Drives the list's click listener for position 0, the only match for "wat".
        results.performItemClick(results.getChildAt(0), 0, 0);
        DualHinBanDetailActivity detail = follow(main, DualHinBanDetailActivity.class);
        assertEquals("water", text(detail, R.id.selected_word_txt));
        assertEquals("জল", text(detail, R.id.txtMeaning));
        assertEquals("पानी", text(detail, R.id.hindi_txt));
        // Hidden for an ordinary result; compare the word of the day below, where the "wod" extra
        // is true and it shows.
        assertEquals(View.GONE, detail.findViewById(R.id.txtlearn).getVisibility());
    }

    @Test
    public void wordOfTheDayOpensItsDetailMarkedAsSuch() {
        DualHinBanMainActivity main = main();
        main.findViewById(IdRes.llWordDay).performClick();
        Intent opened = nextStarted(main);
        assertTrue(opened.getBooleanExtra("wod", false));
        DualHinBanDetailActivity detail = start(DualHinBanDetailActivity.class, opened);
        // Compared with the database's own pick, because the word of the day changes with the
        // date.
        assertEquals(new DatabaseHelper(app()).getWordOfDay().word, text(detail, R.id.selected_word_txt));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txtlearn).getVisibility());
    }

    @Test
    public void aFavouriteAddedOnItsDetailIsListedOpensAndIsRemoved() {
        DualHinBanMainActivity main = main();
        // The first match for "tree" is the word itself, as the later assertion on the detail
        // title confirms.
        DictionaryWord tree = new DatabaseHelper(app()).searchWords("tree").get(0);
        DualHinBanDetailActivity detail = start(DualHinBanDetailActivity.class,
                new Intent().putExtra("word", tree).putExtra("wod", false));
        detail.findViewById(R.id.shinebtn).performClick();
        assertEquals("Remove from favourites", text(detail, R.id.shinebtn));

        // The favourites screen is started only now, after the add, so its single row is the
        // stored favourite.
        main.findViewById(IdRes.btnFav).performClick();
        DualHinBanFavouritListActivity favourites = follow(main, DualHinBanFavouritListActivity.class);
        ListView list = favourites.findViewById(R.id.favlist);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.GONE, favourites.findViewById(R.id.notext).getVisibility());
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("tree", text(follow(favourites, DualHinBanDetailActivity.class), R.id.selected_word_txt));

        // The row's remove control must update the list, show the empty text and clear the flag in
        // the database.
        list.getChildAt(0).findViewById(R.id.cardRemove).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.notext).getVisibility());
        assertFalse(new DatabaseHelper(app()).isFavourite("tree"));
    }

    @Test
    public void aSecondStartKeepsTheWordsOnceAndTheFavourites() throws Exception {
        DatabaseHelper database = new DatabaseHelper(app());
        // The second createDatabase on the same files must not add the words again (a search for
        // "moon" would then return it twice) and must not reset the favourites.
        database.createDatabase();
        database.setFavourite("moon", true);
        DatabaseHelper again = new DatabaseHelper(app());
        again.createDatabase();
        assertEquals(List.of("moon"), words(again.getFavourites()));
        assertEquals(List.of("moon"), words(again.searchWords("moon")));
    }

    @Test
    public void theWordOfTheDayFollowsTheLocalDate() throws Exception {
        DatabaseHelper database = new DatabaseHelper(app());
        database.createDatabase();
        TimeZone home = TimeZone.getDefault();
        try {
            // At any moment the date in UTC+14 is one or two days after the date in UTC-12.
            TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
            String east = database.getWordOfDay().word;
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
            assertNotEquals(east, database.getWordOfDay().word);
        } finally {
            // The default zone is process-wide, so it is restored even when the assertion fails,
            // to keep later tests unaffected.
            TimeZone.setDefault(home);
        }
    }
}
