// Stand-in for TTWebView internals (com.bytedance.lynx.webview), not the real SDK: the event
// reporter, named as the callers call it (a = record a key/value, h = record a metric). Values go to
// the Android log only.
package com.bytedance.lynx.webview.internal;

import android.util.Log;

public class g_2 {
    public static void a(String key, Object value) {
        Log.d("TTWebView", key + "=" + value);
    }

    public static void h(h_2 metric, Object value) {
        Log.d("TTWebView", metric + "=" + value);
    }
}
