/*
 * A service contract that loads a library given only its name; how it is loaded is left to the
 * implementation.
 */
package services;

public interface LibraryLoaderService {
    void loadLibrary(String name);
}
