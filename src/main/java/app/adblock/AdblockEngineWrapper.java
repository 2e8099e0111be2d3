/*
 * Wraps a TTWebViewAdblockWrapper instance behind the AdblockCore.RuleEngine interface, so URL
 * checks are answered by whichever rule set loaded last. Both load methods replace the instance
 * under the same lock that matches holds, so a check never sees an instance whose load call has
 * not returned. Until a load succeeds, matches answers false.
 */
package app.adblock;

import android.content.Context;

import com.bytedance.lynx.webview.adblock.TTWebViewAdblockWrapper;

class AdblockEngineWrapper implements AdblockCore.RuleEngine {
    public AdblockEngineWrapper(Context c) {
        setContext(c);
    }


    TTWebViewAdblockWrapper wrapper;
    Context context;
    /**
     * Guards the wrapper field for matches and both load methods, so a swap and a lookup never
     * interleave.
     */
    Object lock = new Object();

    @Override
    public boolean matches(String url, String prefixUrl, AdblockCore.ResourceType type) {
        synchronized (lock) {
            if (wrapper != null) {
                return wrapper.j(url, prefixUrl, type.getValue(), false);
            } else {
                return false;
            }
        }
    }

    public boolean loadRuleFiles(String uuid, String path) {
        synchronized (lock) {
            if (wrapper != null) {
                wrapper.b();
                wrapper = null;
            }

            // A fresh instance is built on the app cache directory and published only if its load
            // call returns true. The old one was already dropped, so after a failed load the field
            // stays null and every match is false.
            String cacheDir = this.context.getCacheDir().getAbsolutePath();
            TTWebViewAdblockWrapper wrapper = new TTWebViewAdblockWrapper(cacheDir);
            if (wrapper.c(uuid, path)) {
                this.wrapper = wrapper;
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean loadRuleDirectory(String dir) {
        synchronized (lock) {
            if (wrapper != null) {
                wrapper.b();
                wrapper = null;
            }

            String cacheDir = this.context.getCacheDir().getAbsolutePath();
            TTWebViewAdblockWrapper wrapper = new TTWebViewAdblockWrapper(cacheDir);
            if (wrapper.d(dir)) {
                this.wrapper = wrapper;
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Must run before either load method, since both read the cache directory from this context;
     * the constructor does this.
     */
    public boolean setContext(Context context) {
        this.context = context;
        return true;
    }
}
