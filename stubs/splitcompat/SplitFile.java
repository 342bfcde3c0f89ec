package splitcompat;

import java.io.File;

/**
 * Stand-in for SplitCompat's split file entry (not served): file, the apk; splitName, the split
 * name.
 */
public final class SplitFile {
    public final File file;
    public final String splitName;

    public SplitFile(File file, String splitName) {
        this.file = file;
        this.splitName = splitName;
    }
}
