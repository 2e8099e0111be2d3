/*
 * Starts the two optional APM components, crash capture and performance monitoring, and each one
 * runs only when its classes can be loaded at runtime. Each availability check stores its answer
 * in a static state field, so the class probe runs only until a result is recorded. Both init
 * methods read the debug flag from the RewardConfig stored in PangrowthManager, which decides
 * whether a toast appears when a component is missing. PangrowthManager.init therefore has to
 * store its config before calling them, and it does. A failure inside crash initialization is
 * logged, not thrown to the caller.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.apm.insight.MonitorCrash;
import com.apm.insight.nativecrash.NativeImpl;
import com.bytedance.applog.AppLog;
import com.bytedance.framwork.core.apm.SDKMonitor;
import com.bytedance.framwork.core.apm.SDKMonitorUtils;
import com.bytedance.ug.sdk.luckycat.api.LuckyCatSDK;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

import util.DebugToast;

public class ApmHelper {
    private static String TAG = "APMHelper";
    //0 未检测，1 存在，2 不存在
    private static int crashSdkState;

    //0 未检测，1 存在，2 不存在
    private static int monitorSdkState;

    /**
     * Set by initCrashSdk from MonitorCrash.initSDK. It stays null when the crash classes are
     * absent or when initSDK throws.
     */
    public static MonitorCrash monitorCrash;
    /**
     * Passed to MonitorCrash.initSDK together with the empty excludedPackages array.
     */
    private static final String[] crashSdkPackages = {
            "com.bytedance.pangrowthsdk",
            "com.bytedance.ug",
            "com.bytedance.pangolin.game",
    };
    private static final String[] excludedPackages = {

    };


    /**
     * Returns early, after a debug-only toast and an error log, when the crash classes cannot be
     * loaded. Otherwise it initializes with the LuckyCat version code and name and the two package
     * arrays.
     */
    public static void initCrashSdk(Context context) {
        if (!ApmHelper.isCrashSdkAvailable()) {
            if (PangrowthManager.getInstance().getRewardConfig().isDebug()) {
                DebugToast.INSTANCE.show(context, "不包含apm crash sdk");
            }
            Log.e(TAG, "there is no apm crash sdk in runtime? is that match you expectation?");
            return;
        }
        // Catching Throwable also covers Errors thrown inside initSDK, so startup continues with
        // monitorCrash left null.
        try {
            monitorCrash = MonitorCrash.initSDK(context,
                    "YOUR_APM_AID",
                    LuckyCatSDK.VERSION_CODE,
                    LuckyCatSDK.VERSION_NAME,
                    crashSdkPackages,
                    excludedPackages);
        } catch (Throwable e) {
            Log.d(TAG,"apm init error, check ignore",e);
        }
    }

    /**
     * hostAid is the host app id that PangrowthManager parses from RewardConfig. It goes into the
     * header unchanged.
     */
    public static void initMonitor(Context context, int hostAid) {
        if (!ApmHelper.isMonitorSdkAvailable()) {
            if (PangrowthManager.getInstance().getRewardConfig().isDebug()) {
                DebugToast.INSTANCE.show(context, "不包含apm monitor sdk");
            }
            Log.e(TAG, "there is no apm monitorsdk in runtime? is that match you expectation?");
            return;
        }

        // Each put can throw JSONException. After a failure the remaining keys are skipped, and
        // the partly filled header is still passed to initMonitor.
        JSONObject header = new JSONObject();
        try {
            header.put("aid", "YOUR_APM_AID");
            // PangrowthManager.init calls this before it checks for a did, so at this point the
            // did may still be null or empty.
            header.put("device_id", AppLog.getDid());
            header.put("host_aid", hostAid);
            header.put("app_version", "6.7.3");
            header.put("channel", "release");
            header.put("update_version_code", String.valueOf(LuckyCatSDK.VERSION_CODE));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置线上配置地址以及监控上报地址
        SDKMonitorUtils.setConfigUrl("YOUR_APM_AID",
                Arrays.asList("https://tbm.snssdk.com/settings/get"));
        // The config URL and the report URL are registered under the same aid string that
        // initMonitor receives below.
        SDKMonitorUtils.setDefaultReportUrl("YOUR_APM_AID",
                Collections.singletonList("https://tbm.snssdk.com/monitor/collect/c/performance/"));

        SDKMonitorUtils.initMonitor(
                context.getApplicationContext(), "YOUR_APM_AID", header,
                true, new SDKMonitor.IGetExtendParams() {
                    @Override
                    public Map<String, String> getCommonParams() {
                        return null;
                    }

                    @Override
                    public String getSessionId() {
                        return AppLog.getSessionId();
                    }
                });
    }

    /**
     * The probe reads a static field of NativeImpl, which references the class. If the class is
     * absent at runtime, the resulting NoClassDefFoundError is caught and the state becomes 2.
     */
    private static boolean isCrashSdkAvailable() {
        if (ApmHelper.crashSdkState == 0) {
            try {
                // This unreachable throw makes it legal to name the checked ClassNotFoundException
                // in the multi-catch; without it the catch clause would not compile.
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                int i = NativeImpl.d;
                ApmHelper.crashSdkState = 1;
            } catch (ClassNotFoundException | NoClassDefFoundError e) {
                ApmHelper.crashSdkState = 2;
            }
        }
        return ApmHelper.crashSdkState == 1;
    }

    /**
     * Uses the same probe as isCrashSdkAvailable, applied to SDKMonitorUtils, and keeps its own
     * separate state field.
     */
    private static boolean isMonitorSdkAvailable() {
        if (ApmHelper.monitorSdkState == 0) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                int i = SDKMonitorUtils.d;
                ApmHelper.monitorSdkState = 1;
            } catch (ClassNotFoundException | NoClassDefFoundError e) {
                ApmHelper.monitorSdkState = 2;
            }
        }
        return ApmHelper.monitorSdkState == 1;
    }
}
