package c6;

import java.io.IOException;
import java.util.HashSet;
import java.util.zip.ZipFile;

/** Stand-in for SplitCompat's per-split extraction step (not served). */
public interface f_2 {
    void f(ZipFile file, HashSet set) throws IOException;
}
