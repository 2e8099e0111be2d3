/*
 * Writes one warning line for each bridge monitor event, naming the error type, bridge, source
 * WebView and time; missing call info prints as null.
 */
package app.monitor

import android.util.Log
import com.bytedance.sdk.bytebridge.base.monitor.BridgeMonitorInfo

/** Reports bridge entry-point failures to the log. */
object MonitorReporter {
    @JvmStatic
    fun report(info: BridgeMonitorInfo) {
        Log.w("BridgeMonitor", "${info.errorType} ${info.callInfo?.bridgeName} from ${info.source.webViewName} at ${info.source.time}")
    }
}
