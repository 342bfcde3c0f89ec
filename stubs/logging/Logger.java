package logging;

import android.util.Log;

/**
 * Stand-in for Play Core's internal logger: writes each message, formatted with its arguments,
 * to the Android log under the tag given.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public final void log(String format, Object... args) {
        Log.i(tag, args.length == 0 ? format : String.format(format, args));
    }
}
