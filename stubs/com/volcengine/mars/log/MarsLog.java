// Stand-in for Volcengine mars log (com.volcengine.mars.log), not the real SDK: b = debug, e = error,
// written to the Android log.
package com.volcengine.mars.log;

import android.util.Log;

public class MarsLog {
    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
