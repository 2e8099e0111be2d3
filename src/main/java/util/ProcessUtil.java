/*
 * Finds this process's entry in the running-process list by pid, then compares its name with the
 * package name.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class ProcessUtil {
    /** Whether this process is the app's main one (named as the package); false without a context. */
    public static boolean isMainProcess(Context context) {
        if (context == null) return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) return false;
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            // A secondary process is named like package:remote, so only the plain package name
            // matches. If this pid is not listed, the method returns false.
            if (info.pid == pid) return context.getPackageName().equals(info.processName);
        }
        return false;
    }
}
