package splitcompat;

import java.io.IOException;
import java.util.HashSet;
import java.util.zip.ZipFile;

/** Stand-in for SplitCompat's per-split extraction step (not served). */
public interface SplitExtractionStep {
    void extract(ZipFile file, HashSet set) throws IOException;
}
