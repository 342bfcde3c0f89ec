/*
 * Turns a score stored as text into a number for display, giving 0 when the text is not a whole
 * number.
 */
package scoring;

/**
 * A top record's score is kept as text; this reads it as a number for display, 0 when it is not one.
 */
public final class ScoreUtil {
    private ScoreUtil() {
    }

    public static long toDisplayValue(String score) {
        try {
            // The text is trimmed first, so " 42 " gives 42 and "4.2" gives 0. A null score is not
            // caught and throws.
            return Long.parseLong(score.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
