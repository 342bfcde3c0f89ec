/*
 * One listener class serves two unrelated uses, with index choosing how its four untyped
 * references are cast. Indexes 0, 1 and 2 come from BottomModeDialog's dark, light and auto
 * options: the clicked option is selected, the other two are cleared, the mode is stored and
 * applied, and the sheet is dismissed. Any other index builds a suggestion report URL from a
 * SuggestActivity and hands it to a SuggestSubmitTask on a new thread, unless it equals the text
 * held in lastReport.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;


import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.garlelor.base.activity.SuggestActivity;

import app.shared.SharedState;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Ref;


import app.res2.StringRes;

import app.suggest.SuggestSubmitTask;



import java.util.Locale;
import java.util.Objects;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * primary, secondary, tertiary and owner are cast per case, so the constructor arguments must
     * match the types the chosen index expects, or onClick throws ClassCastException.
     */
    public final Object secondary;
    public final View tertiary;
    public final Object owner;
    public final KeyEvent.Callback primary;
    public final int index;

    public MultiActionClickListener(KeyEvent.Callback primary, Object secondary, View tertiary, Object owner, int index) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.owner = owner;
    }

    // cases 0 to 2 switch the night mode; the default case submits a suggestion
    @Override
    public final void onClick(View view) {
        // Arrow cases never fall through, so each click runs exactly one branch.
        switch (this.index) {
            case 0 -> {
                View modeDark = (AppCompatImageView) this.primary;
                View modeAuto = (AppCompatImageView) this.secondary;
                View modeLight = (AppCompatImageView) this.tertiary;
                BottomModeDialog bottomModeDialog = (BottomModeDialog) this.owner;
                // Clicking the option that is already selected does nothing: the mode is not
                // rewritten and the sheet stays open.
                if (!modeDark.isSelected()) {
                    modeDark.setSelected(true);
                    modeAuto.setSelected(false);
                    modeLight.setSelected(false);
                    // The mode is saved under "my_mode" before it is applied. With no host context
                    // it is applied but not saved. Cases 0, 1 and 2 store 2, 1 and -1, the same
                    // values BottomModeDialog reads back as the default night mode.
                    Context context = bottomModeDialog.getHostContext();
                    if (context != null) {
                        SharedPreferences.Editor edit = context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                        edit.putInt("my_mode", AppCompatDelegate.MODE_NIGHT_YES);
                        edit.apply();
                    }
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    bottomModeDialog.dismissSheet();
                }
            }
            case 1 -> {
                View modeLight = (AppCompatImageView) this.primary;
                View modeAuto = (AppCompatImageView) this.secondary;
                View modeDark = (AppCompatImageView) this.tertiary;
                BottomModeDialog bottomModeDialog = (BottomModeDialog) this.owner;
                if (!modeLight.isSelected()) {
                    modeLight.setSelected(true);
                    modeAuto.setSelected(false);
                    modeDark.setSelected(false);
                    Context context = bottomModeDialog.getHostContext();
                    if (context != null) {
                        SharedPreferences.Editor edit = context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                        edit.putInt("my_mode", AppCompatDelegate.MODE_NIGHT_NO);
                        edit.apply();
                    }
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    bottomModeDialog.dismissSheet();
                }
            }
            case 2 -> {
                // Same steps as case 0, but primary is the auto option here, so callers must pass
                // the clicked option first and the other two after it.
                View modeAuto = (AppCompatImageView) this.primary;
                View modeLight = (AppCompatImageView) this.secondary;
                View modeDark = (AppCompatImageView) this.tertiary;
                BottomModeDialog bottomModeDialog = (BottomModeDialog) this.owner;
                if (!modeAuto.isSelected()) {
                    modeLight.setSelected(false);
                    modeAuto.setSelected(true);
                    modeDark.setSelected(false);
                    Context context = bottomModeDialog.getHostContext();
                    if (context != null) {
                        SharedPreferences.Editor edit = context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                        edit.putInt("my_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                        edit.apply();
                    }
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    bottomModeDialog.dismissSheet();
                }
            }
            default -> {

                // In this case, primary is the activity, secondary holds the chosen report type,
                // tertiary is the problem text field, and owner holds the report text to compare
                // against.
                SuggestActivity activity = (SuggestActivity) this.primary;
                Ref.ObjectRef<?> option = (Ref.ObjectRef<?>) this.secondary;
                TextInputEditText inputView = (TextInputEditText) this.tertiary;
                Ref.ObjectRef<String> lastReport = (Ref.ObjectRef<String>) this.owner;

                // The server base comes from a system property with a built-in fallback, and the
                // query fields follow in a fixed order: package, version, country, type, problem.
                StringBuffer url = new StringBuffer(System.getProperty("bestscore.server", "https://www.feedback.example") + "/suggest/?package=")
                        .append(activity.getPackageName()).append("&version=v");

                String versionName;
                try {

                    // Android 13 and later use the PackageInfoFlags overload; older versions use
                    // the int-flags form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.PackageInfoFlags.of(0));
                        versionName = packageInfo.versionName;
                    } else {
                        versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    }


                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // If the package lookup fails, the version is left empty, so the URL carries
                    // "&version=v" with nothing after it.
                    versionName = "";
                }

                // Only the problem text is URI-encoded, so "too slow" becomes "too%20slow", while
                // the type is appended through its string form as is.
                String message = url.append(versionName)
                        .append("&country=").append(Locale.getDefault().getCountry())
                        .append("&type=").append(option.element)
                        .append("&problem=").append(Uri.encode(String.valueOf(inputView.getText()))).toString();

                // the same report is not sent twice in a row
                if (Objects.equals(lastReport.element, message)) {
                    // The comparison covers the whole URL, so changing only the type or the text
                    // counts as a new report; a repeat shows a toast and starts nothing.
                    SharedState.showToast(activity, activity.getString(StringRes.suggest_has_up));

                } else {
                    LinearProgressIndicator progressIndicator = activity.progressIndicator;
                    if (progressIndicator != null) {

                        // The progress indicator is shown only if the activity has one.
                        progressIndicator.show();
                    }

                    SuggestSubmitTask submitTask = new SuggestSubmitTask(message, activity, lastReport, inputView);

                    // The task runs on a new thread rather than the one handling the click, and it
                    // receives the full report text along with the activity, lastReport and the
                    // input field.
                    new Thread(submitTask).start();
                }
            }
        }
    }
}
