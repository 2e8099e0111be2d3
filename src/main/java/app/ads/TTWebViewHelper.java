/*
 * Records the host, and in non-main processes gives WebView its own data directory before any
 * WebView is built.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

/**
 * WebView setup for the red-packet pages. Processes other than the main one ("special" processes,
 * named "package:suffix") get their own WebView data directory.
 */
public final class TTWebViewHelper {
    public static final TTWebViewHelper instance = new TTWebViewHelper();

    private volatile String host;

    public void initWebView(Context context, String host) {
        this.host = host;
        // setDataDirectorySuffix exists only from API 28. It throws IllegalStateException once a
        // WebView is in use in the process, which is logged and ignored here.
        if (isSpecialProcess(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // For example, the process "com.app:push" gets the suffix "com.app_push".
                WebView.setDataDirectorySuffix(Application.getProcessName().replace(':', '_'));
            } catch (IllegalStateException e) {
                Log.w("TTWebViewHelper", "WebView already in use", e);
            }
        }
    }

    public boolean isSpecialProcess(Context context) {
        // Below API 28 the name is null, so no process counts as special there.
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        return name != null && name.contains(":");
    }

    public void reportWebViewLoaded() {
        // Logs null if initWebView has not run yet.
        Log.d("TTWebViewHelper", "webview loaded, host = " + host);
    }
}
