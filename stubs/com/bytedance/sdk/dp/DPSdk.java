// Stand-in for the ByteDance DP content SDK (short video / news widgets), not the real SDK: init
// reports success, and the widgets page through a few plain placeholder entries.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new DPPlaceholderWidget(params.listener, null);
        }

        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return new DPPlaceholderWidget(null, params.listener);
        }
    };

    public static void init(Context context, String configName, DPSdkConfig config) {
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(true);
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static String getVersion() {
        return "stand-in";
    }
}
