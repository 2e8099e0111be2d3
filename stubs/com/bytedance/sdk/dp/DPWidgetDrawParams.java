// Stand-in for the ByteDance DP content SDK: draw (short video) widget parameters, not the real SDK.
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {
    IDPDrawListener listener;

    public static DPWidgetDrawParams obtain() { return new DPWidgetDrawParams(); }

    public DPWidgetDrawParams adOffset(int offset) { return this; }

    public DPWidgetDrawParams titleTopMargin(int margin) { return this; }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener onClose) { return this; }

    public DPWidgetDrawParams drawContentType(int type) { return this; }

    public DPWidgetDrawParams listener(IDPDrawListener listener) { this.listener = listener; return this; }
}
