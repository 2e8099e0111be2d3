/*
 * One process-wide flag. It is volatile, so a change made on one thread is seen by others.
 */
package app.config;

/** Whether URL connections are wrapped for network monitoring (off by default). */
public final class BufferConfig {
    public static volatile boolean enabled = false;
}
