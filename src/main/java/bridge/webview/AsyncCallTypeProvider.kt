/*
 * Monitoring call-type source whose getCallType always answers DispatchMode.ASYNC.
 */
package bridge.webview

import app.eventbus.DispatchMode
import com.bytedance.sdk.bytebridge.base.monitor.BridgeMonitorInfo

object AsyncCallTypeProvider : BridgeMonitorInfo.b_2 {

    override fun getCallType(): DispatchMode {
        return DispatchMode.ASYNC
    }
}
