// Stand-in for MobSDK (com.mob), not the real SDK: keeps the application context for the ShareSDK
// stand-in. It reaches no server, so the privacy-policy answer only completes its callback.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
