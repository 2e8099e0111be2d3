/*
 * Passes each named event and its JSON params, unchanged, to AppLog's v3 event call.
 */
package app.ads;

import com.bytedance.applog.AppLog;

import org.json.JSONObject;

/** The red-packet SDK's event log, sent to AppLog. */
public class LuckyLogService {
    public void onAppLogEvent(String event, JSONObject params) {
        AppLog.onEventV3(event, params);
    }
}
