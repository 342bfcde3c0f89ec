package c6;

import java.util.zip.ZipEntry;

/** Stand-in for SplitCompat's native library entry (not served): a, the library name; b, its zip entry. */
public final class h_2 {
    public final String a;
    public final ZipEntry b;

    public h_2(String name, ZipEntry entry) {
        this.a = name;
        this.b = entry;
    }
}
