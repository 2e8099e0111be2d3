/*
 * Builds the path files/components/<component> from the app's files directory and reads a version
 * from a marker file name inside it. forComponent only stores the name; every getLibraryInfo call
 * looks at the filesystem again. The result comes back as an immutable pair of path and version.
 */
package component;

import android.content.Context;

import com.bytedance.lynx.webview.internal.z_2;

import java.io.File;

/**
 * Finds a kernel component's native library: in files/components/NAME/ of the app; its version is
 * the name of the file "version-X" there. An empty directory means not installed.
 */
public final class EngineLibraryLoader {
    private final String component;

    private EngineLibraryLoader(String component) {
        this.component = component;
    }

    public static EngineLibraryLoader forComponent(String component) {
        return new EngineLibraryLoader(component);
    }

    public LibraryInfo getLibraryInfo() {
        // If the Context returned here is null, no directory can be built and the empty result
        // below follows.
        Context context = z_2.G().getContext();
        File dir = context == null ? null : new File(context.getFilesDir(), "components" + File.separator + component);
        // A missing path, or a plain file by that name, yields empty strings for both fields, so
        // an empty library dir means the lookup found nothing.
        if (dir == null || !dir.isDirectory()) return new LibraryInfo("", "");
        String version = "";
        String[] names = dir.list();
        if (names != null) {
            for (String name : names) {
                // Strips the prefix, so version-1.2 gives "1.2". With several matching names, the
                // last one in dir.list() order wins. With none, the version stays empty while the
                // path is still returned.
                if (name.startsWith("version-")) version = name.substring("version-".length());
            }
        }
        return new LibraryInfo(dir.getAbsolutePath(), version);
    }

    public static final class LibraryInfo {
        private final String libraryDir;
        private final String version;

        LibraryInfo(String libraryDir, String version) {
            this.libraryDir = libraryDir;
            this.version = version;
        }

        public String getLibraryDir() {
            return libraryDir;
        }

        public String getVersion() {
            return version;
        }
    }
}
