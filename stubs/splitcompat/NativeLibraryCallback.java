package splitcompat;

import java.io.File;
import java.io.IOException;

/** Stand-in for SplitCompat's per-library extraction callback (not served). */
public interface NativeLibraryCallback {
    void onNativeLibrary(NativeLibraryEntry entry, File file, boolean alreadyExtracted) throws IOException;
}
