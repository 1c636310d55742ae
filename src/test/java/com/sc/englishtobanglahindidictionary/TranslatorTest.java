/*
 * Exercises the online translator screen against the HTTP server TranslateServer starts on port
 * 8089, or against a MockWebServer on that port when a test needs failures or must inspect
 * requests. Before each test the language statics of ChooseSelectActivity are set to English to
 * Bangla, so every test begins from the same pair whatever an earlier test chose. Helpers start
 * the screen, optionally with a headtranslation extra, type into the source field and press
 * translate. Results arrive on later turns, so tests idle until the target field shows the
 * expected text rather than asserting at once.
 */
package com.sc.englishtobanglahindidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.ListView;
import android.widget.TextView;

import com.sc.englishtobanglahindidictionary.ui.ChooseSelectActivity;
import com.sc.englishtobanglahindidictionary.ui.DualHinBanMainActivity;
import com.sc.englishtobanglahindidictionary.ui.DualHinBanOnlineTranslatorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import translateservice.TranslateServer;

/** The online translator, against the translate stand-in at R.string.BASE_URL1. */
public class TranslatorTest extends AppTest {
    /**
     * Set only by serve, so tests that use MockWebServer or no server leave it null and stop skips
     * it.
     */
    private com.sun.net.httpserver.HttpServer server;

    @Before
    public void languages() {
        ChooseSelectActivity.sourceLanguageName = "English";
        ChooseSelectActivity.sourceLanguageCode = "en";
        ChooseSelectActivity.targetLanguageName = "Bangla";
        ChooseSelectActivity.targetLanguageCode = "bn";
        DualHinBanOnlineTranslatorActivity.isOtherLanguage = true;
    }

    @After
    public void stop() {
        // stop(0) closes at once without waiting for open exchanges, freeing port 8089 for the
        // next test.
        if (server != null) server.stop(0);
    }

    private void serve() throws Exception {
        server = TranslateServer.start(8089);
    }

    private static TextView view(DualHinBanOnlineTranslatorActivity screen, int id) {
        return screen.findViewById(id);
    }

    private static DualHinBanOnlineTranslatorActivity translator(String headTranslation) {
        // A null headTranslation still puts the key; a non-null one makes the screen attempt a
        // translation on open, which offline gives the network toast.
        return start(DualHinBanOnlineTranslatorActivity.class, new Intent().putExtra("headtranslation", headTranslation));
    }

    private static void translate(DualHinBanOnlineTranslatorActivity screen, String text) {
        // The click reads the source field, so the text must be set before it.
        view(screen, R.id.englishEdt).setText(text);
        screen.findViewById(R.id.translateBtn).performClick();
    }

    @Test
    public void aTypedPhraseIsTranslatedAndCanBeCopiedAndShared() throws Exception {
        serve();
        DualHinBanOnlineTranslatorActivity screen = translator(null);
        translate(screen, "good morning friend");
        idleUntil(() -> view(screen, R.id.gujratiEdt).getText().toString().equals("ভালো সকাল বন্ধু"));

        screen.findViewById(R.id.fabTCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is a fixed header with two spaces, the url_shortner string, then source
        // and result joined by " => ", each line ending in a newline.
        assertEquals("Dictionary App  \n" + screen.getString(R.string.url_shortner) + "\ngood morning friend\n => ভালো সকাল বন্ধু\n",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Both share buttons must build the same text; each click wraps it in a chooser, so the
        // inner intent is read from EXTRA_INTENT.
        for (int share : new int[]{R.id.fabTShare, R.id.fab_share}) {
            screen.findViewById(share).performClick();
            Intent sent = nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("good morning friend => ভালো সকাল বন্ধু\n" + screen.getString(R.string.url_shortner) + "\n",
                    sent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void theSearchTextFromTheMainScreenIsTranslatedOnOpen() throws Exception {
        serve();
        DualHinBanMainActivity main = start(DualHinBanMainActivity.class, new Intent());
        ((TextView) main.findViewById(IdRes.searchEdt)).setText("water");
        // Text typed on the main screen must reach the translator and be translated there without
        // another click.
        main.findViewById(IdRes.btnOnlineTranslate).performClick();
        DualHinBanOnlineTranslatorActivity screen = follow(main, DualHinBanOnlineTranslatorActivity.class);
        assertEquals("water", view(screen, R.id.englishEdt).getText().toString());
        idleUntil(() -> view(screen, R.id.gujratiEdt).getText().toString().equals("জল"));
    }

    @Test
    public void theChosenTargetShowsInTheHeaderAndGoesWithTheNextRequest() throws Exception {
        serve();
        org.robolectric.android.controller.ActivityController<DualHinBanOnlineTranslatorActivity> controller =
                org.robolectric.Robolectric.buildActivity(DualHinBanOnlineTranslatorActivity.class).setup();
        DualHinBanOnlineTranslatorActivity screen = controller.get();
        // Tapping the header asks for the target language, which the chooser receives as "to" in
        // its translate extra.
        screen.findViewById(R.id.otherlan_header_txt).performClick();
        Intent choose = nextStarted(screen);
        assertEquals("to", choose.getStringExtra("translate"));
        ChooseSelectActivity chooser = start(ChooseSelectActivity.class, choose);
        ListView languages = chooser.findViewById(R.id.langList);
        assertEquals("Hindi (hi)", languages.getAdapter().getItem(2));
        // Clicking item 2, Hindi, picks the target and closes the chooser, while the source stays
        // English.
        languages.performItemClick(languages.getChildAt(2), 2, 2);
        assertTrue(chooser.isFinishing());
        assertEquals("English", ChooseSelectActivity.sourceLanguageName);

        // The header is read again only after the screen resumes, so it is paused and resumed once
        // the chooser closes.
        controller.pause().resume();
        assertEquals("Hindi", view(screen, R.id.otherlan_header_txt).getText().toString());
        translate(screen, "water");
        // The next request carries the new target, so "water" comes back in Hindi.
        idleUntil(() -> view(screen, R.id.gujratiEdt).getText().toString().equals("पानी"));
    }

    @Test
    public void aTransportFailureRetriesWithTheChosenSource() throws Exception {
        try (MockWebServer failing = new MockWebServer()) {
            // The first exchange drops the connection before any response; the second answers with
            // a body in the shape the screen parses, translation first, then the source.
            failing.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
            failing.enqueue(new MockResponse().setBody("[[[\"জল\",\"water\",null,null]],null,\"en\"]"));
            // The mock must listen on 8089 before the screen starts, since that is where the
            // screen sends its requests.
            failing.start(8089);
            DualHinBanOnlineTranslatorActivity screen = translator(null);
            translate(screen, "water");
            idleUntil(() -> view(screen, R.id.gujratiEdt).getText().toString().equals("জল"));
            // The first recorded request is the failed one; it is taken and discarded so the retry
            // can be checked.
            failing.takeRequest();
            RecordedRequest retry = failing.takeRequest();
            assertEquals("POST", retry.getMethod());
            // The retry is a form-encoded POST naming the source and target codes set in
            // languages, en and bn, with the text in q.
            assertEquals("client=gtx&dt=t&sl=en&tl=bn&q=water", retry.getBody().readUtf8());
        }
    }

    @Test
    public void withNoServerTheRetryReportsTheError() throws Exception {
        DualHinBanOnlineTranslatorActivity screen = translator(null);
        translate(screen, "water");
        // With nothing on the port both attempts fail and a toast starting "Server Error" appears;
        // the fields keep the input and the waiting placeholder.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Server Error"));
        assertEquals("water", view(screen, R.id.englishEdt).getText().toString());
        assertEquals("Wait for Translate ...", view(screen, R.id.gujratiEdt).getText().toString());
    }

    @Test
    public void aRetryAnsweredWithAnHttpErrorKeepsTheScreen() throws Exception {
        try (MockWebServer failing = new MockWebServer()) {
            failing.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
            failing.enqueue(new MockResponse().setResponseCode(500));
            failing.start(8089);
            DualHinBanOnlineTranslatorActivity screen = translator(null);
            translate(screen, "water");
            // The retry gets a 500 instead of a transport error, so the screen only logs resnull
            // under tag TAG and keeps the input.
            idleUntil(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("resnull")));
            assertEquals("water", view(screen, R.id.englishEdt).getText().toString());
        }
    }

    @Test
    public void anEmptyFieldOrNoNetworkSendsNothing() {
        DualHinBanOnlineTranslatorActivity screen = translator(null);
        // Empty input is refused before any request, so no server is needed and the target stays
        // empty.
        translate(screen, "");
        assertEquals("Please enter your words...", ShadowToast.getTextOfLatestToast());
        assertEquals("", view(screen, R.id.gujratiEdt).getText().toString());

        // Offline, opening with head text only shows the network toast, the transfer button shows
        // the no-internet dialog, and the target field stays empty.
        offline();
        DualHinBanOnlineTranslatorActivity offline = translator("water");
        assertEquals("Please Check Network Connection", ShadowToast.getTextOfLatestToast());
        offline.findViewById(R.id.transfer_lang).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(offline.getString(R.string.no_internet_connection),
                ((TextView) dialog.findViewById(R.id.network_error)).getText().toString());
        assertEquals("", view(offline, R.id.gujratiEdt).getText().toString());
    }

    @Test
    public void speechFillsTheFieldAndSpeakReadsIt() {
        DualHinBanOnlineTranslatorActivity screen = translator(null);
        screen.findViewById(R.id.fab_mike).performClick();
        Intent asked = nextStarted(screen);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        ArrayList<String> heard = new ArrayList<>(List.of("good night"));
        // Robolectric routes this result to the screen as if the recogniser had heard the phrase,
        // which then fills the source field.
        shadowOf(screen).receiveResult(asked, android.app.Activity.RESULT_OK, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("good night", view(screen, R.id.englishEdt).getText().toString());
        screen.findViewById(R.id.voice_txt).performClick();
        // ShadowTextToSpeech records what speak was given, so the test reads the last spoken text
        // instead of any audio.
        assertEquals("good night", shadowOf(org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }
}
