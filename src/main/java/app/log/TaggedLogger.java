/*
 * Logs messages and throwables under the tag fixed at creation. Each level maps to one
 * android.util.Log call.
 */
package app.log;

import android.util.Log;

/** Writes to the Android log under one tag. */
public final class TaggedLogger {
    private final String tag;

    private TaggedLogger(String tag) {
        this.tag = tag;
    }

    public static TaggedLogger forTag(String tag) {
        return new TaggedLogger(tag);
    }

    public void log(Object msg) {
        // String.valueOf turns a null message into "null" rather than throwing.
        Log.i(tag, String.valueOf(msg));
    }

    public void logError(Throwable t) {
        // The message is empty, so the line shows only the throwable and its stack trace.
        Log.e(tag, "", t);
    }

    public void warn(Throwable t) {
        Log.w(tag, t);
    }

    public void crash(Throwable t) {
        Log.wtf(tag, t);
    }
}
