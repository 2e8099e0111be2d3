/*
 * Answers AppInfoService from a Context set after construction, not in a constructor. Every call
 * queries the package manager again. With no context, or when no package info is found, the
 * answers fall back to "" or 0.
 */
package services;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** App name and version read from the package manager of the given Context. */
public abstract class BaseAppInfoService implements AppInfoService {
    protected Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String getAppName() {
        return context == null ? "" : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    @Override
    public long getVersionCode() {
        PackageInfo info = packageInfo();
        // getLongVersionCode puts versionCodeMajor in its upper 32 bits, which is why this returns
        // a long rather than an int.
        return info == null ? 0L : info.getLongVersionCode();
    }

    @Override
    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private PackageInfo packageInfo() {
        if (context == null) return null;
        try {
            // Flags 0 request only the basic package info. A NameNotFoundException becomes null,
            // which the callers above turn into 0 or "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
