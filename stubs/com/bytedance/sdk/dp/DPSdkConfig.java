// Stand-in for the ByteDance DP content SDK: its init config, not the real SDK.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    public interface InitListener {
        void onInitComplete(boolean isSuccess);
    }

    InitListener initListener;

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) { return this; }

        public Builder needInitAppLog(boolean need) { return this; }

        public Builder disableABTest(boolean disable) { return this; }

        public Builder initListener(InitListener listener) { config.initListener = listener; return this; }

        public DPSdkConfig build() { return config; }
    }
}
