// Stand-in for the GDT (Tencent Youlianghui) ad SDK: GDTAdSdk, not the real SDK. It only remembers
// the app id; no ad is ever fetched.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }
}
