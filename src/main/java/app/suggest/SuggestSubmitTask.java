/*
 * Runs on a worker thread and requests url with the default GET, using 10-second connect and read
 * timeouts. Only HTTP 200 counts as sent, and any exception counts as a failure. The result goes
 * back through runOnUiThread: the progress bar hides and a toast reports. On success, lastReport
 * takes url and the keyboard is hidden from input.
 */
package app.suggest;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.garlelor.base.activity.SuggestActivity;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import java.net.HttpURLConnection;
import java.net.URL;

import app.res2.StringRes;
import app.shared.SharedState;
import kotlin.jvm.internal.Ref;

/**
 * Sends a suggestion (its whole query in url) to the feedback server, off the main thread; then,
 * on the main thread, hides the progress and tells the result. A sent url becomes lastReport, so
 * the same suggestion is not sent again.
 */
public final class SuggestSubmitTask implements Runnable {
    public final String url;
    public final SuggestActivity activity;
    public final Ref.ObjectRef<String> lastReport;
    public final TextInputEditText input;

    public SuggestSubmitTask(String url, SuggestActivity activity, Ref.ObjectRef<String> lastReport, TextInputEditText input) {
        this.url = url;
        this.activity = activity;
        this.lastReport = lastReport;
        this.input = input;
    }

    @Override
    public void run() {
        boolean sent;
        try {
            // the query comes encoded, the text as Uri.encode gives it
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // getResponseCode sends the request and waits for the reply; any other code, 204
            // included, counts as failed.
            sent = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            connection.disconnect();
        } catch (Exception e) {
            sent = false;
        }
        // Copied into an effectively final local so the lambda can capture it; sent is assigned
        // twice and cannot be captured.
        boolean ok = sent;
        activity.runOnUiThread(() -> {
            LinearProgressIndicator progress = activity.progressIndicator;
            if (progress != null) {
                progress.hide();
            }
            // A failed send leaves lastReport unchanged, so the same url can be sent again.
            if (ok) {
                lastReport.element = url;
                InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
            SharedState.showToast(activity, activity.getString(ok ? StringRes.suggest_success_tip : StringRes.suggest_failed_tip));
        });
    }
}
