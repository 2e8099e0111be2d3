// Stand-in for xbridge (com.bytedance.ies.xbridge): the host's event log, not the real SDK.
package com.bytedance.ies.xbridge.base.runtime.depend;

import java.util.Map;

public interface IHostLogDepend {
    void onEventV3Map(String eventName, Map<String, String> params);
}
