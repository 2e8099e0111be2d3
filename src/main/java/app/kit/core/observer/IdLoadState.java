/*
 * Two process-wide checks: a volatile flag that callers set, and a probe for whether AppLog is
 * present.
 */
package app.kit.core.observer;

/** Whether the device-id service was registered, and whether AppLog is in the app at all. */
public final class IdLoadState {
    public static volatile boolean loaded;

    public static void setLoaded(boolean value) {
        loaded = value;
    }

    public static boolean isAppLogAvailable() {
        try {
            // The one-argument forName also runs AppLog's static initializers the first time it
            // finds the class.
            Class.forName("com.bytedance.applog.AppLog");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
