/*
 * Checks whether a cache entry starts with a time header and whether that header's keeping time
 * has passed, reading the fields at the fixed positions the header layout gives.
 */
package support;

/**
 * Reads the time header of an ACache entry: "<13-digit save time in ms>-<seconds to keep> <value>",
 * for example "0000000000123-86400 12".
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Whether the entry carries a time header.
     */
    public static boolean hasDateInfo(byte[] data) {
        // Requires a dash at index 13, right after the 13 time digits, and the first space past
        // index 14, so at least one digit of seconds; in the example the space is at index 19.
        return data != null && data.length > 15 && data[13] == '-' && indexOf(data, (byte) ' ') > 14;
    }

    /**
     * Whether the entry's keeping time has run out; an entry without a header never expires.
     */
    public static boolean isExpired(String content) {
        byte[] data = content.getBytes();
        if (!hasDateInfo(data)) {
            return false;
        }
        // In the example, savedAt is 123 and seconds is 86400, so the entry expires at 123 +
        // 86,400,000 = 86,400,123 ms. Non-digit header fields throw NumberFormatException.
        long savedAt = Long.parseLong(content.substring(0, 13));
        long seconds = Long.parseLong(content.substring(14, indexOf(data, (byte) ' ')));
        return System.currentTimeMillis() > savedAt + seconds * 1000L;
    }

    private static int indexOf(byte[] data, byte b) {
        for (int i = 0; i < data.length; i++) {
            if (data[i] == b) {
                return i;
            }
        }
        return -1;
    }
}
