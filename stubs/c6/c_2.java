package c6;

import java.io.File;

/** Stand-in for SplitCompat's split file entry (not served): a, the apk; b, the split name. */
public final class c_2 {
    public final File a;
    public final String b;

    public c_2(File file, String splitName) {
        this.a = file;
        this.b = splitName;
    }
}
