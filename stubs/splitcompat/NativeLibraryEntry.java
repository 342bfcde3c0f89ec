package splitcompat;

import java.util.zip.ZipEntry;

/**
 * Stand-in for SplitCompat's native library entry (not served): name, the library name; zipEntry,
 * its zip entry.
 */
public final class NativeLibraryEntry {
    public final String name;
    public final ZipEntry zipEntry;

    public NativeLibraryEntry(String name, ZipEntry entry) {
        this.name = name;
        this.zipEntry = entry;
    }
}
