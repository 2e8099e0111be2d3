// Stand-in for ByteDance's SDKMonitor (APM monitor SDK), not the real SDK: it reports nothing
// anywhere, so its setup calls do nothing. d is the field callers read to see that the SDK is present.
package com.bytedance.framwork.core.apm;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;

public class SDKMonitorUtils {
    public static int d = 1;

    public static void setConfigUrl(String aid, List<String> urls) {
    }

    public static void setDefaultReportUrl(String aid, List<String> urls) {
    }

    public static void initMonitor(Context context, String aid, JSONObject header, boolean isMainProcess,
                                   SDKMonitor.IGetExtendParams params) {
    }
}
