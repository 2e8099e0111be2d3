// Stand-in for TTWebView internals (com.bytedance.lynx.webview): the WebView kernel's global state,
// not the real SDK. Named as the callers call it: G = the instance, R().v() = whether the system
// kernel may use ad blocking (no TTWebView kernel here, so no), u().f(..) = count an event,
// k0 = run a task after a delay on the main thread.
package com.bytedance.lynx.webview.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class z_2 {
    private static final z_2 INSTANCE = new z_2();

    public static class Switches {
        public boolean v() {
            return false;
        }
    }

    public static class Counter {
        public void f(String event) {
        }
    }

    public static z_2 G() {
        return INSTANCE;
    }

    /** No kernel was initialised with a context here. */
    public Context getContext() {
        return null;
    }

    public Switches R() {
        return new Switches();
    }

    public Counter u() {
        return new Counter();
    }

    public static void k0(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
