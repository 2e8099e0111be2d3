// Stand-in for xbridge (com.bytedance.ies.xbridge): what the host tells bridge methods about the app,
// not the real SDK.
package com.bytedance.ies.xbridge.base.runtime.depend;

import java.util.List;

public interface IHostContextDepend {
    String getAppName();

    String getDeviceId();

    List<Object> getSettings(List<Object> settingKeys);

    long getVersionCode();

    String getVersionName();
}
