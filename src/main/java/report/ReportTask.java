/*
 * The coroutine body that sends one HTTP GET to a prepared URL and logs the response code. It
 * makes blocking network calls, so it has to run on a background dispatcher, because Android
 * refuses network access on the main thread.
 */
package report;

import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine block that sends a new best score to the score server: one GET of the report
 * address that GameView builds. A failed report is only logged.
 */
public final class ReportTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final String url;

    public ReportTask(String url, Continuation<? super Unit> completion) {
        this.url = url;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> continuation) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // getResponseCode is the call that sends the request and waits for the reply; the
            // response body is never read.
            Log.i("ReportTask", "report answered " + connection.getResponseCode());
        } catch (Exception e) {
            Log.w("ReportTask", "report not sent", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // The coroutine's result is always Unit, whether or not the report got through.
        return Unit.INSTANCE;
    }
}
