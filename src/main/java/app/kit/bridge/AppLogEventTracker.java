package app.kit.bridge;

import android.os.Bundle;

import com.bytedance.applog.AppLog;

import org.json.JSONObject;

import services.LogService;

/**
 * Passes each event and its payload unchanged to AppLog's static tracker.
 */
public class AppLogEventTracker implements LogService {
    @Override
    public void onEventV3(String event, JSONObject jsonObject) {
        AppLog.onEventV3(event, jsonObject);
    }

    public void onEventV3(String event, Bundle bundle) {
        AppLog.onEventV3(event, bundle);
    }
}
