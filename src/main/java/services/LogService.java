/*
 * A service contract that takes an event name and its JSON parameters.
 */
package services;

import org.json.JSONObject;

public interface LogService {
    void onEventV3(String event, JSONObject params);
}
