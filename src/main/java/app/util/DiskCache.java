/*
 * Tracks the directory's total size and each file's last use. register is called after a file is
 * written, to add its length and stamp it; getCacheFile names the gift entry's file.
 */
package app.util;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The files of an ACache directory. The game screen keeps one entry in it, the day's back-move
 * gift; lastUsage holds when each file was last used and size the bytes written.
 */
public final class DiskCache {
    public final File dir;
    public final Map<File, Long> lastUsage = Collections.synchronizedMap(new HashMap<>());
    public long size;

    public DiskCache(File dir) {
        this.dir = dir;
    }

    /**
     * The file of the back-move gift entry.
     */
    public final File getCacheFile() {
        // The name is the decimal hash of the key, so the key always maps to the same file.
        return new File(dir, String.valueOf("back_gift".hashCode()));
    }

    /**
     * Counts a file just written into the cache.
     */
    public static void register(DiskCache cache, File file) {
        // Only size is updated under the cache lock. lastUsage is a synchronized map in its own
        // right, and the file stamp and the map entry share one now.
        synchronized (cache) {
            cache.size += file.length();
        }
        long now = System.currentTimeMillis();
        file.setLastModified(now);
        cache.lastUsage.put(file, now);
    }
}
