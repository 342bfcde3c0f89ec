package c6;

import java.io.File;
import java.io.IOException;

/** Stand-in for SplitCompat's per-library extraction callback (not served). */
public interface g_2 {
    void j(h_2 entry, File file, boolean alreadyExtracted) throws IOException;
}
