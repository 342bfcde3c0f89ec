/*
 * Wraps the disk cache of one directory, making sure the directory exists before the cache is
 * built.
 */
package util;

import java.io.File;
import java.util.HashMap;

import app.util.DiskCache;

/**
 * The ACache of one directory: its entries live as files there. One manager is kept per
 * directory and process in instances.
 */
public final class CacheManager {
    public static final HashMap<String, CacheManager> instances = new HashMap<>();

    public final DiskCache diskCache;

    public CacheManager(File dir) {
        // An existing directory is used as it is. A missing one is created, and the constructor
        // throws if that fails, so a manager never wraps a directory that does not exist.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + dir.getAbsolutePath());
        }
        diskCache = new DiskCache(dir);
    }
}
