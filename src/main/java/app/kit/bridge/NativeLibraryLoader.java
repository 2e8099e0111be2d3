package app.kit.bridge;

import services.LibraryLoaderService;

public class NativeLibraryLoader implements LibraryLoaderService {

    /**
     * Takes the bare library name, and System.loadLibrary adds the platform prefix and suffix.
     */
    public void loadLibrary(String s) {
        System.loadLibrary(s);
    }
}
