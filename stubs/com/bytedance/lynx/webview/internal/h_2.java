// Stand-in for TTWebView internals (com.bytedance.lynx.webview): the metric keys, not the real SDK.
package com.bytedance.lynx.webview.internal;

public enum h_2 {
    ADBLOCK_PARSE_RULES_FROM_SETTING,
    ADBLOCK_PARSE_RUST_RULES_FILES,
    ADBLOCK_PARSE_RUST_RULES,
    ADBLOCK_ENGINE_LOAD_RESULT,
    ADBLOCK_BLOCK_DURATION,
    ADBLOCK_BLOCK_URL
}
