package logging;

/**
 * Stand-in for WorkManager's Logger.tagWithPrefix (WorkManager is not served): "WM-" before the
 * tag, the tag cut to 20 characters so the whole fits Android's 23-character limit.
 */
public final class LogTags {
    public static String create(String tag) {
        StringBuilder withPrefix = new StringBuilder(23);
        withPrefix.append("WM-");
        withPrefix.append(tag.length() >= 20 ? tag.substring(0, 20) : tag);
        return withPrefix.toString();
    }
}
