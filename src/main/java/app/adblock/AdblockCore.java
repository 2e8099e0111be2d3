/*
 * Turns a rule file path into a request matcher. It returns one only when there is a kernel
 * context, the path is non-empty and the wrapper reports that the rules loaded. Each call builds a
 * new AdblockEngineWrapper. The shared instance holds no state.
 */
package app.adblock;

import android.content.Context;

import com.bytedance.lynx.webview.internal.z_2;

/**
 * Builds rule engines over the WebView kernel's ad-block wrapper. Without a kernel context, or when
 * the rules do not load, there is no engine (null).
 */
final class AdblockCore {
    private static final AdblockCore INSTANCE = new AdblockCore();

    /** Decides whether a request is blocked. */
    interface RuleEngine {
        boolean matches(String url, String prefixUrl, ResourceType type);
    }

    /** Request kinds, numbered as the kernel numbers them. */
    enum ResourceType {
        kMainFrame(0), kSubFrame(1), kStylesheet(2), kScript(3), kImage(4), kSubResource(6);

        private final int value;

        ResourceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    static AdblockCore getInstance() {
        return INSTANCE;
    }

    /** Engine for a rule file named in the kernel settings. */
    RuleEngine fromSettingRules(String rulePath) {
        // A settings path has no md5, so the path's string hash is passed as the key instead. A
        // null path gives "0", and fromRuleFile then returns null because the path is null.
        return fromRuleFile(rulePath, String.valueOf(rulePath == null ? 0 : rulePath.hashCode()));
    }

    /** Engine for a downloaded rule file, keyed by its md5. */
    RuleEngine fromRuleFile(String rulePath, String md5) {
        Context context = z_2.G().getContext();
        // The context is checked before the path, so a missing kernel context gives null even for
        // a valid path.
        if (context == null || rulePath == null || rulePath.isEmpty()) return null;
        AdblockEngineWrapper engine = new AdblockEngineWrapper(context);
        // A wrapper whose rules fail to load is dropped, so callers never get a half-loaded
        // engine.
        return engine.loadRuleFiles(md5, rulePath) ? engine : null;
    }
}
