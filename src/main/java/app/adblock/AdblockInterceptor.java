/*
 * Decides whether a request URL should be blocked by combining up to five rule engines built
 * through AdblockCore. The singleton constructor runs loadRules, which builds the implicit,
 * explicit and whitelist engines from setting values, plus a script engine when a setting enables
 * it. parseRustRules adds a fifth engine from a rule file. shouldBlock guesses a resource type
 * from the URL path, lets a whitelist match veto blocking, then asks the other engines in a fixed
 * order, and any match blocks.
 */
package app.adblock;

import android.net.Uri;

import com.bytedance.lynx.webview.internal.g_2;
import com.bytedance.lynx.webview.internal.h_2;
import com.bytedance.lynx.webview.internal.v_2;

import util.AdblockLog;

public class AdblockInterceptor {

    /**
     * Volatile so an engine replaced by loadRules or parseRustRules on one thread is seen by
     * shouldBlock on another; a null engine is skipped.
     */
    volatile AdblockCore.RuleEngine implicitEngine;
    volatile AdblockCore.RuleEngine explicitEngine;
    volatile AdblockCore.RuleEngine whitelistEngine;
    volatile AdblockCore.RuleEngine jsEngine;
    volatile AdblockCore.RuleEngine rustEngine;


    // lazy singleton
    private static class AdblockInterceptorHolder {
        /**
         * Class initialisation builds this on the first getInstance call only, and that
         * construction also runs loadRules.
         */
        private static final AdblockInterceptor instance = new AdblockInterceptor();
    }

    private AdblockInterceptor() {
        AdblockLog.info("TTAdblockInterceptor");

        this.loadRules();
    }

    public static AdblockInterceptor getInstance() {
        return AdblockInterceptorHolder.instance;
    }

    private static AdblockCore.ResourceType resourceTypeOf(Uri url, String documentUrl) {
        // check document URL
        // 1. 判断@document是不是null
        // 2. 如果不为null而且@resource和@document值相等判定为mainFrame
        // 3. @resource和@document不等判定为subResource
        if (documentUrl == null || documentUrl.equals(url.toString())) {
            return AdblockCore.ResourceType.kMainFrame;
        }

        AdblockCore.ResourceType result = AdblockCore.ResourceType.kSubResource;
        String path = url.getPath();
        if (path != null) {
            path = path.toLowerCase();
            if (path.endsWith(".gif")) {
                result = AdblockCore.ResourceType.kImage;
            } else if (path.endsWith(".js") || path.endsWith(".php") || path.endsWith(".jss")) {
                result = AdblockCore.ResourceType.kScript;
            } else if (path.endsWith(".css")) {
                result = AdblockCore.ResourceType.kStylesheet;
            } else if (path.endsWith(".html")) {
                // Equal URLs already returned kMainFrame above, so here this yields kSubFrame.
                result = documentUrl.equals(url.toString())
                        ? AdblockCore.ResourceType.kMainFrame
                        : AdblockCore.ResourceType.kSubFrame;
            } else if (path.endsWith(".jpg") || path.endsWith(".png")
                    || path.endsWith(".jpeg") || path.endsWith(".bmp")) {
                result = AdblockCore.ResourceType.kImage;
            }
        }
        return result;
    }

    public void loadRules() {
        String implicitRuleFile = v_2.p().v("scc_block_rules_implicit");
        String explicitRuleFile = v_2.p().v("scc_block_rules_explicit");
        String whiteListRuleFile = v_2.p().v("scc_whitelist_rules");
        implicitEngine = AdblockCore.getInstance().fromSettingRules(implicitRuleFile);
        explicitEngine = AdblockCore.getInstance().fromSettingRules(explicitRuleFile);
        whitelistEngine = AdblockCore.getInstance().fromSettingRules(whiteListRuleFile);

        // The script engine is rebuilt only when this switch is on; otherwise jsEngine keeps its
        // earlier value, null on first load.
        boolean jsSwitch = v_2.p().n("sdk_enable_scc_adblock_js");
        if (jsSwitch) {
            String jsFile = v_2.p().v("scc_adblock_js_2");
            jsEngine = AdblockCore.getInstance().fromSettingRules(jsFile);
            g_2.h(h_2.ADBLOCK_PARSE_RULES_FROM_SETTING, jsEngine != null);
        }
        g_2.a("scc_adblock_js_switch", jsSwitch);
        g_2.a("scc_parse_setting_rules", jsEngine != null);
    }

    public boolean parseRustRules(String[] rules, String[] md5s) {
        // A null or empty array of either kind gives false and leaves the current rust engine in
        // place.
        if (rules == null || md5s == null || rules.length <= 0 || md5s.length <= 0) {
            return false;
        }

        long beforeParse = System.currentTimeMillis();
        // Only the first rule file and its md5 are used. A failed parse stores null, dropping any
        // earlier rust engine.
        this.rustEngine = AdblockCore.getInstance().fromRuleFile(rules[0], md5s[0]);
        long parseDur = System.currentTimeMillis() - beforeParse;
        g_2.h(h_2.ADBLOCK_PARSE_RUST_RULES_FILES, parseDur);

        boolean result = this.rustEngine != null;

        // The md5 is reported only on success; an empty string marks failure.
        if (result) {
            g_2.a("scc_rust_rule_md5", md5s[0]);
        } else {
            g_2.a("scc_rust_rule_md5", "");
        }
        g_2.h(h_2.ADBLOCK_PARSE_RUST_RULES, result);

        return result;
    }

    /**
     * Synchronized so one decision runs at a time while engines may be swapped. A whitelist match
     * returns false before any blocking engine is consulted.
     */
    synchronized public boolean shouldBlock(Uri url, String documentUrl) {
        String originUrl = url.toString();
        AdblockCore.ResourceType type = resourceTypeOf(url, documentUrl);

        // Whitelist first
        if (whitelistEngine != null && whitelistEngine.matches(originUrl, documentUrl, type)){
            /* Not block */
            return false;
        }

        // Rust engine
        if (rustEngine != null && rustEngine.matches(originUrl, documentUrl, type)) {
            return true;
        }

        // Js engine
        if (jsEngine != null && jsEngine.matches(originUrl, documentUrl, type)) {
            return true;
        }

        // Hard coded
        if (this.implicitEngine != null && this.implicitEngine.matches(originUrl, documentUrl, type)) {
            return true;
        }

        if (this.explicitEngine != null && this.explicitEngine.matches(originUrl, documentUrl, type)) {
            return true;
        }

        return false;
    }
}
