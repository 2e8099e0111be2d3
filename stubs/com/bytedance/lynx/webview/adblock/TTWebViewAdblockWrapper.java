// Stand-in for the TTWebView (com.bytedance.lynx.webview) ad-block engine wrapper, not the real SDK.
// The real engine is a native library that is not here, so no rule set ever loads and nothing is
// blocked. Obfuscated names as the callers call them: j = matches, b = release, c = load rule files,
// d = load a rule directory.
package com.bytedance.lynx.webview.adblock;

public class TTWebViewAdblockWrapper {
    public TTWebViewAdblockWrapper(String cacheDir) {
    }

    public boolean j(String url, String documentUrl, int resourceType, boolean isThirdParty) {
        return false;
    }

    public void b() {
    }

    public boolean c(String uuid, String path) {
        return false;
    }

    public boolean d(String dir) {
        return false;
    }
}
