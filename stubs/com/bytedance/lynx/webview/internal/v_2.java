// Stand-in for TTWebView internals (com.bytedance.lynx.webview): the cloud settings, not the real
// SDK. No settings are fetched here, so every lookup gives its default (v = string, n = switch,
// o = switch with default; p = the instance).
package com.bytedance.lynx.webview.internal;

public class v_2 {
    private static final v_2 INSTANCE = new v_2();

    public static v_2 p() {
        return INSTANCE;
    }

    public String v(String key) {
        return "";
    }

    public boolean n(String key) {
        return false;
    }

    public boolean o(String key, boolean def) {
        return def;
    }
}
