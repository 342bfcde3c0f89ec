package splitcompat;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for SplitCompat's native library extractor (not served): forEachNativeLibrary() hands
 * each "lib/" entry of the split to the callback, with its file in the extraction folder.
 */
public class NativeLibraryExtractor {
    public final File folder;

    public NativeLibraryExtractor(File folder) {
        this.folder = folder;
    }

    public void forEachNativeLibrary(SplitFile split, Set<?> known, NativeLibraryCallback callback) throws IOException {
        try (ZipFile zip = new ZipFile(split.file)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory() || !entry.getName().startsWith("lib/")) {
                    continue;
                }
                String name = entry.getName().substring(entry.getName().lastIndexOf('/') + 1);
                File file = new File(folder, name);
                callback.onNativeLibrary(new NativeLibraryEntry(name, entry), file, file.exists());
            }
        }
    }
}
