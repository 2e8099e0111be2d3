/*
 * Bundles a red package function object and an exciting-ad callback into the custom-function type
 * that RedPackageConfig expects. PangrowthManager.initRedPacket builds one from the RewardConfig
 * on each init. The constructor only stores the two references, and the pendant click listener is
 * an anonymous implementation with no members.
 */
package app.ads;

import com.bytedance.pangrowth.reward.api.AbsRedPackageFunc;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsRedPackageCustomFunc;
import com.bytedance.pangrowthsdk.luckycat.api.basic.IPangrowthPendantClickListener;

public class FuncAdapter extends AbsRedPackageCustomFunc {

    private final String adapterName = "funcAdapter";
    private AbsRedPackageFunc redPackageFunc;
    private AbsExcitingAdEventCallback excitingAdCallback;
    private IPangrowthPendantClickListener pendantClickListener = new IPangrowthPendantClickListener() {

    };

    public FuncAdapter(AbsRedPackageFunc adapter, AbsExcitingAdEventCallback callback) {
        this.redPackageFunc = adapter;
        this.excitingAdCallback = callback;
    }

}
