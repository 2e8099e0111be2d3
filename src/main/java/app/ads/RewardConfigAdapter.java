/*
 * Adapts a RewardConfig to the f_2 interface that initDpSdk passes to manager.h. Each method reads
 * from the wrapped config, falling back to false or null when the config or its video config is
 * missing. The DP init listener forwards the result first to RedPackageSDK and then to the host's
 * own listener. b reads the application from SdkSettings, which saveSdkSettings fills during init
 * before initCore reaches initDpSdk.
 */
package app.ads;

import android.util.Log;

import com.bytedance.pangrowth.dpsdk.f_2;
import com.bytedance.pangrowth.reward.api.RewardConfig;
import com.bytedance.pangrowth.reward.utils.a_2;
import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK;
import com.bytedance.sdk.dp.DPSdkConfig;

public class RewardConfigAdapter implements f_2 {
    private RewardConfig config;

    public RewardConfigAdapter(RewardConfig config) {
        this.config = config;
    }

    @Override
    public boolean c() {
        // A null config reads as false.
        if (null == config) {
            return false;
        }
        return config.isDebug();
    }

    @Override
    public DPSdkConfig.InitListener d() {
        Log.d("adapter","dpsdk initListener start");
        // Returns no listener when there is no config or no video config.
        if (null == config || config.getVideoConfig() == null) {
            return null;
        }
        Log.d("adapter","dpsdk initListener end");
        return new DPSdkConfig.InitListener() {
            @Override
            public void onInitComplete(boolean initSuccess) {
                Log.d("adapter","dpsdk初始化结果：" + initSuccess);
                RedPackageSDK.setInnerDpInitSuccess(initSuccess);

                // The video config is read again when init completes. The host listener is called
                // only if one is set, and only after RedPackageSDK has been updated.
                if (config != null) {
                    DPSdkConfig.InitListener listener = config.getVideoConfig().getInitListener();
                    if (null != listener) {
                        listener.onInitComplete(initSuccess);
                    }
                }
            }
        };
    }

    @Override
    public String e() {
        // Returns the configured name, or null when there is no config or no video config.
        if (null == config || config.getVideoConfig() == null) {
            return null;
        }
        return config.getVideoConfig().getConfigName();
    }

    @Override
    public String b() {
        // Reads the Application stored by PangrowthManager.saveSdkSettings, which runs earlier in
        // init than the DP setup that uses this adapter.
        return a_2.b(SdkSettings.INSTANCE.getApplication());
    }
}
