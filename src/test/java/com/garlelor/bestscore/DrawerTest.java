/*
 * Drives MainActivity's navigation drawer under Robolectric. Each test taps a menu item through
 * the menu, lets the main looper run, then checks what followed: a switch and stored preference, a
 * dialog, a started intent or a fragment. setUp stores the nickname "Bo" before start() builds the
 * activity, so the drawer shows it from the first frame. Dialogs and started intents are read from
 * Robolectric's shadows, which hand back only the latest one. tearDown restores the default
 * locale, which the language test changes.
 */
package com.garlelor.bestscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.base.activity.LanguageActivity;
import com.garlelor.base.activity.PrivacyActivity;
import com.garlelor.base.activity.SuggestActivity;
import com.garlelor.bestscore.activity.HistoryActivity;
import com.garlelor.bestscore.activity.SortActivity;
import app.review.InAppReview;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.BottomModeDialog;
import app.dialog.ConfirmDialog;
import app.dialog.InputDialog;
import app.dialog.ShareDialog;
import app.util.LocaleUtils;

/** Each drawer item's job, tapped in MainActivity's drawer as the app builds it. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Read when the test instance is created, before any test runs, so tearDown can put back the
     * JVM default locale after a language switch.
     */
    private final Locale startLocale = Locale.getDefault();
    private SharedPreferences sp;
    private MainActivity activity;
    private NavigationView nav;

    @Before
    public void setUp() {
        // Same file name and mode as the activity reads; writing before start() is what makes the
        // drawer show "Bo".
        sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0);
        sp.edit().putString("user_name", "Bo").apply();
        start();
    }

    @After
    public void tearDown() {
        Locale.setDefault(startLocale);
    }

    /**
     * Builds a new MainActivity through create, start, resume and visible, and repoints nav at its
     * drawer; called again after a restart so later lookups read the new activity's menu.
     */
    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = activity.findViewById(R.id.nav_view);
    }

    /**
     * performIdentifierAction runs the item's selection as a tap would, without opening the
     * drawer; idling the main looper then runs queued work such as showing a dialog or starting an
     * activity before the caller asserts.
     */
    private void tap(int item) {
        nav.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds a view inside a menu item's custom action view; the generic return lets callers assign
     * it to a SwitchCompat or TextView without a cast.
     */
    private <T extends View> T action(int item, int view) {
        return nav.getMenu().findItem(item).getActionView().findViewById(view);
    }

    @Test
    public void soundItemAndToolbarButtonTurnSoundOffAndOn() {
        // Sound is on in a fresh install, so the first tap turns it off.
        SwitchCompat soundSwitch = action(R.id.action_sound, R.id.main_switch);
        AppCompatImageButton button = activity.findViewById(R.id.sound);
        assertTrue(soundSwitch.isChecked());

        tap(R.id.action_sound);
        assertFalse(activity.mIsSoundOn);
        assertFalse(soundSwitch.isChecked());
        // The default of true means this passes only if false was really stored; the later check
        // uses false as its default for the same reason.
        assertFalse(sp.getBoolean("is_sound", true));
        // getCreatedFromResId tells which drawable resource the button image came from, so the
        // icon is checked, not only the flag.
        assertEquals(R.drawable.ic_mute, shadowOf(button.getDrawable()).getCreatedFromResId());

        // The toolbar button is the second control; it must flip the drawer switch back too, so
        // both show one shared state.
        button.performClick();
        assertTrue(activity.mIsSoundOn);
        assertTrue(soundSwitch.isChecked());
        assertTrue(sp.getBoolean("is_sound", false));
        assertEquals(R.drawable.ic_no_mute, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nicknameIsTrimmedSavedAndShownAndBlankInputRefused() {
        // The item's action view already shows the name stored in setUp, and the dialog opens
        // filled with it.
        TextView name = action(R.id.action_name, R.id.menu_nick_name);
        assertEquals("Bo", name.getText().toString());
        tap(R.id.action_name);
        InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
        assertEquals("Bo", dialog.inputField.getText().toString());

        // Whitespace alone counts as empty after trimming: a toast appears, the dialog stays open
        // and the stored name is unchanged.
        dialog.inputField.setText("   ");
        dialog.confirmButton.performClick();
        assertEquals(activity.getString(R.string.input_is_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("Bo", sp.getString("user_name", null));

        // Outer spaces are trimmed, the inner one kept; confirming closes the dialog and updates
        // both the preference and the drawer text.
        dialog.inputField.setText("  Ann Lee ");
        dialog.confirmButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Ann Lee", sp.getString("user_name", null));
        assertEquals("Ann Lee", name.getText().toString());
    }

    @Test
    public void numberLocaleIsConfirmedStoredAndTheGameRestarted() {
        // The first attempt is cancelled; contains, not a value check, proves the key was never
        // written without confirmation.
        tap(R.id.nav_num_locale);
        ConfirmDialog cancel = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.number_locale_restart_tip), cancel.messageView.getText().toString());
        cancel.negativeButton.performClick();
        assertFalse(cancel.isShowing());
        assertFalse(sp.contains("number_locale"));

        // Confirming stores false, unchecks the drawer switch and restarts by starting
        // MainActivity and finishing this one.
        tap(R.id.nav_num_locale);
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.restart_app), confirm.positiveButton.getText().toString());
        confirm.positiveButton.performClick();
        assertFalse(sp.getBoolean("number_locale", true));
        assertFalse(((SwitchCompat) action(R.id.nav_num_locale, R.id.main_switch)).isChecked());
        // getNextStartedActivity takes the intent this activity started, so the restart is checked
        // by class name.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nightModeItemOpensTheModeSheet() {
        // The mode item opens a bottom sheet fragment tagged mode_select, and its action view
        // shows the automatic mode before any choice.
        tap(R.id.nav_mode);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("mode_select") instanceof BottomModeDialog);
        TextView mode = action(R.id.nav_mode, R.id.menu_language_text);
        assertEquals(activity.getString(R.string.auto_mode), mode.getText().toString());
    }

    @Test
    public void itemsOpenTheirScreens() {
        // Each row is item id, expected activity and an optional key=value extra; split("=") puts
        // the key at 0 and the value at 1, so "my_name=privacy" expects getStringExtra("my_name")
        // to be "privacy".
        Object[][] items = {
                {R.id.action_history, HistoryActivity.class, null},
                {R.id.action_sort, SortActivity.class, null},
                {R.id.nav_language, LanguageActivity.class, "flavor=google"},
                {R.id.nav_privacy, PrivacyActivity.class, "my_name=privacy"},
                {R.id.nav_agreement, PrivacyActivity.class, "my_name=agreement"},
                {R.id.nav_suggest, SuggestActivity.class, null},
        };
        // Each tap takes its own started intent off the shadow, so a row never sees the previous
        // row's intent.
        for (Object[] item : items) {
            tap((Integer) item[0]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), started.getComponent().getClassName());
            if (item[2] != null) {
                String[] extra = ((String) item[2]).split("=");
                assertEquals(extra[1], started.getStringExtra(extra[0]));
            }
        }
    }

    @Test
    public void chosenLanguageRestartsTheGameInItAndTheDrawerNamesIt() {
        // The intent the drawer started is handed to a real LanguageActivity so its list can be
        // tapped.
        tap(R.id.nav_language);
        Intent open = shadowOf(activity).getNextStartedActivity();
        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class, open).setup().get();
        RecyclerView list = languages.findViewById(R.id.language_recycler);
        // Robolectric runs no layout pass by itself; measuring and laying out a tall frame binds
        // the rows, so findViewHolderForAdapterPosition can find the Arabic one.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // The position comes from LANGUAGES, so the test follows the list's order.
        list.findViewHolderForAdapterPosition(Arrays.asList(LanguageActivity.LANGUAGES).indexOf("ar")).itemView.performClick();

        assertEquals("ar", sp.getString("my_language", null));
        assertEquals(MainActivity.class.getName(), shadowOf(languages).getNextStartedActivity().getComponent().getClassName());
        // start() builds the MainActivity the restart asks for, and the checks below read that new
        // one.
        start();
        assertEquals("ar", LocaleUtils.currentLocale().getLanguage());
        // The language is ar while the country is US; the drawer text is this locale's display
        // name written in Arabic.
        assertEquals("US", LocaleUtils.currentLocale().getCountry());
        assertEquals(new Locale("ar", "US").getDisplayName(new Locale("ar")),
                ((TextView) action(R.id.nav_language, R.id.menu_language_text)).getText().toString());
        // Arabic writes its own digits, so the number-locale item shows
        assertTrue(nav.getMenu().findItem(R.id.nav_num_locale).isVisible());
    }

    @Test
    public void shareItemSharesTheStoreLink() {
        // The dialog's flavor is google; its link option starts a chooser, and the dialog closes
        // after it.
        tap(R.id.nav_share);
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        assertEquals("google", dialog.flavor);
        dialog.findViewById(R.id.share_link).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the actual send intent in EXTRA_INTENT; its text ends with the store
        // details path for this package.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void evaluateRunsTheReviewFlowElseAsksToRateInTheStore() {
        // the review stand-in's flow ends at once, showing nothing, so the store dialog follows it
        for (boolean review : new boolean[]{true, false}) {
            // The second pass clears the static reviewManager, so the store dialog must appear
            // without the review flow; both passes end at the same confirm dialog.
            if (!review) {
                InAppReview.reviewManager = null;
            }
            tap(R.id.nav_evaluate);
            ConfirmDialog ask = (ConfirmDialog) ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            assertEquals(activity.getString(R.string.evaluate), ask.titleView.getText().toString());
            assertEquals(activity.getString(R.string.to_evaluate), ask.positiveButton.getText().toString());
            // Dismissed so that the next pass finds a new latest dialog.
            ask.dismiss();
        }
    }

    @Test
    public void privacySettingsShowBecauseConsentRequiresThemAndTheFormCompletes() {
        assertTrue(nav.getMenu().findItem(R.id.nav_privacy_settings).isVisible());
        // Earlier toasts are cleared, so the null check covers only this tap; the item must also
        // leave the activity running.
        ShadowToast.reset();
        tap(R.id.nav_privacy_settings);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
    }
}
