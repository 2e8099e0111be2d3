/*
 * log() checks a volatile level that starts at INFO, so debug lines stay silent until setLogLevel
 * is given DEBUG or VERBOSE. logAlways() ignores the level.
 */
package util;

import android.util.Log;

/** The reward SDK setup's log: log() writes only at DEBUG level or below, logAlways() always. */
public final class PangrowthLog {
    private static volatile int logLevel = Log.INFO;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void log(String tag, String msg) {
        if (logLevel <= Log.DEBUG) Log.d(tag, msg);
    }

    public static void logAlways(String tag, String msg) {
        Log.i(tag, msg);
    }
}
