/*
 * Covers three drawer screens against a local ScoreServer. Sending a suggestion is tested with its
 * repeat and failure cases. The privacy screen shows the text chosen by an intent extra. A bottom
 * sheet stores and applies the night mode. setUp passes the server's address through a system
 * property. tearDown undoes every JVM-wide change, namely the property, default locale and night
 * mode, so the tests stay independent.
 */
package com.garlelor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.garlelor.bestscore.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.dialog.BottomModeDialog;
import app.res2.IdRes;
import server.ScoreServer;

/** The drawer's screens and its night-mode sheet: suggestion, privacy, display mode. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Locale startLocale = Locale.getDefault();
    private SharedPreferences sp;
    private ScoreServer server;

    @Before
    public void setUp() throws Exception {
        // This is the preferences file the night-mode sheet writes to under my_mode.
        sp = context.getSharedPreferences("sp", 0);
        server = ScoreServer.start(0);
        // The suggestion screen sends to this address, so its requests land in server.suggestions
        // for the asserts.
        System.setProperty("bestscore.server", server.address());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("bestscore.server");
        Locale.setDefault(startLocale);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static String sendAndWait(SuggestActivity activity) throws InterruptedException {
        ShadowToast.reset();
        activity.findViewById(IdRes.suggest_btn).performClick();
        // Polls for up to 200 × 25 ms = 5 s, sleeping in real time and draining the main looper
        // between checks. The send finishes off the test thread and posts its toast back. If no
        // toast appears, the method returns null.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void suggestionIsSentOnceAndTheRepeatRefused() throws Exception {
        SuggestActivity activity = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        // Picks the corruption type, which is sent below as type "corruption".
        activity.findViewById(R.id.type_corruption).performClick();
        ((TextInputEditText) activity.findViewById(IdRes.suggest_edit)).setText("Tiles stick & stay #2,\naprès undo");

        assertEquals(context.getString(R.string.suggest_success_tip), sendAndWait(activity));
        assertEquals(1, server.suggestions.size());
        Map<String, String> sent = server.suggestions.get(0);
        assertEquals("corruption", sent.get("type"));
        // The ampersand, hash, comma, newline and accented letter all reach the server unchanged.
        assertEquals("Tiles stick & stay #2,\naprès undo", sent.get("problem"));
        assertEquals(context.getPackageName(), sent.get("package"));

        // A second send from the same screen is refused with the already-sent tip, and the server
        // still holds one suggestion.
        assertEquals(context.getString(R.string.suggest_has_up), sendAndWait(activity));
        assertEquals(1, server.suggestions.size());
    }

    @Test
    public void suggestionFailureIsToldAndMayBeSentAgain() throws Exception {
        // Stopping the server first makes every send fail.
        server.stop();
        SuggestActivity activity = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        ((TextInputEditText) activity.findViewById(IdRes.suggest_edit)).setText("No sound");
        assertEquals(context.getString(R.string.suggest_failed_tip), sendAndWait(activity));
        // A failure does not mark the suggestion as sent, so a retry fails the same way instead of
        // being refused.
        assertEquals(context.getString(R.string.suggest_failed_tip), sendAndWait(activity));
    }

    @Test
    public void privacyScreenShowsTheTextItsExtraNames() {
        for (String name : Arrays.asList("privacy", "agreement")) {
            Intent intent = new Intent(context, PrivacyActivity.class).putExtra("my_name", name);
            PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            // "agreement" maps to agreement_text, and "privacy" maps to privacy_text.
            int text = name.equals("agreement") ? R.string.agreement_text : R.string.privacy_text;
            assertEquals(context.getString(text), ((TextView) activity.findViewById(IdRes.privacy_text)).getText().toString());
        }
    }

    @Test
    public void nightModeSheetStoresAndAppliesTheChoice() {
        PrivacyActivity host = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        BottomModeDialog sheet = new BottomModeDialog();
        sheet.show(host.getSupportFragmentManager(), "mode_select");
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing stored yet, the sheet preselects the automatic mode.
        assertTrue(sheet.binding.modeAuto.isSelected());

        sheet.binding.modeDark.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dark is stored as 2 and applied as MODE_NIGHT_YES, and the sheet dismisses itself.
        assertEquals(2, sp.getInt("my_mode", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertNull(host.getSupportFragmentManager().findFragmentByTag("mode_select"));

        // the stored choice is applied again when a screen starts
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        SuggestActivity next = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // cancel closes the sheet and changes nothing
        BottomModeDialog second = new BottomModeDialog();
        second.show(next.getSupportFragmentManager(), "mode_select");
        shadowOf(Looper.getMainLooper()).idle();
        // The new sheet preselects dark from the stored 2.
        assertTrue(second.binding.modeDark.isSelected());
        second.binding.modeCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next.getSupportFragmentManager().findFragmentByTag("mode_select"));
        assertEquals(2, sp.getInt("my_mode", 0));
    }
}
