/*
 * Writes info and error lines to Logcat under one fixed tag.
 */
package util;

import android.util.Log;

public final class AdblockLog {
    private static final String TAG = "TTWebView_Adblock";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
