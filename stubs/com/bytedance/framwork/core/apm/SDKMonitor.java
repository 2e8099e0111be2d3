// Stand-in for ByteDance's SDKMonitor (APM monitor SDK): the monitor's extra-parameter source, not
// the real SDK.
package com.bytedance.framwork.core.apm;

import java.util.Map;

public class SDKMonitor {
    public interface IGetExtendParams {
        Map<String, String> getCommonParams();

        String getSessionId();
    }
}
