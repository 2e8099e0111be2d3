// Stand-in for APM Insight crash monitoring (com.apm.insight), not the real SDK: initSDK returns a
// handle and nothing is collected or uploaded.
package com.apm.insight;

import android.content.Context;

public class MonitorCrash {
    public static MonitorCrash initSDK(Context context, String aid, long versionCode, String versionName,
                                       String[] packages, String[] excludedPackages) {
        return new MonitorCrash();
    }
}
