package c6;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for SplitCompat's native library extractor (not served): c() hands each "lib/" entry of
 * the split to the callback, with its file in the extraction folder.
 */
public class i_2 {
    public final File folder;

    public i_2(File folder) {
        this.folder = folder;
    }

    public void c(c_2 split, Set<?> known, g_2 callback) throws IOException {
        try (ZipFile zip = new ZipFile(split.a)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory() || !entry.getName().startsWith("lib/")) {
                    continue;
                }
                String name = entry.getName().substring(entry.getName().lastIndexOf('/') + 1);
                File file = new File(folder, name);
                callback.j(new h_2(name, entry), file, file.exists());
            }
        }
    }
}
