// Stand-in for the ByteDance DP content SDK: news widget parameters, not the real SDK.
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    IDPNewsListener listener;

    public static DPWidgetNewsParams obtain() { return new DPWidgetNewsParams(); }

    public DPWidgetNewsParams listener(IDPNewsListener listener) { this.listener = listener; return this; }
}
