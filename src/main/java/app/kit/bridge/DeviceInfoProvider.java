/*
 * Answers the device-id service with whatever id AppLog holds when asked.
 */
package app.kit.bridge;

import com.bytedance.applog.AppLog;

import services.DeviceInfoService;

/** Device id as AppLog knows it. */
public class DeviceInfoProvider implements DeviceInfoService {
    @Override
    public String getDeviceID() {
        return AppLog.getDid();
    }
}
