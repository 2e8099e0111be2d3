/*
 * Forwards bridge events to the host LogService, converting the string map to a JSON object; a
 * null map is passed on as null.
 */
package host

import app.onekit.OneKitApp
import app.service.LogService
import bridge.util.JsonUtils
import com.bytedance.ies.xbridge.base.runtime.depend.IHostLogDepend

class HostLogDepend: IHostLogDepend {
    override fun onEventV3Map(eventName: String, map: Map<String, String>?) {
        OneKitApp.INSTANCE.get(LogService::class.java)?.onEventV3(
            eventName,
            map?.let { map -> JsonUtils.toJsonObject(map)}
        )
    }
}
