package ads;

import android.content.Context;

import app.listener.TextEventHandler;

/**
 * Stand-in for the Google Mobile Ads query-info generator (not served): without the SDK no query
 * info can be made, so the callback hears of the failure.
 */
public final class QueryInfoGenerator {
    public QueryInfoGenerator(Context context, AdFormat format, Object request, Object extras, int flags) {
    }

    public void generate(TextEventHandler callback) {
        callback.onText("Query info generation is not available.");
    }
}
